/*
 * Result hook for a sync: onFinishSync gets the stored answer, onError the Retrofit failure.
 */
package ie.calbenor.fennec.samadhiyoga.utis;

import retrofit.RetrofitError;

public interface SyncCallback<T> {
    void onFinishSync(T result);

    void onError(RetrofitError error);
}
