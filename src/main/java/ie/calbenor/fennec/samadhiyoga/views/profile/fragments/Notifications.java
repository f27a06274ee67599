/*
 * A Fragment subclass that declares no members of its own.
 */
package ie.calbenor.fennec.samadhiyoga.views.profile.fragments;

import android.app.Fragment;

public class Notifications extends Fragment {
}
