/*
 * Runs Robolectric tests of the prescription detail form. They cover editing and saving, reading
 * the saved values back from the screen and from the SQLite file, and the message save gives for
 * each field a user can leave empty or wrong. Form steps go through PrescriptionForm, navigation
 * through openPrescription and newPrescription, and every wait through AppRun.waitFor. Refusals
 * are checked by assertRefused: exactly one toast with the expected text, the detail still on
 * screen and no progress overlay. openPrescription is package-visible so PersonalJobsTest can
 * reuse it.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.widgets.EditableWidget;
import es.landavo.miprescripcion.pres.common.widgets.UnitWidget;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * The prescription's detail edited and saved, from the app's start signed in through the sign-in
 * stand-in of stubs/ (ana's prescriptions from the prescriptions stand-in), and each rule of the
 * save's validation that a user can break.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobTest {

    @Test
    public void editedPrescriptionIsSavedAndShownAgain() throws Exception {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        // Row 0 is the first prescription in the list order.
        View detail = openPrescription(home, 0);

        // Every 8 hours from 9:30, with a note, reminders and a photo of the box.
        PrescriptionForm.choose(home, R.id.rlw_prescription_periodicity, 0);
        PrescriptionForm.enterUnit(home, R.id.rlw_prescription_periodicity_quantity, "8");
        PrescriptionForm.pickTime(home, 9, 30);
        ((EditText) detail.findViewById(R.id.et_prescription_needing)).setText("Con agua");
        detail.findViewById(R.id.cb_prescription_advise).performClick();
        // Turning reminders on asks for confirmation, which is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAccept).performClick();
        // Two pictures are cropped in, red for the carton and green for the second image.
        // Reopening the form must show a cancel icon for each.
        detail.findViewById(R.id.iv_prescription_carton).performClick();
        AppRun.cropPicture(home, Color.RED);
        detail.findViewById(R.id.iv_prescription_cmpressed).performClick();
        AppRun.cropPicture(home, Color.GREEN);
        ((BaseToolbarActivity) home).getIconSave().performClick();

        // Waits for the update-success toast. By then the progress overlay must be hidden.
        AppRun.waitFor("the saved message", () -> message(home, R.string.prescription_update_success));
        assertEquals(View.GONE, home.findViewById(R.id.rl_progress).getVisibility());
        // The count is compared as text: "6".compareTo("0") is 6, so any positive count passes.
        AppRun.waitFor("the intakes stored", () -> stored(home, "select count(*) from mp_tomas_sspa_table").compareTo("0") > 0);
        // One row joined with "|": periodicity id, number of periods, take time, note and alerts
        // flag. The row is selected by its matricula.
        assertEquals("1|8|09:30|Con agua|1", stored(home, "select idperiodicidad || '|' || numperiodos || '|' || horatoma || '|'"
                + " || observaciones || '|' || recibiralertas from mp_prescripciones_table where matricula = 'RX0000000102'"));

        // The toolbar back button leaves the saved form, and row 0 is opened again from the list.
        home.findViewById(R.id.ivToolbarBack).performClick();
        View again = openPrescription(home, 0);
        // The reopened form must show the saved periodicity label, the quantity, the zero-padded
        // take time, the note, the ticked reminders and both pictures.
        assertEquals(home.getString(R.string.posology_period_hour), right(again, R.id.rlw_prescription_periodicity));
        assertEquals("8", right(again, R.id.rlw_prescription_periodicity_quantity));
        assertEquals("09:30", right(again, R.id.rlw_prescription_take_hour));
        assertEquals("Con agua", ((TextView) again.findViewById(R.id.et_prescription_needing)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_prescription_advise)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_prescription_carton_cancel).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_prescription_compress_cancel).getVisibility());

        // An unsaved change: back asks through the save dialog, whose cancel leaves without saving.
        ((EditText) again.findViewById(R.id.et_prescription_needing)).setText("Con leche");
        home.findViewById(R.id.ivToolbarBack).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Cancel in the save dialog leaves without saving, so the stored note is still the old
        // one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogSaveCancel).performClick();
        AppRun.waitFor("the list", () -> shown(home) instanceof PrescriptionListViewFragment);
        assertEquals("Con agua", stored(home, "select observaciones from mp_prescripciones_table where matricula = 'RX0000000102'"));
    }

    @Test
    public void theLastDispensedProductShowsItsDescription() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        // Row 1 is the second prescription. Its last dispensation shows its national code and
        // description.
        View detail = openPrescription(home, 1);

        assertEquals("700033", ((TextView) detail.findViewById(R.id.tv_prescription_national_code_last_dispensation)).getText().toString());
        assertEquals("LORAZEPAM EJEMPLO 1 mg COMPRIMIDOS EFG, 50 comprimidos", ((TextView) detail.findViewById(R.id.tv_prescription_detail_description)).getText().toString());
    }

    @Test
    public void hoursWithoutTheirNumberAreRefused() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        openPrescription(home, 0);
        // Hours with no quantity must be refused with the medicamento_no_fill message.
        PrescriptionForm.choose(home, R.id.rlw_prescription_periodicity, 0);

        save(home);

        assertRefused(home, R.string.medicamento_no_fill);
    }

    @Test
    public void hoursWithoutATakeHourAreRefused() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        openPrescription(home, 0);
        PrescriptionForm.choose(home, R.id.rlw_prescription_periodicity, 0);
        // A quantity with no take hour must be refused with the take-hour message instead.
        PrescriptionForm.enterUnit(home, R.id.rlw_prescription_periodicity_quantity, "8");

        save(home);

        assertRefused(home, R.string.prescription_take_hour_error);
    }

    @Test
    public void aNewMedicineWithoutQuantityIsRefused() {
        // An empty new form must be refused for its missing quantity.
        HomeViewActivity home = newPrescription();

        save(home);

        assertRefused(home, R.string.medicamento_no_fill);
    }

    @Test
    public void aNewMedicineWithoutUnitIsRefused() {
        HomeViewActivity home = newPrescription();
        // A quantity with no unit type must be refused with the same message.
        PrescriptionForm.enterUnit(home, R.id.rlw_prescription_unit, "1");

        save(home);

        assertRefused(home, R.string.medicamento_no_fill);
    }

    @Test
    public void aNewMedicineWithoutEndDateIsRefused() {
        HomeViewActivity home = newPrescription();
        PrescriptionForm.enterUnit(home, R.id.rlw_prescription_unit, "1");
        // Quantity and unit type set but no end date: the end-date message.
        PrescriptionForm.choose(home, R.id.rlw_prescription_unit_types, 0);

        save(home);

        assertRefused(home, R.string.prescription_end_date_error);
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        HomeViewActivity home = newPrescription();
        PrescriptionForm.enterUnit(home, R.id.rlw_prescription_unit, "1");
        PrescriptionForm.choose(home, R.id.rlw_prescription_unit_types, 0);
        // An end date of one day before today must be refused as lower than the start.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        PrescriptionForm.pickEndDate(home, yesterday);

        save(home);

        assertRefused(home, R.string.prescription_end_date_low_error);
    }

    /** In Spanish, the dose shows with a comma; opened again, its dialog takes it back as it is. */
    @Test
    @Config(qualifiers = "es-rES")
    public void aDoseWithDecimalsIsAcceptedAgainInSpanish() {
        HomeViewActivity home = newPrescription();
        // The dose is entered as "1.5". The widget shows it in the Spanish form "1,5", and the
        // test waits for the unit dialog to close.
        PrescriptionForm.enterUnit(home, R.id.rlw_prescription_unit, "1.5");
        assertEquals("1,5", right(shown(home).getView(), R.id.rlw_prescription_unit));
        AppRun.waitFor("the dialog closed", () -> home.getSupportFragmentManager().findFragmentByTag(UnitWidget.class.getCanonicalName()) == null);

        // Reopening the dialog and accepting it unchanged must give back "1,5", so the dialog
        // reads the comma form it was shown.
        home.findViewById(R.id.rlw_prescription_unit).performClick();
        PrescriptionForm.dialogView(home, UnitWidget.class).findViewById(R.id.b_dialog_base_accept).performClick();

        assertEquals("1,5", right(shown(home).getView(), R.id.rlw_prescription_unit));
    }

    /** One and a half units every 8 hours from 9:00, with reminders: the calendar shows that dose. */
    @Test
    public void aDoseWithDecimalsShowsInFullInTheCalendar() {
        HomeViewActivity home = newPrescription();
        // fillPosology fills the form with a dose of 1.5. Reminders are turned on and confirmed
        // before saving.
        PrescriptionForm.fillPosology(home, "1.5");
        shown(home).getView().findViewById(R.id.cb_prescription_advise).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAccept).performClick();
        ((BaseToolbarActivity) home).getIconSave().performClick();
        // Waits until the list is resumed, so the calendar button click reaches a live fragment.
        AppRun.waitFor("the list", () -> shown(home) instanceof PrescriptionListViewFragment && shown(home).isResumed());

        shown(home).getView().findViewById(R.id.b_prescription_list_calendar).performClick();

        AppRun.waitFor("the medicine in the calendar", () -> shown(home) instanceof CalendarViewFragment
                && calendarDose(home, "PARACETAMOL EJEMPLO 1 g COMPRIMIDOS EFG") != null);
        String dose = calendarDose(home, "PARACETAMOL EJEMPLO 1 g COMPRIMIDOS EFG");
        // In the default locale, the calendar row's dose must begin with "1.5 ". The failure
        // message shows the full dose.
        assertTrue(dose, dose.startsWith("1.5 "));
    }

    /** A meal option changed alone is an unsaved change too: back asks through the save dialog. */
    @Test
    public void aMealOptionChangedAloneAsksToSave() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        View detail = openPrescription(home, 0);
        Spinner lunch = detail.findViewById(R.id.sp_prescription_lunch);
        // Moves to the next lunch option, wrapping at the end. With 3 options and position 2
        // selected, (2 + 1) % 3 gives 0.
        lunch.setSelection((lunch.getSelectedItemPosition() + 1) % lunch.getCount());

        home.findViewById(R.id.ivToolbarBack).performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(home) instanceof PrescriptionViewFragment);
    }

    /** From the signed-in list, through the search, to the form of a medicine of her own (type 0). */
    private static HomeViewActivity newPrescription() {
        // Searches by the code 700011, opens the medicine and adds it, which opens an empty
        // prescription form. Each wait also needs isResumed, so the next click reaches a live
        // fragment.
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        home.findViewById(R.id.add_medicine).performClick();
        AppRun.waitFor("the search", () -> shown(home) instanceof MedicineSearchViewFragment && shown(home).isResumed());
        ((EditText) home.findViewById(R.id.et_search_medicine)).setText("700011");
        home.findViewById(R.id.iv_search_medicine_search).performClick();
        AppRun.waitFor("the medicine", () -> shown(home) instanceof MedicineDetailViewFragment && shown(home).isResumed());
        home.findViewById(R.id.b_medicine_detail_add_my_medicines).performClick();
        AppRun.waitFor("the new prescription", () -> shown(home) instanceof PrescriptionViewFragment && shown(home).isResumed());
        return home;
    }

    /**
     * Waits for a non-empty list, then scrolls so the row gets a view holder and clicks it. It
     * returns the detail's root view once its periodicity has a value.
     */
    static View openPrescription(HomeViewActivity home, int row) {
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment
                && ((RecyclerView) shown(home).getView().findViewById(R.id.rv_prescription_list)).getChildCount() > 0);
        RecyclerView list = shown(home).getView().findViewById(R.id.rv_prescription_list);
        list.scrollToPosition(row);
        AppRun.waitFor("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment
                && !right(shown(home).getView(), R.id.rlw_prescription_periodicity).isEmpty());
        return shown(home).getView();
    }

    /** The dose a calendar row of the medicine shows, laid out as the user sees it; null while there is none. */
    private static String calendarDose(HomeViewActivity home, String medicine) {
        // Forces a measure and layout pass at exactly 1080 by 1920 pixels, so the calendar's rows
        // are created and bound before the text search.
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ArrayList<View> rows = new ArrayList<>();
        // Collects the views whose text contains the medicine name. The posology is read from the
        // first match's parent.
        shown(home).getView().findViewsWithText(rows, medicine, View.FIND_VIEWS_WITH_TEXT);
        return rows.isEmpty() ? null
                : ((TextView) ((View) rows.get(0).getParent()).findViewById(R.id.tv_calendar_item_posology)).getText().toString();
    }

    /**
     * Clicks save, then waits for any toast, accepted or refused.
     */
    private static void save(HomeViewActivity home) {
        ((BaseToolbarActivity) home).getIconSave().performClick();
        AppRun.waitFor("a message", () -> ShadowToast.getLatestToast() != null);
    }

    private static void assertRefused(HomeViewActivity home, int message) {
        assertEquals(home.getString(message), ShadowToast.getTextOfLatestToast());
        // Exactly one toast must have been shown, so a refusal cannot be preceded or followed by
        // another message.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shown(home) instanceof PrescriptionViewFragment);
        assertEquals(View.GONE, home.findViewById(R.id.rl_progress).getVisibility());
    }

    /** The first column of a query on the app's database, read off the main thread (as Room requires). */
    private static String stored(FragmentActivity home, String query) {
        // Opens the database file read-only with the platform SQLiteDatabase, not Room. It returns
        // the first column of the first row, or null when there is no row.
        Callable<String> read = () -> {
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("miprescripcion_database").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY); Cursor cursor = db.rawQuery(query, null)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        };
        // A new executor per call, shut down in finally once the read has finished or failed.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }

    /**
     * True only when the latest toast equals the string resource. It is false while no toast has
     * been shown.
     */
    private static boolean message(FragmentActivity home, int message) {
        return home.getString(message).equals(ShadowToast.getTextOfLatestToast());
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    /**
     * The view must be an EditableWidget. The returned value is the text on its right side.
     */
    private static String right(View root, int widget) {
        return ((EditableWidget) root.findViewById(widget)).getRightText();
    }
}
