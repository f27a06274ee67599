/*
 * Robolectric tests that drive the app from its launcher against the stubs/ API server and check
 * what it shows, stores and posts. The helpers build on each other. waitUntil polls a condition
 * while running main-looper work, branchList waits for the branch dialog and pulls out its
 * ListView, launchAndChooseBranch starts the launcher and taps a branch, and signIn also types the
 * credentials and presses the button. The assertions rely on the server listing two branches,
 * Dublin first.
 */
package ie.calbenor.fennec.samadhiyoga.injectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.R;
import ie.calbenor.fennec.samadhiyoga.gcm.PushListenerService;
import ie.calbenor.fennec.samadhiyoga.views.authentication.AuthenticationView;
import ie.calbenor.fennec.samadhiyoga.views.dashboard.DashBoardView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's jobs from its launcher, against the stubs/ API server (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Each round idles the main looper, running callbacks posted from network threads, then sleeps
     * 25 ms. After 200 rounds, about five seconds, the final assertion fails the test if the
     * condition still does not hold.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ListView branchList() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // SelectBranchDialog sets the ListView as its content view, so the list is the first child
        // of the content frame.
        return (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static AuthenticationView launchAndChooseBranch(int position) throws InterruptedException {
        AuthenticationView launcher = Robolectric.buildActivity(AuthenticationView.class).setup().get();
        // The item click runs the dialog's listener, and Otto delivers the posted event on this
        // thread, so Core has the branch as soon as this returns.
        branchList().performItemClick(null, position, 0);
        return launcher;
    }

    private static AuthenticationView signIn(String credential, String password) throws InterruptedException {
        AuthenticationView launcher = launchAndChooseBranch(0);
        ((EditText) launcher.findViewById(R.id.credential)).setText(credential);
        ((EditText) launcher.findViewById(R.id.password)).setText(password);
        // Login reads both fields only at click time, so they are filled in first.
        launcher.findViewById(R.id.login).performClick();
        return launcher;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void assertOpensDashboard(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashBoardView.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startsFromManifest() {
        AuthenticationView launcher = Robolectric.buildActivity(AuthenticationView.class).setup().get();
        // The manifest's application class is Core, and its onCreate has set the static instance.
        assertSame(RuntimeEnvironment.getApplication(), Core.instance);
        assertTrue(launcher.isResumed());
        assertTrue(launcher.findViewById(R.id.login).isShown());
    }

    @Test
    public void branchChosenFromServerListIsKeptAndInjected() throws InterruptedException {
        Robolectric.buildActivity(AuthenticationView.class).setup();
        ListView list = branchList();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Samadhi Yoga Dublin", list.getAdapter().getItem(0).toString());
        assertEquals("Samadhi Yoga Galway", list.getAdapter().getItem(1).toString());

        // Position 1 is the second branch; selecting it must both set Core's branch and make the
        // Dagger provider return it.
        list.performItemClick(null, 1, 0);
        assertEquals("galway", Core.instance.branch.id);
        assertEquals("Samadhi Yoga Galway", new BasicModule(Core.instance).provideCurrentBranch().name);

        // With a branch saved, the launcher no longer asks for one.
        ShadowDialog.reset();
        Robolectric.buildActivity(AuthenticationView.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void goodCredentialsOpenDashboardWithUserAndBranch() throws InterruptedException {
        AuthenticationView launcher = signIn("aoife@example.com", "lotus");
        waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);

        DashBoardView dashboard = Robolectric.buildActivity(DashBoardView.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertEquals("Samadhi Yoga Dublin", dashboard.getTitle().toString());
        TextView name = (TextView) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Aoife Byrne", name.getText().toString());
    }

    @Test
    public void wrongPasswordShowsErrorAndSavesNoUser() throws InterruptedException {
        AuthenticationView launcher = signIn("aoife@example.com", "wrong");
        waitUntil(() -> "401 Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        // SyncHelper writes "user" only in its success path, so a rejected login must leave the
        // key absent.
        assertFalse(Core.instance.preferences.contains("user"));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void pushMessageNotifiesUnderBranchName() throws InterruptedException {
        launchAndChooseBranch(0);
        // The service's onStartCommand passes the "from" extra and the intent's extras to
        // onMessageReceived; startCommand(0, 1) delivers this intent with flags 0 and start id 1.
        Intent message = new Intent().putExtra("from", "1234").putExtra("message", "Class moved to 7pm");
        Robolectric.buildService(PushListenerService.class, message).create().startCommand(0, 1);

        // The title comes from the branch chosen at launch, not from the message.
        Notification notification = shadowOf(notifications()).getNotification(0);
        assertEquals("Samadhi Yoga Dublin", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Class moved to 7pm", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertOpensDashboard(notification);
        assertEquals("default", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("identifier"));
    }

    @Test
    public void stackedNotificationShowsAndResyncsBranch() throws InterruptedException {
        launchAndChooseBranch(0);
        // This changes only the in-memory object, so the wait at the end passes only once Core's
        // branch carries the server's name again.
        Core.instance.branch.name = "stale";
        // setNotification is called directly on a created service with id 7, so the notification
        // is looked up under 7.
        Robolectric.setupService(PushListenerService.class).setNotification("Workshop on Sunday", 7);

        Notification notification = shadowOf(notifications()).getNotification(7);
        assertEquals("Workshop on Sunday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertOpensDashboard(notification);
        waitUntil(() -> "Samadhi Yoga Dublin".equals(Core.instance.branch.name));
    }
}
