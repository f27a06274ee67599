/*
 * Application subclass that builds, once in onCreate, the shared objects the app reaches through
 * it: the bus, private preferences, the ORMLite database, the SyncHelper and the Dagger graph. The
 * current branch moves in a loop. loadBranch fetches the row whose id is saved under "branch",
 * onBranchSelected keeps a branch posted on the bus and saves its id, and requestSync refreshes
 * the stored branches and then reloads the current one. loadBranch needs the database and
 * preferences to exist already, and registering on the bus last means branch events arrive only
 * after setup is done.
 */
package ie.calbenor.fennec.samadhiyoga;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

import ie.calbenor.fennec.samadhiyoga.events.ui.BranchSelectedEvent;
import ie.calbenor.fennec.samadhiyoga.injectors.BasicModule;
import ie.calbenor.fennec.samadhiyoga.models.Branch;
import ie.calbenor.fennec.samadhiyoga.models.DatabaseHelper;
import ie.calbenor.fennec.samadhiyoga.utis.SyncCallback;
import ie.calbenor.fennec.samadhiyoga.utis.SyncHelper;

import java.util.List;

import retrofit.RetrofitError;
import timber.log.Timber;

/**
 * The application: holds the bus, the saved settings, the database, the API and the chosen branch.
 */
public class Core extends Application {

    /**
     * Set at the start of onCreate so that code with no Context, such as Login's click handler and
     * SelectBranchDialog, can reach the app.
     */
    public static Core instance;

    public Bus bus;
    public SharedPreferences preferences;
    public SyncHelper syncHelper;
    public Branch branch;

    private DatabaseHelper database;
    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        bus = new Bus();
        // The same file that BasicModule.provideSharedPreferences opens.
        preferences = getSharedPreferences("GLOFOX", Context.MODE_PRIVATE);
        database = new DatabaseHelper(this);
        syncHelper = new SyncHelper(this);
        objectGraph = ObjectGraph.create(new BasicModule(this));
        loadBranch();
        bus.register(this);
    }

    public void inject(Object object) {
        objectGraph.inject(object);
    }

    @SuppressWarnings("rawtypes")
    public RuntimeExceptionDao getDao(Class type) {
        return database.getRuntimeExceptionDao(type);
    }

    @Subscribe
    public void onBranchSelected(BranchSelectedEvent event) {
        branch = event.branch;
        preferences.edit().putString("branch", branch.id).apply();
    }

    public void requestSync() {
        syncHelper.syncBranches(new SyncCallback<List<Branch>>() {
            @Override
            public void onFinishSync(List<Branch> branches) {
                loadBranch();
            }

            @Override
            public void onError(RetrofitError error) {
                Timber.e(error, "Branch sync failed");
            }
        });
    }

    private void loadBranch() {
        // queryForId gives null when no row has the saved id, which leaves branch null, and
        // AuthenticationView takes that as no branch chosen.
        branch = (Branch) getDao(Branch.class).queryForId(preferences.getString("branch", ""));
    }
}
