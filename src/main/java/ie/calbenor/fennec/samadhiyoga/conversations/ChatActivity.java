/*
 * An Activity subclass that declares no members of its own.
 */
package ie.calbenor.fennec.samadhiyoga.conversations;

import android.app.Activity;

public class ChatActivity extends Activity {
}
