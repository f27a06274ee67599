/*
 * Launcher Activity that is injected from Core's graph and puts the Login fragment into its
 * content on a fresh start. When Core holds no branch, it fetches the branches and shows them in
 * SelectBranchDialog, or toasts the error. It listens on the bus only between onResume and
 * onPause, turning the controller's login success into a start of DashBoardView and a login error
 * into a toast.
 */
package ie.calbenor.fennec.samadhiyoga.views.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.models.Branch;
import ie.calbenor.fennec.samadhiyoga.utis.SyncCallback;
import ie.calbenor.fennec.samadhiyoga.views.authentication.fragments.Login;
import ie.calbenor.fennec.samadhiyoga.views.dashboard.DashBoardView;
import ie.calbenor.fennec.samadhiyoga.views.splash.SelectBranchDialog;

import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

/**
 * The launcher: has a branch chosen while none is saved, then signs the user in.
 */
public class AuthenticationView extends Activity {

    @Inject
    Core core;
    @Inject
    AuthenticationController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Core) getApplication()).inject(this);
        // Only on a fresh start; after recreation the fragment manager restores the Login fragment
        // itself, and replacing it here would swap out the restored one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new Login()).commit();
        }
        if (core.branch == null) {
            core.syncHelper.syncBranches(new SyncCallback<List<Branch>>() {
                @Override
                public void onFinishSync(List<Branch> branches) {
                    new SelectBranchDialog(AuthenticationView.this, branches).show();
                }

                @Override
                public void onError(RetrofitError error) {
                    showMessage(error.getMessage());
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        core.bus.register(this);
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause mirrors the register in onResume, so events posted
        // while the launcher is paused reach no handler here.
        core.bus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onLoginSuccess(AuthenticationController.LoginSuccessEvent event) {
        startActivity(new Intent(this, DashBoardView.class));
    }

    @Subscribe
    public void onLoginError(AuthenticationController.LoginErrorEvent event) {
        showMessage(event.message);
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
