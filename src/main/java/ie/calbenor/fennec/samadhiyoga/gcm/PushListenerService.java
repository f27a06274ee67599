/*
 * Receives GCM push messages and turns them into system notifications that open DashBoardView.
 * onMessageReceived pulls the "message" entry from the bundle, logs it, and hands it with an
 * identifier to sendNotification, which builds and posts the notification. setNotification is a
 * second way to post one: it shows the text in big-text style under a caller-chosen id and then
 * asks Core to sync. Both paths read shared app state through the Core.instance singleton, so Core
 * must be set up before a push is handled.
 */
package ie.calbenor.fennec.samadhiyoga.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

import ie.calbenor.fennec.samadhiyoga.Core;
import ie.calbenor.fennec.samadhiyoga.R;
import ie.calbenor.fennec.samadhiyoga.views.dashboard.DashBoardView;

import timber.log.Timber;

public class PushListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // This is null when the bundle has no "message" key, and that null still flows into
        // sendNotification as the notification text.
        String message = data.getString("message");
        Log.d(TAG, "PUSH From: " + from);
        Log.d(TAG, "PUSH Message: " + message);
        // The identifier stays "default" because the topic branch below never changes it. It
        // reaches DashBoardView only as an intent extra.
        String identifier = "default";

        if (from.startsWith("/topics/")) {
            // message received from some topic.
        }

        sendNotification(message, identifier);
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     *
     * @param message GCM message received.
     */
    public void sendNotification(String message, String identifier) {
        Intent intent = new Intent(this, DashBoardView.class);
        // CLEAR_TOP closes any activities above an existing DashBoardView in the task, so tapping
        // the notification does not stack another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("identifier",identifier);
        // FLAG_ONE_SHOT lets this pending intent fire only once. The request code is always 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Timber.d("PUSH MESSAGE ->" + message);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(Core.instance.branch.name)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification id is fixed at 0, so each new push replaces the previous notification
        // instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    public void setNotification(String notificationMessage, int identifier) {

        // The millisecond clock is truncated to its low 32 bits. Calls made in different
        // milliseconds get different request codes, so their pending intents stay separate.
        int requestID = (int) System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent pushNotificationIntent = new Intent(getApplicationContext(), DashBoardView.class);
        // With SINGLE_TOP added, a DashBoardView already on top is reused and gets the intent
        // through onNewIntent instead of being recreated.
        pushNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, if one exists,
        // rather than keeping the old ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID, pushNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.drawable.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage))
                .setContentText(notificationMessage)
                .setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentIntent(pendingIntent);
        // The caller's identifier is used as the notification id. Reusing an id replaces that
        // notification, and a new id adds another one.
        notificationManager.notify(identifier, mBuilder.build());

        // Syncing runs after the notification is posted. Any exception is logged and swallowed, so
        // a failed sync never removes the notification or breaks the service.
        try {
            Core.instance.requestSync();
        } catch (Exception e) {
            Timber.e("Impossible to sync on PUSH receive");
        }

    }

}
