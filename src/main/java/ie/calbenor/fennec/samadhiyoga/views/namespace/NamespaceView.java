/*
 * An Activity subclass that declares no members of its own.
 */
package ie.calbenor.fennec.samadhiyoga.views.namespace;

import android.app.Activity;

public class NamespaceView extends Activity {
}
