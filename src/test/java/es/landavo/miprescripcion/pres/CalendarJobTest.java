/*
 * Runs two user journeys through AppRun's helpers, each step waiting on a condition with
 * AppRun.waitFor. The first starts from the guest home's demo mode, opens the calendar and checks
 * today, tomorrow, a day with no intakes, and that a ticked intake stays ticked after leaving and
 * coming back. The second signs in, turns on breakfast reminders for a service prescription,
 * saves, ticks the first calendar row, and reads the app's database through a second Room instance
 * to check that exactly one intake, dated today, is stored as taken. Every view lookup goes
 * through the fragment currently in container_master, and items forces a layout so the calendar
 * RecyclerViews have rows to read.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.MpTomasSSPAEntityDB;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.widgets.CalendarPrescriptionItemWidget;
import es.landavo.miprescripcion.pres.common.widgets.GroupCalendarWidget;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * The intake calendar, opened from the prescription list of the demo session, whose intakes the
 * app moves to the days around today.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {

    /** The demo's sachets, one every two days from two days before today. */
    private static final String EVERY_TWO_DAYS = "COLECALCIFEROL DEMO 1000 UI GRANULADO EN SOBRES";
    /**
     * Expected among tomorrow's rows, while the sachets, taken on days -2, 0 and +2 from today,
     * are not.
     */
    private static final String AMOXICILLIN = "AMOXICILINA DEMO 500 mg CAPSULAS DURAS EFG";

    @Test
    public void calendarShowsTodayThenTomorrowAndKeepsATick() {
        FragmentActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        shown(home).getView().findViewById(R.id.ic_demo).performClick();
        // Waits until the list has laid out at least one row, so the calendar button is pressed
        // only once the demo data is in.
        AppRun.waitFor("the demo prescription list", () -> shown(home) instanceof PrescriptionListViewFragment
                && ((RecyclerView) shown(home).getView().findViewById(R.id.rv_prescription_list)).getChildCount() > 0);

        // Today: the intakes of every prescription with reminders, grouped by hour in time order,
        // the one taken every two days among them, and all of them can be ticked.
        openCalendar(home);
        // The demo image marks the calendar as showing demo data.
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.demo_image).getVisibility());
        List<String> today = groups(home);
        List<String> inOrder = new ArrayList<>(today);
        // A plain string sort, so the group titles must already be in text order as shown.
        Collections.sort(inOrder);
        assertEquals(inOrder, today);
        List<CalendarPrescriptionItemWidget> rows = items(home);
        // The list of titles is the failure message, so a failing run shows what was on screen.
        assertTrue(titles(rows).toString(), titles(rows).contains(EVERY_TWO_DAYS));
        for (CalendarPrescriptionItemWidget row : rows) {
            assertEquals(View.VISIBLE, row.findViewById(R.id.iv_calendar_item_check).getVisibility());
        }

        // Tomorrow: its own intakes, which can't be ticked yet.
        daySelector(home).getChildAt(4).performClick();
        // In the day selector child 3 is today, 4 tomorrow and 0 a day with no intakes; this waits
        // until tomorrow's rows exist and the first has its tick hidden.
        AppRun.waitFor("tomorrow's intakes", () -> !items(home).isEmpty()
                && items(home).get(0).findViewById(R.id.iv_calendar_item_check).getVisibility() == View.GONE);
        List<String> tomorrow = titles(items(home));
        // Tomorrow is day +1, which the every-two-days sachets skip.
        assertTrue(tomorrow.toString(), tomorrow.contains(AMOXICILLIN) && !tomorrow.contains(EVERY_TWO_DAYS));

        // A day without intakes.
        daySelector(home).getChildAt(0).performClick();
        // A day without intakes shows the no-data view and hides the group container.
        AppRun.waitFor("the no-data view", () -> noData(home).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, container(home).getVisibility());

        // Back on today, an intake ticked stays ticked after going back to the list and returning.
        daySelector(home).getChildAt(3).performClick();
        // Waits until the groups equal today's earlier titles, so the row ticked next is one of
        // today's.
        AppRun.waitFor("today's intakes", () -> container(home).getVisibility() == View.VISIBLE && groups(home).equals(today));
        items(home).get(0).findViewById(R.id.iv_calendar_item_check).performClick();
        // The intake is stored in the background; a failure would untick it and show the error.
        int[] polls = {0};
        // The counter sits in a one-element array so the lambda can change it; the condition first
        // holds on the sixth poll, giving the background store a few rounds to fail and untick the
        // row.
        AppRun.waitFor("a moment", () -> ++polls[0] > 5);
        // Still checked after those rounds means the store didn't report an error.
        assertTrue(items(home).get(0).isChecked());
        home.onBackPressed();
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment);
        openCalendar(home);
        rows = items(home);
        // After leaving and reopening the calendar exactly one row is checked, and the next line
        // checks that it is the first one.
        assertEquals(titles(rows).toString(), 1, rows.stream().filter(CalendarPrescriptionItemWidget::isChecked).count());
        assertTrue(rows.get(0).isChecked());
    }

    /**
     * Signed in, reminders at breakfast turned on for a prescription of the prescriptions service:
     * today's intake ticked in the calendar is the one stored as taken.
     */
    @Test
    public void anIntakeTickedOnAServicePrescriptionIsStoredAsTaken() {
        // Signs in with credentials the stub server accepts and returns the signed-in home.
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        // A second Room instance opened on the app's database file name, so the test reads the
        // rows the app wrote.
        MiPrescripcionDB db = Room.databaseBuilder(home, MiPrescripcionDB.class, "miprescripcion_database").build();
        RecyclerView list = shown(home).getView().findViewById(R.id.rv_prescription_list);
        AppRun.waitFor("her prescriptions", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Waiting for isResumed as well means the detail's views are ready to take clicks.
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment && shown(home).isResumed());
        shown(home).getView().findViewById(R.id.cb_prescription_advise).performClick();
        // Turning on the advice checkbox opens a dialog, which has to be accepted before breakfast
        // can be chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAccept).performClick();
        shown(home).getView().findViewById(R.id.cb_prescription_breakfast).performClick();
        ((BaseToolbarActivity) home).getIconSave().performClick();
        // The success toast confirms the prescription was saved.
        AppRun.waitFor("the saved message", () -> home.getString(R.string.prescription_update_success).equals(ShadowToast.getTextOfLatestToast()));
        // Waits until intakes exist for the last prescription given reminders, so the calendar has
        // a row to tick.
        AppRun.waitFor("the intakes stored", () -> !storedIntakes(db).isEmpty());
        home.findViewById(R.id.ivToolbarBack).performClick();
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment && shown(home).isResumed());

        openCalendar(home);
        // Ticks the first row of today's calendar.
        items(home).get(0).findViewById(R.id.iv_calendar_item_check).performClick();

        // Waits until some stored intake is no longer marked as not taken.
        AppRun.waitFor("an intake stored as taken", () -> storedIntakes(db).stream().anyMatch(intake -> !intake.isNoTomada()));
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Formatted in GMT, so the expected day is today's date in GMT, not in the local time
        // zone.
        day.setTimeZone(TimeZone.getTimeZone("GMT"));
        List<String> taken = storedIntakes(db).stream().filter(intake -> !intake.isNoTomada())
                .map(intake -> intake.getFecha().substring(0, 8)).collect(Collectors.toList());
        // Exactly one intake is stored as taken, and its day is today.
        assertEquals(List.of(day.format(new Date())), taken);
    }

    /** The intakes stored for the prescription given reminders last, read through the app's DAO off the main thread. */
    private static List<MpTomasSSPAEntityDB> storedIntakes(MiPrescripcionDB db) {
        // If findOrderedByIdToma returns null the Maybe completes empty and blockingGet falls back
        // to an empty list, so callers polling before anything is stored get an empty list, not an
        // error.
        return Maybe.fromCallable(() -> db.mpTomasSSPADao().findOrderedByIdToma())
                .flatMap(last -> db.mpTomasSSPADao().findByIdPrescripcion(last.getIdPrescripcion()))
                .subscribeOn(Schedulers.io()).blockingGet(Collections.emptyList());
    }

    private static void openCalendar(FragmentActivity home) {
        // Opens the calendar from the prescription list's calendar button.
        shown(home).getView().findViewById(R.id.b_prescription_list_calendar).performClick();
        // Waits until the calendar fragment is shown and has added at least one group.
        AppRun.waitFor("the calendar's groups", () -> shown(home) instanceof CalendarViewFragment
                && container(home).getChildCount() > 0);
    }

    /**
     * Reads the title text of each row, in the order the rows are given.
     */
    private static List<String> titles(List<CalendarPrescriptionItemWidget> rows) {
        List<String> titles = new ArrayList<>();
        for (CalendarPrescriptionItemWidget row : rows) {
            titles.add(((TextView) row.findViewById(R.id.tv_calendar_item_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Returns the fragment currently in container_master, or null if there is none.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    /**
     * Looked up again on each call because the fragment in container_master changes as the user
     * moves between screens.
     */
    private static ViewGroup container(FragmentActivity home) {
        return shown(home).getView().findViewById(R.id.ll_calendar_container);
    }

    private static View noData(FragmentActivity home) {
        return shown(home).getView().findViewById(R.id.ll_no_data_available);
    }

    private static ViewGroup daySelector(FragmentActivity home) {
        return shown(home).getView().findViewById(R.id.ll_calendar_day_name_selector_container);
    }

    /**
     * Collects each group's title in the order the groups sit in the container.
     */
    private static List<String> groups(FragmentActivity home) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < container(home).getChildCount(); i++) {
            GroupCalendarWidget group = (GroupCalendarWidget) container(home).getChildAt(i);
            titles.add(((TextView) group.findViewById(R.id.tv_calendar_widget_title)).getText().toString());
        }
        return titles;
    }

    /** The rows of every group, as the user sees them laid out. */
    private static List<CalendarPrescriptionItemWidget> items(FragmentActivity home) {
        View decor = home.getWindow().getDecorView();
        // Measuring and laying out the whole window at 1080x1920 makes each group's RecyclerView
        // create rows, and only the rows that fit in that area are returned.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<CalendarPrescriptionItemWidget> rows = new ArrayList<>();
        for (int i = 0; i < container(home).getChildCount(); i++) {
            // Each group holds its own RecyclerView of rows.
            RecyclerView list = container(home).getChildAt(i).findViewById(R.id.rv_calendar_widget_content);
            for (int j = 0; j < list.getChildCount(); j++) {
                rows.add((CalendarPrescriptionItemWidget) list.getChildAt(j));
            }
        }
        return rows;
    }
}
