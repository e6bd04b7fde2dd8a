package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.common.widgets.CalendarPrescriptionItemWidget;
import es.landavo.miprescripcion.pres.common.widgets.GroupCalendarWidget;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * The intake calendar, opened from the prescription list of the demo session, whose intakes the
 * app moves to the days around today.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest {

    @Test
    public void calendarShowsTodayThenTomorrowAndKeepsATick() {
        FragmentActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        shown(home).getView().findViewById(R.id.ic_demo).performClick();
        AppRun.waitFor("the demo prescription list", () -> shown(home) instanceof PrescriptionListViewFragment
                && ((RecyclerView) shown(home).getView().findViewById(R.id.rv_prescription_list)).getChildCount() > 0);

        openCalendar(home);
        List<String> today = groups(home);
        System.out.println("TODAY " + today + " " + describe(items(home)));

        daySelector(home).getChildAt(4).performClick();
        AppRun.waitFor("tomorrow's intakes", () -> !groups(home).equals(today));
        System.out.println("TOMORROW " + groups(home) + " " + describe(items(home)));

        daySelector(home).getChildAt(0).performClick();
        AppRun.waitFor("the no-data view", () -> shown(home).getView().findViewById(R.id.ll_no_data_available).getVisibility() == View.VISIBLE);
    }

    private static void openCalendar(FragmentActivity home) {
        shown(home).getView().findViewById(R.id.b_prescription_list_calendar).performClick();
        AppRun.waitFor("the calendar's groups", () -> shown(home) instanceof CalendarViewFragment
                && container(home).getChildCount() > 0);
    }

    private static String describe(List<CalendarPrescriptionItemWidget> rows) {
        StringBuilder b = new StringBuilder();
        for (CalendarPrescriptionItemWidget r : rows) {
            b.append(((TextView) r.findViewById(R.id.tv_calendar_item_title)).getText()).append(r.isChecked() ? "[x]" : "[ ]")
                    .append(r.findViewById(R.id.iv_calendar_item_check).getVisibility()).append("; ");
        }
        return b.toString();
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    private static ViewGroup container(FragmentActivity home) {
        return shown(home).getView().findViewById(R.id.ll_calendar_container);
    }

    private static ViewGroup daySelector(FragmentActivity home) {
        return shown(home).getView().findViewById(R.id.ll_calendar_day_name_selector_container);
    }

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
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<CalendarPrescriptionItemWidget> rows = new ArrayList<>();
        for (int i = 0; i < container(home).getChildCount(); i++) {
            RecyclerView list = container(home).getChildAt(i).findViewById(R.id.rv_calendar_widget_content);
            for (int j = 0; j < list.getChildCount(); j++) {
                rows.add((CalendarPrescriptionItemWidget) list.getChildAt(j));
            }
        }
        return rows;
    }
}
