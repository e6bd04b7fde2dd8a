/*
 * Runs Robolectric end-to-end tests of personal data, preferences, push registration, intake
 * alarms and incoming push messages. The tests start from a signed-in, guest or demo home built by
 * AppRun. Each step clicks views, confirms dialogs through accept, then polls with AppRun.waitFor.
 * Server-side effects are read from StubServer, alarms and notifications from Robolectric's
 * AlarmManager and NotificationManager shadows, and recorded alarms from the app's Room database
 * off the main thread. Two tests change process-wide state, the RxJava error handler and the
 * default time zone. resetHost runs after every test and puts both back, so no test inherits them.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.MpAlarmEntityDB;
import es.landavo.miprescripcion.pres.receiver.AlarmReceiver;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.common.widgets.FoodHabitWidget;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.personal.PersonalViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

import stubserver.StubServer;

/**
 * Personal data, preferences, intake alarms and push messages, from the app's start signed in
 * through the sign-in stand-in (or in demo mode).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * Default time zone captured when the class is initialised. resetHost restores it because one
     * test switches to UTC.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @Test
    public void personalDataIsEditedSavedAndShownInTheDrawer() throws Exception {
        // What the app's code throws on the main looper reaches Rx's error handler, not the test.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // Errors are collected instead of crashing the run. The last assert shows them in its
        // message if any arrived.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        // Tapping the personal card in the drawer opens the personal data fragment.
        home.findViewById(R.id.pc_home_auth).performClick();
        // The wait also needs a non-empty name and breakfast time, so the asserts below read
        // loaded data rather than a blank form.
        AppRun.waitFor("the personal data", () -> shown(home) instanceof PersonalViewFragment
                && !text(shown(home).getView(), R.id.tv_personal_data_name).isEmpty()
                && !((FoodHabitWidget) shown(home).getView().findViewById(R.id.fhw_personal_data_breakfast)).getRightText().isEmpty());
        View personal = shown(home).getView();
        assertEquals("Ana Martín Ruiz", text(personal, R.id.tv_personal_data_name));
        FoodHabitWidget breakfast = personal.findViewById(R.id.fhw_personal_data_breakfast);
        FoodHabitWidget lunch = personal.findViewById(R.id.fhw_personal_data_lunch);

        ((EditText) personal.findViewById(R.id.et_personal_data_nick)).setText("Anita");
        // pickTime drives the real time picker, so the widget's own listeners run and update the
        // lunch limits.
        pickTime(home, breakfast, 11, 45);
        assertEquals("11:45", breakfast.getRightText());
        // The lunch may not start before 30 minutes after the breakfast.
        assertEquals(12, lunch.getmMinHour());
        assertEquals(15, lunch.getmMinMinute());

        // The picture tap opens the image flow. AppRun.cropPicture completes it with a solid blue
        // image.
        personal.findViewById(R.id.civ_personal_data).performClick();
        AppRun.cropPicture(home, Color.BLUE);
        // The cancel-picture icon appears only once a picture is set, so its visibility shows that
        // the crop arrived.
        AppRun.waitFor("the picture", () -> personal.findViewById(R.id.iv_personal_data_cancel_picture).getVisibility() == View.VISIBLE);

        home.getIconSave().performClick();
        AppRun.waitFor("the confirmation", () -> "Datos guardados correctamente".equals(ShadowToast.getTextOfLatestToast()));
        // After the save, the drawer's personal card shows the new picture as a BitmapDrawable.
        assertTrue(((ImageView) home.findViewById(R.id.civ_personal_card)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // Unsaved changes: back asks through the save dialog, whose save stores them and leaves.
        ((EditText) personal.findViewById(R.id.et_personal_data_nick)).setText("Anuchi");
        // The toolbar back button with an edited nick must show the save dialog. Its save button
        // stores the nick and returns to the list.
        home.findViewById(R.id.ivToolbarBack).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save.isShowing());
        save.findViewById(R.id.btnDialogSave).performClick();
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment);

        // Reopens the personal data to check that the nick, the breakfast time and the picture
        // were all stored.
        home.findViewById(R.id.pc_home_auth).performClick();
        AppRun.waitFor("the saved personal data", () -> shown(home) instanceof PersonalViewFragment
                && !((FoodHabitWidget) shown(home).getView().findViewById(R.id.fhw_personal_data_breakfast)).getRightText().isEmpty());
        assertEquals("Anuchi", text(shown(home).getView(), R.id.et_personal_data_nick));
        assertEquals("11:45", ((FoodHabitWidget) shown(home).getView().findViewById(R.id.fhw_personal_data_breakfast)).getRightText());
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.iv_personal_data_cancel_picture).getVisibility());
        assertTrue(uncaught.toString(), uncaught.isEmpty());
    }

    @Test
    public void theSystemBackWithAnUnsavedNickAsksToSave() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        home.findViewById(R.id.pc_home_auth).performClick();
        AppRun.waitFor("the personal data", () -> shown(home) instanceof PersonalViewFragment
                && !((FoodHabitWidget) shown(home).getView().findViewById(R.id.fhw_personal_data_breakfast)).getRightText().isEmpty());
        ((EditText) shown(home).getView().findViewById(R.id.et_personal_data_nick)).setText("Anita");

        // The system back goes through onBackPressed rather than the toolbar button. It must ask
        // in the same way and keep the personal fragment on screen.
        home.onBackPressed();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(home) instanceof PersonalViewFragment);
    }

    @After
    public void resetHost() {
        // Runs after every test, so a later test never inherits the collecting error handler or
        // the UTC zone.
        RxJavaPlugins.reset();
        TimeZone.setDefault(ZONE);
    }

    @Test
    public void personalDataIsReadOnlyInDemo() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        // The demo entry on the guest home opens a list without signing in.
        shown(home).getView().findViewById(R.id.ic_demo).performClick();
        AppRun.waitFor("the demo list", () -> shown(home) instanceof PrescriptionListViewFragment);
        home.findViewById(R.id.pc_home_auth).performClick();
        AppRun.waitFor("the personal data", () -> shown(home) instanceof PersonalViewFragment
                && !((FoodHabitWidget) shown(home).getView().findViewById(R.id.fhw_personal_data_breakfast)).getRightText().isEmpty());
        View personal = shown(home).getView();
        // In demo mode the personal data shows the demo image and hides the save icon.
        assertEquals(View.VISIBLE, personal.findViewById(R.id.demo_image).getVisibility());
        assertEquals(View.GONE, home.getIconSave().getVisibility());
        // Drains every activity Robolectric recorded as started so far. The null check below then
        // sees only what the picture tap starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // What the splash started before.
        }
        personal.findViewById(R.id.civ_personal_data).performClick();
        // The picture tap must start no activity, because demo data cannot be edited.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.ivToolbarBack).performClick();
        AppRun.waitFor("the demo list", () -> shown(home) instanceof PrescriptionListViewFragment);
    }

    @Test
    public void preferencesSwitchPushAndIntakeRemindersAndSignOutTakesThePushFromTheUser() throws Exception {
        // Device ids are stored before sign-in, so the registration made during sign-in uses them.
        AppRun.storeDeviceIds();
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        // With the default "", an id that was never stored shows up as not registered in the
        // assert that follows.
        String idDevice = home.getSharedPreferences("idDevicePreferences", 0).getString("idDevice", "");
        assertTrue(StubServer.isPushRegistered(idDevice));
        openPreferences(home);
        View preferences = shown(home).getView();
        android.widget.CheckBox push = preferences.findViewById(R.id.cb_activate_notifications);
        android.widget.CheckBox reminders = preferences.findViewById(R.id.cb_activate_intake_notifications);
        assertTrue(push.isChecked());
        assertEquals(View.VISIBLE, reminders.getVisibility());

        // Unticking push asks for confirmation. Accepting it must remove the device from
        // StubServer.
        push.performClick();
        accept();
        AppRun.waitFor("the device unregistered", () -> !StubServer.isPushRegistered(idDevice));
        // The app's answer to the removal (it unticks the box) comes after the server's: let it land.
        long answered = System.currentTimeMillis() + 500;
        // Waits 500 ms of wall time, because no state reliably shows when the app has finished its
        // own answer.
        AppRun.waitFor("the app's answer", () -> System.currentTimeMillis() > answered);
        push.performClick();
        accept();
        // Ticking push again must register the device under the user's code and leave the box
        // ticked.
        AppRun.waitFor("the device registered for the user", () -> "AN0000000001".equals(StubServer.pushUser(idDevice)) && push.isChecked());
        assertTrue(push.isChecked());

        // The prescriptions, without reminders yet; a row opens its detail.
        RecyclerView rows = preferences.findViewById(R.id.rv_intakes_list);
        // The intakes list shows both active prescriptions. A row with no check drawable has no
        // reminders yet.
        AppRun.waitFor("the prescriptions", () -> rows.getChildCount() == 2);
        assertNull(((ImageView) rows.getChildAt(0).findViewById(R.id.iv_preference_item_check)).getDrawable());
        rows.getChildAt(0).performClick();
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment);

        // Signing out registers the device again without the user: it keeps the push for guests.
        home.findViewById(R.id.ic_logout).performClick();
        accept();
        AppRun.waitFor("the device registered for no user", () -> "".equals(StubServer.pushUser(idDevice)));
    }

    @Test
    public void intakeAlarmsNotifyAndAreScheduledAgainAfterBoot() throws Exception {
        // Runs in UTC so that the times recorded later and the alarm times agree. resetHost
        // restores the zone afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        // Reminders on in a prescription's detail, at breakfast.
        RecyclerView list = shown(home).getView().findViewById(R.id.rv_prescription_list);
        AppRun.waitFor("the prescriptions", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment);
        View detail = shown(home).getView();
        // Turning on reminders in the detail asks for confirmation. Breakfast is then chosen as
        // the intake meal.
        detail.findViewById(R.id.cb_prescription_advise).performClick();
        accept();
        detail.findViewById(R.id.cb_prescription_breakfast).performClick();
        home.getIconSave().performClick();
        // The first wait ends on any toast or on the list. The second wait then requires the exact
        // save message.
        AppRun.waitFor("the save", () -> ShadowToast.getTextOfLatestToast() != null || shown(home) instanceof PrescriptionListViewFragment);
        AppRun.waitFor("the save", () -> "Medicamento guardado".equals(ShadowToast.getTextOfLatestToast()));

        openPreferences(home);
        android.widget.CheckBox reminders = shown(home).getView().findViewById(R.id.cb_activate_intake_notifications);
        // Switching on intake reminders in the preferences creates alarms for the saved
        // prescription.
        reminders.performClick();
        accept();
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        AppRun.waitFor("the alarms", () -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        // A second Room handle on the app's database file, used by recorded to read the alarm
        // rows.
        MiPrescripcionDB db = Room.databaseBuilder(home, MiPrescripcionDB.class, "miprescripcion_database").build();
        // The switch's answer comes before the alarm work ends (CreateAndSetAlarmsUseCase emits first):
        // wait until the recorded and scheduled alarms agree and stay so for a second.
        long[] settled = {-1, 0};
        AppRun.waitFor("the alarms recorded", () -> {
            int count = recorded(db).size();
            // Any mismatch between recorded and scheduled alarms, or any change in the count,
            // restarts the clock and returns false.
            if (count != shadowOf(alarms).getScheduledAlarms().size() || count != settled[0]) {
                settled[0] = count;
                settled[1] = System.currentTimeMillis();
                return false;
            }
            // Example: a matching count of 3 first seen at time t. The wait returns false until
            // the count has stayed 3 for 1000 ms, then returns true.
            return System.currentTimeMillis() - settled[1] >= 1000;
        });
        // Every scheduled alarm must target AlarmReceiver. None may trigger earlier than one day
        // (86,400,000 ms) before now.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            assertTrue(alarm.triggerAtTime > System.currentTimeMillis() - 86_400_000L);
        }

        // An intake's time comes: the notification opens the home.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).getScheduledAlarms().get(0));
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        AppRun.waitFor("the notification", () -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(HomeViewActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // The device (in UTC) restarts after an intake recorded earlier has passed, and just before
        // another: every recorded alarm is scheduled again; the passed one, fired at once, is
        // cancelled without a notification, and the next one notifies when its time comes.
        long passed = System.currentTimeMillis() - 3_600_000L;
        long soon = System.currentTimeMillis() + 1_000L;
        MpAlarmEntityDB old = new MpAlarmEntityDB.Builder().mInitialHour(passed).mEndDate(passed).build();
        MpAlarmEntityDB next = new MpAlarmEntityDB.Builder().mInitialHour(soon).mEndDate(soon).build();
        // Inserting runs on another thread and blocks until it is done, as Room requires.
        Executors.newSingleThreadExecutor().submit(() -> db.mpAlarmEntityDBDao().insertAll(old, next)).get();
        // The count now includes the two rows just inserted.
        int count = recorded(db).size();
        // Clears every scheduled alarm, so whatever is scheduled next comes only from the boot
        // broadcast.
        ShadowAlarmManager.reset();
        // The boot broadcast is limited to the app's package so it reaches the app's own receiver.
        home.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(home.getPackageName()));
        // The boot broadcast must schedule every recorded alarm again, so the scheduled count must
        // equal the recorded count.
        AppRun.waitFor("the alarms scheduled again", () -> shadowOf(alarms).getScheduledAlarms().size() == count);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            // Each alarm is matched to its row by EXTRA_ALARM_ID. A missing extra reads as 0.
            int id = shadowOf(alarm.operation).getSavedIntent().getIntExtra("EXTRA_ALARM_ID", 0);
            if (id == old.getId()) {
                shadowOf(alarms).fireAlarm(alarm);
                // Firing the alarm for the past intake must cancel its operation and post no
                // notification.
                AppRun.waitFor("the passed alarm cancelled", () -> shadowOf(alarm.operation).isCanceled());
            } else if (id == next.getId()) {
                // The test waits in real time until the next alarm is due, then fires it. That
                // must post a second notification.
                AppRun.waitFor("the next intake's time", () -> System.currentTimeMillis() >= alarm.triggerAtTime);
                shadowOf(alarms).fireAlarm(alarm);
                AppRun.waitFor("its notification", () -> shadowOf(notifications).getAllNotifications().size() == 2);
            }
        }
        // Both fired alarms leave the schedule, so count minus 2 remain.
        assertEquals(count - 2, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());

        // Reminders off: every alarm removed.
        reminders.performClick();
        accept();
        AppRun.waitFor("the alarms removed", () -> shadowOf(alarms).getScheduledAlarms().isEmpty() && recorded(db).isEmpty());
    }

    @Test
    public void aPrescriptionTakenOnDemandTakesItsAlarmsAway() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        openPreferences(home);
        // Intake reminders are switched on in the preferences first. Back then returns to the
        // list.
        shown(home).getView().findViewById(R.id.cb_activate_intake_notifications).performClick();
        accept();
        home.onBackPressed();
        // Reuses PrescriptionJobTest.openPrescription to open the first row's detail.
        View detail = PrescriptionJobTest.openPrescription(home, 0);
        detail.findViewById(R.id.cb_prescription_advise).performClick();
        accept();
        detail.findViewById(R.id.cb_prescription_breakfast).performClick();
        home.getIconSave().performClick();
        AppRun.waitFor("the save", () -> "Medicamento guardado".equals(ShadowToast.getTextOfLatestToast()));
        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        AppRun.waitFor("its alarms", () -> !shadowOf(alarms).getScheduledAlarms().isEmpty());

        // On demand: no intake, and no alarm.
        home.onBackPressed();
        PrescriptionJobTest.openPrescription(home, 0);
        // Option 3 of the periodicity is chosen and saved. All of the prescription's scheduled
        // alarms must then be gone.
        PrescriptionForm.choose(home, R.id.rlw_prescription_periodicity, 3);
        home.getIconSave().performClick();

        AppRun.waitFor("its alarms removed", () -> shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    /**
     * Reads every alarm row on a new single-thread executor. Any failure is turned into an
     * AssertionError.
     */
    private static List<MpAlarmEntityDB> recorded(MiPrescripcionDB db) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> db.mpAlarmEntityDBDao().findAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pushMessageWithTheAppClosedPostsANotificationThatOpensTheSplash() {
        // setupService builds the service through its lifecycle, so it has a context for the
        // notification manager.
        es.landavo.miprescripcion.pres.firebase.MyFirebaseMessagingService service =
                org.robolectric.Robolectric.setupService(es.landavo.miprescripcion.pres.firebase.MyFirebaseMessagingService.class);
        // The bundle carries the message's title and body. onMessageReceived is called directly,
        // as if the app were closed.
        android.os.Bundle message = new android.os.Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Mi Prescripción");
        message.putString("gcm.n.body", "Tiene una nueva prescripción");
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(message));
        android.app.NotificationManager notifications = (android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The first posted notification must show the body and open SplashViewActivity.
        android.app.Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Tiene una nueva prescripción", shadowOf(posted).getContentText());
        assertEquals(es.landavo.miprescripcion.pres.ui.splash.SplashViewActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Clicks every laid-out menu row whose combined text contains "Preferencias", then waits for
     * the preferences fragment.
     */
    private static void openPreferences(HomeViewActivity home) {
        RecyclerView options = home.findViewById(R.id.rv_home_menu_options);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i).toString() != null && textOf(options.getChildAt(i)).contains("Preferencias")) {
                options.getChildAt(i).performClick();
            }
        }
        AppRun.waitFor("the preferences", () -> shown(home) instanceof es.landavo.miprescripcion.pres.ui.preferences.PreferencesViewFragment);
    }

    /**
     * Joins the text of a view tree depth first. A TextView returns its own text, and any other
     * leaf adds "". For example, a row holding an icon and a "Preferencias" label gives
     * "Preferencias".
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(textOf(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Accepts the confirmation dialog on screen. */
    private static void accept() {
        // Fails if the latest dialog is not showing, then presses its accept button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnDialogAccept).performClick();
    }

    /** Plays the user on the time picker the widget opens: turns it to the time and accepts. */
    private static void pickTime(HomeViewActivity home, FoodHabitWidget widget, int hour, int minute) {
        widget.performClick();
        // Waits for the picker fragment by its tag, because the widget shows it asynchronously.
        AppRun.waitFor("the time picker", () -> home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG") != null);
        TimePickerDialog picker = (TimePickerDialog) home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG");
        ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) picker.getDialog()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(hour, minute));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Waits until the picker is gone, so the widget's new value is in place for the next step.
        AppRun.waitFor("the picker closed", () -> home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG") == null);
    }

    /**
     * The fragment currently in container_master, or null when none is attached.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    /**
     * The view found by id must be a TextView, or the cast throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
