/*
 * Routes from the prescription detail screen. One opens a fixed web address through an ACTION_VIEW
 * intent, one opens an in-app prospect page for a medicine URL, and one returns to the tagged
 * prescription list.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

public class PrescriptionNavigator extends BaseNavigator {
    private final Fragment mFragment;

    public PrescriptionNavigator(Activity activity, Fragment fragment) {
        super(activity);
        this.mFragment = fragment;
    }

    /**
     * The address is fixed here, not passed in. Android's intent resolution picks the app that
     * opens it.
     */
    public void toReactions() {
        final Uri uri = Uri.parse("https://www.cafv.es/formulario-ciudadanos/");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        ((NavigationView) navigationView).navigateTo(intent);
    }

    /**
     * The toolbar title uses the same string resource as the medicine detail navigator's prospect
     * route.
     */
    public void toProspect(String urlWeb) {
        ((NavigationView) navigationView).navigateTo(MedicineProspectViewFragment.newInstance(urlWeb, R.string.medicine_detail_propect_title_toolbar));
    }

    public void toPrescriptionList() {
        ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(), false, true, "TAG_PRESCRIPTION_LIST");
    }
}
