/*
 * Starts ZXing barcode scans on behalf of the Fragment injected at construction.
 */
package es.landavo.miprescripcion.data.service;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.service.ScanService;

public class ScanServiceImpl implements ScanService {

    private final Fragment mFragment;

    @Inject
    public ScanServiceImpl(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void scanBarcode() {
        // The scan result is not returned here; it arrives later through the fragment's
        // activity-result callback.
        IntentIntegrator.forSupportFragment(mFragment).initiateScan();
    }
}
