/*
 * A Fragment with an empty nested ClassDatesAdapter class; neither adds behavior.
 */
package ie.calbenor.fennec.samadhiyoga.views.dashboard.fragments;

import android.app.Fragment;

public class EventDates extends Fragment {

    public static class ClassDatesAdapter {
    }
}
