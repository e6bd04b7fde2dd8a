/*
 * After the device finishes booting, reads every stored alarm from the Room database and schedules
 * each again with AlarmManager, since scheduled alarms do not survive a reboot. Each alarm fires a
 * broadcast to AlarmReceiver carrying its id and an end date, and the database read runs on a
 * separate thread.
 */
package es.landavo.miprescripcion.pres.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.MpAlarmEntityDB;
import es.landavo.miprescripcion.data.utils.TimeUtils;

import java.util.List;
import java.util.TimeZone;

public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        new TimeUtils();
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            MiPrescripcionDB db = Room.databaseBuilder(context, MiPrescripcionDB.class, "miprescripcion_database").build();
            final AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

            //pongo en un hilo a parte el acceso a BBDD
            Thread thread = new Thread(() -> {
                List<MpAlarmEntityDB> listOfAlarms = db.mpAlarmEntityDBDao().findAll();

                if (listOfAlarms != null && !listOfAlarms.isEmpty()) {
                    for (MpAlarmEntityDB alarm : listOfAlarms) {
                        Intent alarmIntent = new Intent(context.getApplicationContext(), AlarmReceiver.class);
                        alarmIntent.putExtra("EXTRA_ALARM_ID", alarm.getId());
                        // Adds 10000 ms, so AlarmReceiver keeps notifying until ten seconds past
                        // the stored end date before it cancels the alarm.
                        alarmIntent.putExtra("EXTRA_ALARM_ENDDATE", alarm.getEndDate() + 10000);
                        // The alarm id is the request code, giving each alarm its own
                        // PendingIntent; FLAG_UPDATE_CURRENT overwrites the extras of one that
                        // already matches.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), alarm.getId(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        if (alarmManager != null) {
                            // se resta el desfase de la zona horaria a la fecha guardada
                            TimeZone timeZone = TimeZone.getDefault();
                            long offset = timeZone.getOffset(alarm.getEndDate());
                            // For example, an end date of 36,000,000 ms with a +3,600,000 ms
                            // offset is scheduled at 32,400,000 ms.
                            long timeMillis = alarm.getEndDate() - offset;
                            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, timeMillis,
                                    0, pendingIntent);
                        }
                    }
                }
            });
            thread.start();
        }
    }
}
