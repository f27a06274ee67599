/*
 * A Fragment subclass that declares no members of its own.
 */
package ie.calbenor.fennec.samadhiyoga.views.dashboard.fragments;

import android.app.Fragment;

public class EventList extends Fragment {
}
