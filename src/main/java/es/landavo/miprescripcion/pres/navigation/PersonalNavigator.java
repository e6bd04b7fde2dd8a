/*
 * Navigator for the personal data screen. Its single route shows a new prescription list.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

public class PersonalNavigator extends BaseNavigator {
    private final Context mContext;
    private final Fragment mFragment;

    public PersonalNavigator(Context context, Activity activity, Fragment fragment) {
        super(activity);
        this.mContext = context;
        this.mFragment = fragment;
    }

    /**
     * Unlike the home and tutorial routes to the list, this one passes true for isTypeAdd. It
     * keeps the shared list tag.
     */
    public void toAuthenticated() {
        ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(),true, true, "TAG_PRESCRIPTION_LIST");
    }
}
