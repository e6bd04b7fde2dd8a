/*
 * Search screen view that wires the search, barcode and info controls and passes user actions to
 * MedicineSearchPresenter. It also implements the callbacks the presenter uses to swap the result
 * card, clear or fill the search field and hide the keyboard. onViewCreated injects dependencies,
 * attaches this fragment to the presenter and starts it, so the presenter reaches the view only
 * after that point. Both search paths first check network access and otherwise show a
 * no-connection dialog. Scan results arrive through onActivityResult, and onDestroyView tells the
 * presenter to release its use cases.
 */
package es.landavo.miprescripcion.pres.ui.medicine.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import javax.inject.Inject;

import es.pelvovio.sas_msspa_library_android.MSSPAUtils;
import es.landavo.miprescripcion.data.utils.KeyboardUtils;
import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.databinding.FragmentMedicineSearchBinding;

/**
 * Search Medicine View
 */
public class MedicineSearchViewFragment extends BaseFragmentToolbar<FragmentMedicineSearchBinding> implements MedicineSearchViewInterface {

    /**
     * Package-private so MedicineSearchViewFragment_MembersInjector can assign it directly.
     */
    @Inject
    MedicineSearchPresenter mPresenter;
    @Inject
    Logger mLogger;
    @Inject
    KeyboardUtils mKeyboardUtils;

    /**
     * The full-screen info popup and its content are built in initInfoPopup; popupView stays null
     * until then.
     */
    private PopupWindow popupWindow;
    private View popupView;

    public static MedicineSearchViewFragment newInstance() {
        return new MedicineSearchViewFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
            ((BaseToolbarActivity) getActivity()).setBackHandler(null);
            // Having removed itself first, the handler acts on only one back press per
            // registration. If a prescription list fragment is in the fragment manager, normal
            // back handling runs. Otherwise the "Logged" preference picks the main screen, and a
            // missing value defaults to "no", which leads to navigateToHomeUnauth.
            if (getFragmentManager().findFragmentByTag("TAG_PRESCRIPTION_LIST") != null) {
                getActivity().onBackPressed();
            } else if (getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE).getString("Logged", "no").equals("si")) {
                mPresenter.navigateToPrescriptionList();
            } else {
                mPresenter.navigateToHomeUnauth();
            }
            return true;
        });
        getActivity().getPreferences(Context.MODE_PRIVATE).getString("idDevice", "default");
        // The listeners are set before injection, but each reaches mPresenter only when tapped,
        // after onViewCreated has finished.
        binding.ivSearchMedicineSearch.setOnClickListener(v -> this.onSearchMedicineSearchClicked());
        binding.ivSearchMedicineBarcode.setOnClickListener(v -> this.onSearchMedicineBarcodeClicked());
        binding.tvSearchMedicineNationalCodeInfo.setOnClickListener(v -> this.onSearchMedicineNationalCodeInfoClicked());

        showToolbar();

        // Injection must come before setView and onStart, since mPresenter is null until then.
        // onStart in turn needs the view set, because it casts mView.
        getComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.onStart();

        initInfoPopup();
    }

    @Override
    public int getTitleToolbar() {
        return R.string.search_medicine_scanner_toolbar_title;
    }


    private void onSearchMedicineSearchClicked() {
        if (MSSPAUtils.hasNetworkConnection(getActivity())) {
            // Reads the field text at tap time; an empty field is still sent to the presenter as
            // an empty string.
            mPresenter.onSearchMedicineClicked(binding.etSearchMedicine.getText().toString());
        } else {
            showNoConnectionDialog();
        }
    }

    private void onSearchMedicineBarcodeClicked() {
        // The network check happens before opening the scanner, since the scanned code is searched
        // online right after.
        if (MSSPAUtils.hasNetworkConnection(getActivity())) {
            mPresenter.onBarcodeClicked();
        } else {
            showNoConnectionDialog();
        }
    }

    /**
     * Does nothing if the popup has not been built yet; otherwise shows it centred over the
     * window.
     */
    public void onSearchMedicineNationalCodeInfoClicked() {
        if (popupView != null) {
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }
    }


    private void initInfoPopup() {

        // Inflated without a parent because the view goes into a PopupWindow rather than the
        // fragment layout.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_popup, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView closeButton = (ImageView) popupView.findViewById(R.id.iv_close_info);
        closeButton.setOnClickListener((v) -> popupWindow.dismiss());

        // PhotoView lets the user zoom the package infographic.
        PhotoView nationalCodeInfoPopup = (PhotoView) popupView.findViewById(R.id.iv_national_code_info);
        nationalCodeInfoPopup.setImageResource(R.drawable.infografia_envase_medicamento);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // go to super. For a scanner result, null contents, as after closing the scanner, mean no
        // barcode was read.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                mPresenter.onScanResultFail();
            } else {
                mPresenter.onScanResultSuccess(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /* DIALOGS */

    /**
     * Configure and show dialog no connection
     */
    public void showNoConnectionDialog() {
        // Uses the application's shared dialog builder, which shows the connectivity error text
        // with a single accept button.
        MiPrescripcionApplication.getInstance().configureAcceptOnlyDialog(getString(R.string.error_connectivity),
                getActivity()).show();
    }

    /**
     * Both card methods set the same image, title and message, so whichever runs last decides what
     * the card shows.
     */
    @Override
    public void showMedicineNotFound() {
        // Set card image and text
        binding.ivSearchMedicineCard.setImageResource(R.drawable.ic_pill_not_found_75_49dp);
        binding.tvSearchMedicineTitle.setText(R.string.search_medicine_search_title_not_found);
        binding.tvSearchMedicineMessage.setText(R.string.search_medicine_search_message_not_found);
    }

    @Override
    public void showMedicineSearch() {
        // Set card image and text
        binding.ivSearchMedicineCard.setImageResource(R.drawable.ic_search_70_24dp);
        binding.tvSearchMedicineTitle.setText(R.string.search_medicine_search_title);
        binding.tvSearchMedicineMessage.setText(R.string.search_medicine_search_message);
    }


    @Override
    public void hideKeyboard() {
        mKeyboardUtils.hideKeyboard(binding.etSearchMedicine);
    }

    @Override
    public void cleanEditText() {
        // Clears the existing Editable in place rather than replacing the text.
        binding.etSearchMedicine.getText().clear();
    }

    @Override
    public void setEditText(String text) {
        binding.etSearchMedicine.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter unsubscribe its use cases when this view is torn down.
        mPresenter.onDestroy();
    }

    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    protected FragmentMedicineSearchBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Not attached to the container here; the inflated root is returned for the caller to add.
        return FragmentMedicineSearchBinding.inflate(inflater, container, false);
    }

    @Override
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.VISIBLE;
    }
}
