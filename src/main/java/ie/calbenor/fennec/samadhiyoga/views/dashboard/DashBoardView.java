/*
 * Activity whose Branch and User come from Core's Dagger graph at creation. It titles itself with
 * the branch name and fills its whole content with one TextView holding the user's name.
 */
package ie.calbenor.fennec.samadhiyoga.views.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.models.Branch;
import ie.calbenor.fennec.samadhiyoga.models.User;

import javax.inject.Inject;

/**
 * Shows the current branch as the title and the signed-in user's name.
 */
public class DashBoardView extends Activity {

    @Inject
    Branch branch;
    @Inject
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Core) getApplication()).inject(this);
        setTitle(branch.name);
        TextView name = new TextView(this);
        name.setText(user.name);
        setContentView(name);
    }
}
