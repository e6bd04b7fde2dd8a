/*
 * Navigator for the calendar screen. Its one route shows a new prescription list fragment through
 * the navigation view inherited from BaseNavigator.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

public class CalendarPrescriptionNavigator extends BaseNavigator {
    private final Fragment mFragment;

    public CalendarPrescriptionNavigator(Activity activity, Fragment fragment) {
        super(activity);
        this.mFragment = fragment;
    }

    /**
     * Passes false for isTypeAdd and true for replaceNavigator. It also passes the same list tag
     * string that the other list routes in this package use.
     */
    public void toPrescriptionList() {
        ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(), false, true, "TAG_PRESCRIPTION_LIST");
    }
}
