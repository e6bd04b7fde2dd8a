package es.landavo.miprescripcion.pres;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.common.widgets.DateWidget;
import es.landavo.miprescripcion.pres.common.widgets.RadioListWidget;
import es.landavo.miprescripcion.pres.common.widgets.UnitWidget;

/** Test support: the user's steps on the prescription form, with the pickers' part played. */
final class PrescriptionForm {

    private PrescriptionForm() {
    }

    /** A posology of her own: the quantity of the first unit type, every 8 hours from 9:00, until a month from today. */
    static void fillPosology(FragmentActivity home, String quantity) {
        // Quantity first, then its unit type, then how often, how many hours apart and the first
        // take's time.
        enterUnit(home, R.id.rlw_prescription_unit, quantity);
        // Entry 0 of the periodicity is hours. The edit test reads it back as
        // posology_period_hour, with 8 as its count.
        choose(home, R.id.rlw_prescription_unit_types, 0);
        choose(home, R.id.rlw_prescription_periodicity, 0);
        enterUnit(home, R.id.rlw_prescription_periodicity_quantity, "8");
        pickTime(home, 9, 0);
        // Thirty days from the day of the run, so the end date moves with the clock and always
        // lies after today.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 30);
        pickEndDate(home, end);
    }

    /** Opens a RadioListWidget's dialog, picks the entry and accepts. */
    static void choose(FragmentActivity home, int widget, int entry) {
        home.findViewById(widget).performClick();
        // entry is the radio's child index in the group. A child that isn't a RadioButton fails
        // the cast.
        ViewGroup radios = dialogView(home, RadioListWidget.class).findViewById(R.id.rg_dialog_radio_list);
        ((RadioButton) radios.getChildAt(entry)).setChecked(true);
        // Looked up again rather than kept, so the accept also goes through the wait for a resumed
        // dialog.
        dialogView(home, RadioListWidget.class).findViewById(R.id.b_dialog_base_accept).performClick();
    }

    /** Opens a UnitWidget's dialog, types the number and accepts. */
    static void enterUnit(FragmentActivity home, int widget, String number) {
        home.findViewById(widget).performClick();
        ((EditText) dialogView(home, UnitWidget.class).findViewById(R.id.et_dialog_unit)).setText(number);
        dialogView(home, UnitWidget.class).findViewById(R.id.b_dialog_base_accept).performClick();
    }

    /** The view of the dialog a widget opened (shown under the widget's class name). */
    static View dialogView(FragmentActivity home, Class<?> widget) {
        // Waits for the dialog to be resumed, not just added, so its view exists when returned
        // below.
        AppRun.waitFor("the dialog of " + widget.getSimpleName(), () -> {
            Fragment dialog = home.getSupportFragmentManager().findFragmentByTag(widget.getCanonicalName());
            return dialog != null && dialog.isResumed();
        });
        return home.getSupportFragmentManager().findFragmentByTag(widget.getCanonicalName()).getView();
    }

    /** Opens the take hour's time picker and plays the picker's part: the time chosen. */
    static void pickTime(FragmentActivity home, int hour, int minute) {
        home.findViewById(R.id.rlw_prescription_take_hour).performClick();
        // The time picker sits under the tag "FoodHabitWidgetTAG", not under a widget's class name
        // as the other dialogs do.
        AppRun.waitFor("the time picker", () -> home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG") != null);
        TimePickerDialog picker = (TimePickerDialog) home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG");
        // The listener gets the time as the picker's OK would, with 0 seconds. The dismiss then
        // removes the picker, so a later pickTime can't find this one under the same tag.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        picker.dismiss();
    }

    /** Opens the end date's date picker and plays the picker's part: the date chosen. */
    static void pickEndDate(FragmentActivity home, Calendar date) {
        home.findViewById(R.id.rlw_prescription_end_date).performClick();
        AppRun.waitFor("the date picker", () -> home.getSupportFragmentManager().findFragmentByTag(DateWidget.class.getCanonicalName()) != null);
        DatePickerDialog picker = (DatePickerDialog) home.getSupportFragmentManager().findFragmentByTag(DateWidget.class.getCanonicalName());
        // Calendar.MONTH is zero-based and passed as it is. onDateSet takes the month the same
        // way, so January goes in as 0.
        picker.getOnDateSetListener().onDateSet(picker, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
    }
}
