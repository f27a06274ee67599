/*
 * An Activity subclass that declares no members of its own.
 */
package ie.calbenor.fennec.samadhiyoga.views.profile;

import android.app.Activity;

public class ProfileView extends Activity {
}
