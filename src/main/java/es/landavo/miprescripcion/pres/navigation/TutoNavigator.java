/*
 * Ends the tutorial by showing either the unauthenticated home fragment or the tagged prescription
 * list. Both pass false for isTypeAdd and true for replaceNavigator, and only the list route adds
 * a tag.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

public class TutoNavigator extends BaseNavigator {

    public TutoNavigator(Activity activity) {
        super(activity);
    }

    public void toHomeUnauth() {
        ((NavigationView) navigationView).navigateTo(HomeUnauthViewFragment.newInstance(), false, true);
    }

    public void toPrescriptionList() {
        ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(), false, true, "TAG_PRESCRIPTION_LIST");
    }
}
