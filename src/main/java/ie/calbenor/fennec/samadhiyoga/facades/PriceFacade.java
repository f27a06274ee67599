/*
 * Wraps a single double price, marked @Expose for Gson serialization.
 */
package ie.calbenor.fennec.samadhiyoga.facades;

import com.google.gson.annotations.Expose;

public class PriceFacade {

    @Expose
    public double price;

}
