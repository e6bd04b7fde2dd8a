/*
 * Holds the routes reachable from the home screen. Fragment swaps go through the NavigationView
 * for search, calendar, tutorial, personal data, prescriptions, preferences, prospect pages and
 * the authenticated or unauthenticated home. Intent-based exits go to the login activity and an
 * app store page, and two routes open an external helper through a library call. Each route casts
 * the inherited navigationView to NavigationView, so the object given to BaseNavigator must
 * implement that interface or a ClassCastException follows. mContext is the activity's
 * Application, set once in the constructor.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import es.pelvovio.sas_msspa_library_android.MSSPAUtils;
import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment;
import es.landavo.miprescripcion.pres.ui.home.authenticated.HomeAuthViewFragment;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.login.LoginViewActivity;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.personal.PersonalViewFragment;
import es.landavo.miprescripcion.pres.ui.preferences.PreferencesViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;
import es.landavo.miprescripcion.pres.ui.tuto.TutoContainerViewFragment;

public class HomeNavigator extends BaseNavigator {
    Context mContext;

    public HomeNavigator(Activity activity) {
        super(activity);
        mContext = activity.getApplication();
    }

    /**
     * The caller's flag is passed straight through as isTypeAdd. This lets the same search screen
     * be added or placed differently depending on where it is opened from.
     */
    public void toSearchMedicine(boolean isSearchTypeZone) {
        ((NavigationView) navigationView).navigateTo(MedicineSearchViewFragment.newInstance(), isSearchTypeZone, true);
    }

    public void toCalendar() {
        ((NavigationView) navigationView).navigateTo(CalendarViewFragment.newInstance(), true, true);
    }

    public void toTuto(boolean mIsTypeList) {
        ((NavigationView) navigationView).navigateTo(TutoContainerViewFragment.newInstance(), mIsTypeList, true);
    }

    public void toPersonal() {
        ((NavigationView) navigationView).navigateTo(PersonalViewFragment.newInstance(), true, true, "TAG");
    }

    /**
     * Reuses a list fragment the caller already holds when one is given. On null, a fresh list is
     * built instead. Either way it is shown under the shared list tag.
     */
    public void toMyMedicine(Fragment fragment) {
        if (fragment != null) {
            ((NavigationView) navigationView).navigateTo(fragment, false, true, "TAG_PRESCRIPTION_LIST");
        } else {
            ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(), false, true, "TAG_PRESCRIPTION_LIST");
        }
    }

    public void toWebNavigator(String medicineDetailPropectUrl, int supportActionBarText) {
        ((NavigationView) navigationView).navigateTo(MedicineProspectViewFragment.newInstance(medicineDetailPropectUrl, supportActionBarText));
    }

    public void toAuthenticated() {
        ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(), false, true, "TAG_PRESCRIPTION_LIST");
    }

    /**
     * Starts the login activity for a result with request code 200. Whatever receives the result
     * must compare against that same code.
     */
    public void toLogin() {
        Intent loginIntent = new Intent(activity, LoginViewActivity.class);
        ((NavigationView) navigationView).navigateToForResult(loginIntent, 200);
    }

    public void toGooglePlay() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=citamovil.saludresponde"));
        ((NavigationView) navigationView).navigateTo(intent);
    }

    /**
     * Opens the prescription detail fragment in mode 1 with no prescription and no listener. The
     * list navigator's detail route passes both.
     */
    public void toGenerateAuthorization() {
        ((NavigationView) navigationView).navigateTo(PrescriptionViewFragment.newInstance(1, null, false, null));
    }

    public void toPreferences(boolean mIsTypeRemoveZone) {
        ((NavigationView) navigationView).navigateTo(PreferencesViewFragment.newInstance(1, null), mIsTypeRemoveZone, true);
    }

    /**
     * This route and the home variant below differ only in the first string argument passed to the
     * library call. Both read mContext, never the activity.
     */
    public void toSaludRespondeLogin() {
        MSSPAUtils.openSaludResponde("es.landavo.miprescripcion", mContext);
    }

    public void toSaludRespondeHome() {
        MSSPAUtils.openSaludResponde("", mContext);
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed in the if test.
     */
    public void toMain(Boolean authentication) {
        if (authentication) {
            ((NavigationView) navigationView).navigateTo(HomeAuthViewFragment.newInstance(), false, true);
        } else {
            ((NavigationView) navigationView).navigateTo(HomeUnauthViewFragment.newInstance(), false, true);
        }
    }
}
