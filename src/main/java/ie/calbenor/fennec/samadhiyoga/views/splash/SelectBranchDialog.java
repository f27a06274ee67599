/*
 * Dialog whose whole content is a ListView over the given branches, with each row showing
 * Branch.toString. On a tap it posts a BranchSelectedEvent, which Core handles by keeping and
 * saving the branch, and then closes itself.
 */
package ie.calbenor.fennec.samadhiyoga.views.splash;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.R;
import ie.calbenor.fennec.samadhiyoga.events.ui.BranchSelectedEvent;
import ie.calbenor.fennec.samadhiyoga.models.Branch;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the branches by name; a tap posts the chosen one.
 */
public class SelectBranchDialog extends Dialog {

    @Inject
    Core core;

    public SelectBranchDialog(Context context, final List<Branch> branches) {
        super(context);
        // Injected through the static Core instance, since the constructor receives only a
        // Context.
        Core.instance.inject(this);
        setTitle(R.string.select_branch);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<Branch>(context, android.R.layout.simple_list_item_1, branches));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so the posted branch is the
                // row that was tapped.
                core.bus.post(new BranchSelectedEvent(branches.get(position)));
                dismiss();
            }
        });
        setContentView(list);
    }
}
