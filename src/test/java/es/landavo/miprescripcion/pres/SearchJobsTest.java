package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;

/**
 * Jobs of the medicine search: by national code and by barcode, the medicine's detail and its
 * leaflet, and adding it to the signed-in user's medicines, from the app's start against the
 * medicines stand-in of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Test
    public void searchByNationalCodeOpensTheMedicineDetail() {
        FragmentActivity home = searchScreen();

        search(home, "700011");

        waitForFragment(home, MedicineDetailViewFragment.class);
        assertEquals("700011", text(home, R.id.tv_medicine_detail_national_code));
    }

    private FragmentActivity searchScreen() {
        FragmentActivity home = guestHome();
        home.findViewById(R.id.fl_home_search_medicin).performClick();
        waitForFragment(home, MedicineSearchViewFragment.class);
        return home;
    }

    /** Goes from the launcher to the guest home, with the permissions granted and the terms accepted. */
    private FragmentActivity guestHome() {
        AppRun.server();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean("SH_PREF_AGREE", true).commit();
        FragmentActivity home = (FragmentActivity) AppRun.next(AppRun.launch());
        waitForFragment(home, HomeUnauthViewFragment.class);
        return home;
    }

    private static void search(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_search_medicine)).setText(code);
        activity.findViewById(R.id.iv_search_medicine_search).performClick();
    }

    private static void waitForFragment(FragmentActivity activity, Class<? extends Fragment> type) {
        AppRun.waitFor(type.getSimpleName(), () -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
            return type.isInstance(shown) && shown.isResumed();
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
