/*
 * Sends requests to the REST API with Retrofit, using the endpoint and namespace read from string
 * resources, and writes each successful answer into the database through Core before telling the
 * caller. Every request wraps the caller's SyncCallback in a Sync. Its shared failure path
 * forwards the RetrofitError untouched, while each anonymous subclass supplies its own success
 * step.
 */
package ie.calbenor.fennec.samadhiyoga.utis;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.R;
import ie.calbenor.fennec.samadhiyoga.facades.UserData;
import ie.calbenor.fennec.samadhiyoga.models.Branch;
import ie.calbenor.fennec.samadhiyoga.models.User;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Talks to the studio's API and keeps what it answers in the database.
 */
public class SyncHelper {

    /**
     * Retrofit methods that return void and take a trailing Callback run asynchronously and report
     * to that callback.
     */
    interface Api {
        @GET("/namespaces/{namespace}/branches")
        void branches(@Path("namespace") String namespace, Callback<List<Branch>> callback);

        @POST("/login/{method}")
        void login(@Path("method") String method, @Body UserData userData, Callback<User> callback);
    }

    private abstract static class Sync<T> implements Callback<T> {
        final SyncCallback<T> callback;

        Sync(SyncCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void failure(RetrofitError error) {
            callback.onError(error);
        }
    }

    private final Core core;
    private final Api api;
    /**
     * Read once; it is sent as the path segment of the branches request and inside the login body.
     */
    private final String namespace;

    public SyncHelper(Core core) {
        this.core = core;
        namespace = core.getString(R.string.namespace);
        api = new RestAdapter.Builder().setEndpoint(core.getString(R.string.api_endpoint)).build().create(Api.class);
    }

    public void loginUser(String method, String credential, String password, SyncCallback<User> callback) {
        UserData userData = new UserData();
        userData.login = credential;
        userData.password = password;
        userData.namespace = namespace;
        api.login(method, userData, new Sync<User>(callback) {
            @Override
            public void success(User user, Response response) {
                // The user row is stored and its id saved under "user" only on success, so a
                // rejected login leaves no saved user.
                core.getDao(User.class).createOrUpdate(user);
                core.preferences.edit().putString("user", user.id).apply();
                callback.onFinishSync(user);
            }
        });
    }

    public void syncBranches(SyncCallback<List<Branch>> callback) {
        api.branches(namespace, new Sync<List<Branch>>(callback) {
            @Override
            @SuppressWarnings("unchecked")
            public void success(List<Branch> branches, Response response) {
                RuntimeExceptionDao<Branch, String> dao = core.getDao(Branch.class);
                for (Branch branch : branches) {
                    // createOrUpdate is keyed by id, so a re-sync overwrites a known branch's name
                    // instead of adding a duplicate row.
                    dao.createOrUpdate(branch);
                }
                callback.onFinishSync(branches);
            }
        });
    }
}
