/*
 * Routes out of the preferences screen. One goes to prescription detail in mode 1 for a given
 * prescription. The other goes back to a main screen chosen by authentication state.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

public class PreferencesNavigator extends BaseNavigator {

    public PreferencesNavigator(Activity activity) {
        super(activity);
    }

    /**
     * Unlike the list navigator's version of this route, no result listener is passed. The call
     * also uses the single-argument navigateTo.
     */
    public void toPrescriptionDetailAPI(PrescriptionModelDomain mPrescription) {
        ((NavigationView) navigationView).navigateTo(PrescriptionViewFragment.newInstance(1, mPrescription, false, null));
    }

    /**
     * Authenticated users land on the tagged prescription list and others on the unauthenticated
     * home. A null Boolean fails with NullPointerException when unboxed.
     */
    public void toMain(Boolean authentication) {
        if (authentication) {
            ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(), false, true, "TAG_PRESCRIPTION_LIST");
        } else {
            ((NavigationView) navigationView).navigateTo(HomeUnauthViewFragment.newInstance(), false, true);
        }
    }
}
