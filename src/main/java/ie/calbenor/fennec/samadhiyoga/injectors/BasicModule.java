/*
 * Dagger module that builds every binding from one Core instance passed to its constructor. Core
 * itself is provided as a singleton. The current Branch and User are loaded through Core's DAOs,
 * using ids stored in core.preferences. SharedPreferences and two system services also come from
 * Core. library = true, and the injects list names the classes allowed to receive these bindings.
 */
package ie.calbenor.fennec.samadhiyoga.injectors;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import dagger.Module;
import dagger.Provides;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.conversations.ChatActivity;
import ie.calbenor.fennec.samadhiyoga.models.Branch;
import ie.calbenor.fennec.samadhiyoga.models.User;
import ie.calbenor.fennec.samadhiyoga.views.authentication.AuthenticationView;
import ie.calbenor.fennec.samadhiyoga.views.dashboard.DashBoardView;
import ie.calbenor.fennec.samadhiyoga.views.dashboard.fragments.EventDates;
import ie.calbenor.fennec.samadhiyoga.views.dashboard.fragments.EventList;
import ie.calbenor.fennec.samadhiyoga.views.namespace.NamespaceView;
import ie.calbenor.fennec.samadhiyoga.views.profile.ProfileView;
import ie.calbenor.fennec.samadhiyoga.views.profile.fragments.Notifications;
import ie.calbenor.fennec.samadhiyoga.views.splash.SelectBranchDialog;

import javax.inject.Singleton;

@Module(
        injects = {
                NamespaceView.class,
                SelectBranchDialog.class,
                AuthenticationView.class,
                DashBoardView.class,
                ProfileView.class,
                Notifications.class,
                EventList.class,
                ChatActivity.class,
                EventDates.ClassDatesAdapter.class
        },
        library = true
)
public class BasicModule {
    private final Core core;

    public BasicModule(Core core) {
        this.core = core;
    }

    @Provides
    @Singleton
    Core provideCore() {
        return core;
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        // Opens a private-mode preferences file under a fixed name. The binding has no @Singleton,
        // so each injection calls this method again.
        return core.getSharedPreferences("GLOFOX", Context.MODE_PRIVATE);
    }

    @Provides
    Branch provideCurrentBranch() {
        // Reads the "branch" id from core.preferences, using an empty string when none is stored,
        // and queries the Branch DAO by that id. The binding is unscoped, so every injection runs
        // a fresh query, and it yields whatever queryForId returns.
        return (Branch) core.getDao(Branch.class).queryForId(core.preferences.getString("branch", ""));
    }

    @Provides
    User providesCurrentUser() {
        // Works the same way as the branch lookup, but reads the "user" key and queries the User
        // DAO.
        return (User) core.getDao(User.class).queryForId(core.preferences.getString("user", ""));
    }

    @Provides
    LayoutInflater providesInflater() {
        // The Context system-service lookup returns Object, so it is cast to LayoutInflater.
        return (LayoutInflater) core.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Provides InputMethodManager provideInputMethodManager() {
        // The input method service is fetched from Core and cast. It is unscoped, like the other
        // non-Core bindings.
        return (InputMethodManager) core.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
