/*
 * Builds AuthenticationView under Robolectric up to the resumed state and prints the texts its
 * view tree shows. It then waits for the first dialog or toast the launcher produces and prints
 * that too. The wait runs at most 200 rounds, each idling the main looper so posted callbacks run
 * and then sleeping 25 ms, about five seconds in all.
 */
package ie.calbenor.fennec.samadhiyoga;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import ie.calbenor.fennec.samadhiyoga.views.authentication.AuthenticationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the README's start command. Opens the launcher as Android would, against the stubs/ API
 * server, and prints the texts that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * AdapterView is tested before ViewGroup, which it extends, so a list prints its items by
     * toString, indented, rather than its child views. A TextView with empty text prints its hint,
     * so empty fields show what they ask for.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : text.getHint());
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  " + list.getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws InterruptedException {
        AuthenticationView launcher = Robolectric.buildActivity(AuthenticationView.class).setup().get();
        System.out.println("Launcher " + launcher.getClass().getSimpleName() + " resumed, showing:");
        print(launcher.getWindow().getDecorView());
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("Dialog:");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        } else {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
