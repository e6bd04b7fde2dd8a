/*
 * Turns push messages that carry a notification payload into a system notification that opens the
 * splash screen when tapped. onMessageReceived builds the tap intent and wraps it in a pending
 * intent. It then fills a builder with the payload's title or the app name, and on Android O and
 * later creates the channel before posting. isAppIsInBackground checks whether the top task's app
 * label matches this app's name. Both branches that use its result build the same intent, so the
 * result does not change what is shown.
 */
package es.landavo.miprescripcion.pres.firebase;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.ui.splash.SplashViewActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        super.onMessageReceived(remoteMessage);


        // Data-only messages have no notification part and are dropped without any effect.
        if ((remoteMessage.getNotification() !=null ) ) {

            Intent intent;
            if (isAppIsInBackground(getApplicationContext())) {
                intent = new Intent(getApplicationContext(), SplashViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            } else {

                intent = new Intent(getApplicationContext(), SplashViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for every message.
            // FLAG_IMMUTABLE is required when targeting Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // The title falls back to app_name when the payload title is null or empty, e.g. ""
            // becomes the app name. The body is passed through as given, even if null.
            Notification.Builder notificationBuilder =
                    new Notification.Builder(this)
                            .setAutoCancel(true)
                            .setContentTitle(remoteMessage.getNotification().getTitle() != null && !remoteMessage.getNotification().getTitle().isEmpty() ? remoteMessage.getNotification().getTitle() : getString(R.string.app_name))
                            .setSmallIcon(R.drawable.ic_alarm_statucs_20_16dp)
                            .setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.FLAG_AUTO_CANCEL)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setContentText(remoteMessage.getNotification().getBody())
                            .setContentIntent(pendingIntent);

            // This id must match the channel created below, or the notification is not shown on
            // Android O and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId("msspa.android.idchannel");
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // A fixed id of 0 means each new message replaces the previous notification instead of
            // stacking.
            int id = 0;

            if (notificationManager != null) {
                // Creating a channel whose id already exists does not fail, so this repeats on
                // every message without error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("msspa.android.idchannel", "Notificaciones Mi Prescripci\u00f3n", NotificationManager.IMPORTANCE_HIGH);

                    // Configure the notification channel.
                    channel.enableLights(true);
                    channel.setLightColor(Color.GREEN);
                    channel.enableVibration(true);
                    notificationManager.createNotificationChannel(channel);
                }

                notificationManager.notify(id, notificationBuilder.build());
            }
        }

    }

    /**
     * Returns true only when the top running task belongs to an app whose label equals this app's
     * name, ignoring case. Returns false when the package cannot be resolved or no task is
     * returned.
     */
    public boolean isAppIsInBackground(Context context) {

        try {
            // With the app closed no task is returned, and get(0) throws: that counts as not on top.
            ActivityManager.RunningTaskInfo process = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0);
            String mPackageName = process.topActivity.getPackageName();
            PackageManager manager = context.getPackageManager();
            ApplicationInfo applicationInfo = manager.getPackageInfo(mPackageName, 0).applicationInfo;
            String name = applicationInfo.loadLabel(manager).toString();
            // Matches by display label, not package name, so another app with the same label also
            // gives true.
            return context.getResources().getString(R.string.app_name).equalsIgnoreCase(name);
        } catch (PackageManager.NameNotFoundException | IndexOutOfBoundsException e) {
            return false;
        }
    }
}
