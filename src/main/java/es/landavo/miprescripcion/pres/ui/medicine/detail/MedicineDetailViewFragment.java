/*
 * Screen that shows one medicine's details and forwards its two button clicks to
 * MedicineDetailPresenter, implementing the view callbacks the presenter uses. The medicine
 * arrives through newInstance and reaches the presenter in onViewCreated, after injection and
 * setView, because the presenter calls the view during onStart. Whether the add button is visible
 * depends on a stored login flag. The back arrow belongs to the host activity's toolbar and is
 * wired again on every resume.
 */
package es.landavo.miprescripcion.pres.ui.medicine.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.databinding.FragmentMedicineDetailBinding;
import es.landavo.miprescripcion.pres.model.MedicineDetailViewModel;

public class MedicineDetailViewFragment extends BaseFragmentToolbar<FragmentMedicineDetailBinding>
    implements MedicineDetailViewInterface {

    @Inject
    MedicineDetailPresenter mPresenter;

    // global variables of the class
    private MedicineCIMAModelDomain mMedicineCIMAModelDomain;

    /**
     * Looked up in the activity's layout, not in this fragment's binding, because the arrow
     * belongs to the shared toolbar.
     */
    private ImageView ivBackButton;

    /**
     * The medicine is kept only in a field, not in the arguments, so a fragment re-created by the
     * framework would not get it back.
     */
    static public MedicineDetailViewFragment newInstance(final MedicineCIMAModelDomain detailViewModel){
        final MedicineDetailViewFragment fragment = new MedicineDetailViewFragment();
        fragment.mMedicineCIMAModelDomain = detailViewModel;
        return fragment;
    }

    /**
     *
     * @param view Fragment view
     * @param savedInstanceState Last fragment state saved
     */
    @Override
    public void onViewCreated(final View view,final Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        showToolbar();
        // Fills mPresenter. This must come before setView and onStart below, which would otherwise
        // dereference a null field.
        getComponent().inject(this);
        setupButtons();
        // Reads the "Logged" key from the preferences file of the same name; if the key is absent,
        // the default "none" is returned.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        String mNInsured = sharedPreferences.getString("Logged", "none");

        // Only the exact value "no" hides the button. For example, a missing key gives "none", and
        // the button is shown.
        if (mNInsured.equals("no")) {
            hideAddMyMedicineButton();
        } else {
            showAddMyMedicineButton();
        }
        // The view must be attached before onStart, because the presenter immediately calls
        // hideProspectButton or showMedicineData on it.
        mPresenter.setView(this);
        mPresenter.onStart(mMedicineCIMAModelDomain);
    }


    private void setupBackButton() {
        BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
        ivBackButton = activity.findViewById(R.id.ivToolbarBack);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow uses the activity's normal back handling rather than a screen-specific
                // action.
                getActivity().onBackPressed();
            }
        });
    }


    @Override
    public int getTitleToolbar() {
        return R.string.medicine_detail_title_toolbar;
    }

    /**
     * Back and notification buttons are shown; the menu, close and demo buttons below are hidden.
     */
    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    protected FragmentMedicineDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container){
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentMedicineDetailBinding.inflate(inflater, container, false);
    }

    private void setupButtons() {
        // The lambdas read mPresenter at click time, so injection only has to finish before the
        // first click.
        binding.bMedicineDetailProspect.setOnClickListener(v -> mPresenter.onProspectClicked());
        binding.bMedicineDetailAddMyMedicines.setOnClickListener(v -> mPresenter.onAddMyMedicinesClicked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The prospect screen sets its own listener on the same toolbar arrow, so wiring it again
        // on resume restores this screen's back action after returning from there.
        setupBackButton();
    }


    /**
     *
     * @param medicineDetailViewModelPrescription medicine data to show
     */
    @Override
    public void showMedicineData(MedicineDetailViewModel medicineDetailViewModelPrescription) {
        binding.tvMedicineDetailActivePrinciple.setText(medicineDetailViewModelPrescription.getActivePrinciple());
        binding.tvMedicineDetailAuthorization.setText(medicineDetailViewModelPrescription.getAuthorizationDate());
        binding.tvMedicineDetailDose.setText(medicineDetailViewModelPrescription.getDose());
        binding.tvMedicineDetailLaboratory.setText(medicineDetailViewModelPrescription.getLaboratory());
        binding.tvMedicineDetailMarketed.setText(medicineDetailViewModelPrescription.getMarketed());
        binding.tvMedicineDetailName.setText(medicineDetailViewModelPrescription.getName());
        binding.tvMedicineDetailNationalCode.setText(medicineDetailViewModelPrescription.getNationalCode());
        binding.tvMedicineDetailWay.setText(medicineDetailViewModelPrescription.getWay());
        // The way row's visibility comes from the view model; for example, View.GONE hides the
        // label and value together.
        binding.llMedicineDetailWay.setVisibility(medicineDetailViewModelPrescription.getWayVisibility());
    }

    /**
     * Displays the add my medicine button
     */
    public void showAddMyMedicineButton()  {
        binding.bMedicineDetailAddMyMedicines.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the add my medicine button
     */
    public void hideAddMyMedicineButton()  {
        binding.bMedicineDetailAddMyMedicines.setVisibility(View.GONE);
    }

    @Override
    public void hideProspectButton() {
        binding.bMedicineDetailProspect.setVisibility(View.GONE);
    }

    /**
     * Displays a warning dialog that the prescription is not insertable
     * because the user already has added it.
     */
    @Override
    public void showNotInsertablePrescriptionDialog() {
        // The accept-only dialog is built by the application singleton against the host activity,
        // so it needs the fragment to be attached.
        MiPrescripcionApplication.getInstance().configureAcceptOnlyDialog(
                getString(R.string.medicamento_exist), getActivity()).show();
    }
}
