/*
 * Holds an id and a label string, both marked @Expose for Gson serialization.
 */
package ie.calbenor.fennec.samadhiyoga.facades;

import com.google.gson.annotations.Expose;

public class ItemFacade {
    @Expose
    public String id;
    @Expose
    public String label;

}
