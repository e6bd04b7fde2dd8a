/*
 * Hosts the embedded barcode scanner from zxing-android-embedded. onCreate inflates the layout and
 * builds a CaptureManager around its barcode view, and the resume, pause, save and destroy
 * callbacks are forwarded to that manager so scanning follows the activity's lifecycle. The
 * manager reads its settings from the launching intent and runs a single decode, and the library
 * hands the decoded barcode back as this activity's result. The toolbar shows only a close button,
 * which finishes the activity.
 */
package es.landavo.miprescripcion.pres.ui.medicine.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.CaptureManager;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.databinding.ActivityMedicineSearchScannerBinding;

/**
 * Barcode scanner view to search medicines
 */
public class MedicineSearchScannerViewActivity extends BaseToolbarActivity {

    private ActivityMedicineSearchScannerBinding localBinding;
    private CaptureManager mCaptureManager;

    /**
     * Lets the manager store its state so that initializeFromIntent can restore it from
     * savedInstanceState after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCaptureManager.onSaveInstanceState(outState);
    }

    @Override
    protected void createActivity(Bundle savedInstanceState) {

        // Closing finishes the activity without a decoded barcode.
        setCloseHandler(() -> {
            finish();
            return true;
        });

    }

    @Override
    protected int getTitleToolbar() {
        return R.string.search_medicine_scanner_toolbar_title;
    }

    @Override
    protected Fragment getDefaultFragment() {
        // Supplies no fragment; the screen content is the binding set in onCreate.
        return null;
    }

    /**
     * Must run in onCreate, because onResume, onPause, onSaveInstanceState and onDestroy all use
     * mCaptureManager afterwards.
     */
    private void setupBarcodeScanner(Bundle savedInstanceState) {
        // An empty status text removes the prompt the barcode view would otherwise show.
        localBinding.bvMedicineSearchScanner.setStatusText("");
        mCaptureManager = new CaptureManager(this, localBinding.bvMedicineSearchScanner);
        mCaptureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts one decode; once a barcode is read, the library ends this activity with the
        // result.
        mCaptureManager.decode();
    }

    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    protected int getVisibilityCloseToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupBarcodeScanner reads its barcode view.
        localBinding = ActivityMedicineSearchScannerBinding.inflate(LayoutInflater.from(this));
        setContentView(localBinding.getRoot());
        setupBarcodeScanner(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees every key first, but its return value is ignored, so super decides
        // whether the key is consumed.
        localBinding.bvMedicineSearchScanner.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }
}
