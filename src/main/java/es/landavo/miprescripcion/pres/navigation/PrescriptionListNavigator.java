/*
 * Routes from the prescription list to detail, calendar and medicine search. Detail and calendar
 * pass false for replaceNavigator, while search passes true. All three pass true for isTypeAdd.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;

public class PrescriptionListNavigator extends BaseNavigator {

    public PrescriptionListNavigator(Activity activity) {
        super(activity);
    }

    /**
     * The caller's result listener is handed to the detail fragment along with the prescription,
     * in mode 1.
     */
    public void toPrescriptionDetailAPI(PrescriptionModelDomain mPrescription, BasePresenter.OnResultListener listener) {
        ((NavigationView) navigationView).navigateTo(PrescriptionViewFragment.newInstance(1, mPrescription, false, listener), true, false);
    }

    /**
     * Shown under its own calendar tag, not the list tag.
     */
    public void toCalendar() {
        ((NavigationView) navigationView).navigateTo(CalendarViewFragment.newInstance(), true, false, "TAG_CALENDAR");
    }

    public void toSearchMedicine() {
        ((NavigationView) navigationView).navigateTo(MedicineSearchViewFragment.newInstance(), true, true);
    }
}
