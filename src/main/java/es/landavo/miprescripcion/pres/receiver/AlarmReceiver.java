/*
 * Handles each alarm broadcast: when the alarm's end date has passed, or the id is missing, it
 * cancels the alarm; otherwise it posts a notification that opens HomeViewActivity. The
 * PendingIntent rebuilt from the received intent matches the one AlarmBootReceiver scheduled, so
 * cancelling it stops that alarm.
 */
package es.landavo.miprescripcion.pres.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Shared by both PendingIntents built here; the immutable flag keeps receivers from altering
     * the wrapped intent.
     */
    private final int flags;

    {
        flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;}

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // -1 marks a broadcast without an alarm id and leads to the cancel branch.
        int id = intent.getIntExtra("EXTRA_ALARM_ID", -1);
        intent.getStringExtra("EXTRA_ALARM_DESCRIPTION");
        // Without an end date, the default is the current time, so the check below finds it
        // already reached and the alarm is cancelled.
        long endDate = intent.getLongExtra("EXTRA_ALARM_ENDDATE", System.currentTimeMillis());

        // Request code and intent match the scheduled alarm, and extras are not part of that
        // match, so this PendingIntent refers to the same one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), id, intent, flags);

        if (id != -1){
            if( System.currentTimeMillis() >= endDate) {
                // eliminamos la alarma
                if (alarmManager != null) {
                    // Stops the scheduled repeats and then invalidates the PendingIntent itself.
                    alarmManager.cancel(pendingIntent);
                    pendingIntent.cancel();
                }
            }else{
                Intent newIntent = new Intent(context, HomeViewActivity.class);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 0 is shared by every alarm, so all notifications reuse one
                // PendingIntent to the activity.
                PendingIntent pending = PendingIntent.getActivity(context, 0, newIntent, flags);
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel id is the package name, matching the channel created below for
                // Android O and later.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                        context.getPackageName())
                        .setSmallIcon(R.drawable.ic_alarm_statucs_20_16dp)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.ic_launcher))
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(context.getString(R.string.alert_advise_takes))
                        .setOngoing(false)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .setAutoCancel(true);
                builder.setContentIntent(pending);

                // Red light, on for 1000 ms and off for 2000 ms.
                builder.setLights(0xffb71c1c, 1000, 2000);
                builder.setContentIntent(pending);
                if (notificationManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = new NotificationChannel(
                                context.getPackageName(),
                                context.getPackageName(),
                                NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(mChannel);
                    }
                    // Using the alarm id as the notification id replaces the earlier notification
                    // of the same alarm instead of stacking them.
                    notificationManager.notify(id, builder.build());
                }
            }

        }else{
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }
        }
    }
}
