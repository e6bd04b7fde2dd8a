/*
 * Routes from medicine search. They show a detail fragment for a chosen medicine, the main screen
 * chosen by authentication state, or a barcode scan. mFragment is kept because the scan is
 * launched for that fragment, not the activity.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;

import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchScannerViewActivity;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

public class SearchMedicineNavigator extends BaseNavigator {
    private final Fragment mFragment;

    public SearchMedicineNavigator(Activity activity, Fragment fragment) {
        super(activity);
        this.mFragment = fragment;
    }

    public void toMedicineDetail(MedicineCIMAModelDomain mMedicine) {
        ((NavigationView) navigationView).navigateTo(MedicineDetailViewFragment.newInstance(mMedicine));
    }

    /**
     * Same branching as the preferences navigator. A null Boolean throws NullPointerException when
     * unboxed.
     */
    public void toMain(Boolean authentication) {
        if (authentication) {
            ((NavigationView) navigationView).navigateTo(PrescriptionListViewFragment.newInstance(), false, true, "TAG_PRESCRIPTION_LIST");
        } else {
            ((NavigationView) navigationView).navigateTo(HomeUnauthViewFragment.newInstance(), false, true);
        }
    }

    public void toMedicineScanner() {
        // forSupportFragment binds the scan to the stored fragment, so that fragment receives the
        // scan result.
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(mFragment);
        integrator.setCaptureActivity(MedicineSearchScannerViewActivity.class);
        // The scan accepts only product barcode formats, uses the custom capture activity, allows
        // rotation and beeps on a read. initiateScan comes last because it starts the scan with
        // the settings made before it.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.PRODUCT_CODE_TYPES);
        integrator.setOrientationLocked(false);
        integrator.setBeepEnabled(true);
        integrator.initiateScan();
    }
}
