/*
 * Routes from a medicine detail screen. One opens a prospect web fragment for a URL and the other
 * opens a prescription detail fragment. Both use the one-argument navigateTo, which leaves
 * placement to the view.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;

public class DetailMedicineNavigator extends BaseNavigator {

    public DetailMedicineNavigator(Activity activity) {
        super(activity);
    }

    public void toMedicineProspect(String url) {
        ((NavigationView) navigationView).navigateTo(MedicineProspectViewFragment.newInstance(url, R.string.medicine_detail_propect_title_toolbar));
    }

    /**
     * Passes 0 as the first argument, where the API detail routes in other navigators pass 1. It
     * also sets true in the third and fifth slots.
     */
    public void toPrescription(PrescriptionModelDomain mPrescription) {
        ((NavigationView) navigationView).navigateTo(PrescriptionViewFragment.newInstance(0, mPrescription, true, null, true));
    }
}
