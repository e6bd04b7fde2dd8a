/*
 * Shows the user's prescriptions in a vertical RecyclerView under a personal card, and switches to
 * an empty-state image and message when there are none. onViewCreated takes over the back button,
 * injects the adapter and presenter, sets up the views and forwards the add and calendar clicks to
 * the presenter. It then attaches itself to the presenter and starts it. The presenter drives the
 * screen back through the PrescriptionListViewInterface methods. onResume and onDestroyView pass
 * those lifecycle steps on to the presenter.
 */
package es.landavo.miprescripcion.pres.ui.prescription.list;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.common.recyclers.VerticalSpaceItemDecoration;
import es.landavo.miprescripcion.pres.databinding.FragmentPrescriptionListBinding;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionListViewFragment extends BaseFragmentToolbar<FragmentPrescriptionListBinding> implements PrescriptionListViewInterface{

    /**
     * Filled only by getComponent().inject(this) in onViewCreated, so both fields are null before
     * that call.
     */
    @Inject
    PrescriptionListViewAdapter mAdapter;
    @Inject
    PrescriptionListPresenter mPresenter;


    public PrescriptionListViewFragment() {
        // Required empty public constructor
    }

    public static PrescriptionListViewFragment newInstance() {
        PrescriptionListViewFragment fragment = new PrescriptionListViewFragment();
        return fragment;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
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
    public int getTitleToolbar(){return R.string.prescription_list_title_toolbar;}

    @Override
    protected FragmentPrescriptionListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrescriptionListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseToolbarActivity)getActivity()).setBackHandler(() -> {
            ((BaseToolbarActivity)getActivity()).setBackHandler(null);
            // Back from this screen first removes the handler, then closes every activity in the
            // task's affinity, and returns true to mark the press as handled.
            getActivity().finishAffinity();
            return true;
        });
        ((HomeViewActivity)getActivity()).reloadRV(3);
        // Must come before the click listeners and presenter calls below, because those
        // dereference mAdapter and mPresenter.
        getComponent().inject(this);
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        String restoredText = prefs.getString("idDevice", "default");
        setupScrollView();
        showToolbar();
        setupRecycler();
        setupPersonalCard();
        binding.addMedicine.setOnClickListener(v -> mPresenter.onAddMedicineClicked());
        binding.bPrescriptionListCalendar.setOnClickListener(v -> mPresenter.onCalendarClicked());
        // The view is attached before onStart, so anything the presenter sends to the view while
        // starting has a target.
        mPresenter.setView(this);
        mPresenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroyView(this);
    }

    /**
     * The list gives up focus and the personal card takes it, so initial focus lands on the card
     * rather than on the RecyclerView.
     */
    private void setupScrollView() {
        binding.rvPrescriptionList.setFocusable(false);
        binding.pcwPrescriptionList.requestFocus();
    }

    /**
     * The card here shows the name and surname in black and hides the expiration date, nick and
     * edit button.
     */
    private void setupPersonalCard() {
        binding.pcwPrescriptionList.changeNameSurnameColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.pcwPrescriptionList.hideExpirationDate();
        binding.pcwPrescriptionList.hideNick();
        binding.pcwPrescriptionList.hideEditButton();
    }

    private void setupRecycler() {
        binding.rvPrescriptionList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The small_space dimension is converted to pixels by getDimension, and the int cast drops
        // the fraction, for example 8.5 becomes 8.
        binding.rvPrescriptionList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), (int) getActivity().getResources().getDimension(R.dimen.small_space)));
    }

    @Override
    public void addPrescriptions(List recipes) {
        // The data is set before the adapter is attached, and the adapter is attached again on
        // every call. The list is then shown and both empty-state views hidden;
        // showNoPrescriptionAvailable does the exact reverse.
        mAdapter.setData(recipes);
        binding.rvPrescriptionList.setAdapter(mAdapter);
        binding.rvPrescriptionList.setVisibility(View.VISIBLE);
        binding.ivEmptyListCard.setVisibility(View.GONE);
        binding.tvEmptyListMessage.setVisibility(View.GONE);
    }

    @Override
    public void showNoPrescriptionAvailable() {
        binding.rvPrescriptionList.setVisibility(View.GONE);
        binding.ivEmptyListCard.setVisibility(View.VISIBLE);
        binding.tvEmptyListMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUser(String userName, String userSurname, int size, String userImage, String userNick) {
        binding.pcwPrescriptionList.showName(userName);
        binding.pcwPrescriptionList.showSurname(userSurname);
        binding.pcwPrescriptionList.showImage(userImage);
        binding.pcwPrescriptionList.showAgeCardNumber(size, userNick);
    }

    @Override
    public void checkDemo(){
        // Reads "Demo" from the "Logged" preferences, defaulting to "no". The demo image is hidden
        // only for "no"; any other value leaves its visibility as the layout set it.
        SharedPreferences prefs = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        String rLogged = prefs.getString("Demo", "no");
        if (rLogged.equals("no"))
            binding.demoImage.setVisibility(View.GONE);
    }

    @Override
    public void showVehicleDangerPopup(ImageView imageView, View view) {
        // An accept-only dialog with the car-driving text; setCancelable(true) lets the back key
        // dismiss it.
        Dialog dialog = MiPrescripcionApplication.getInstance().configureAcceptOnlyDialog(getString(R.string.car_driving), getActivity());
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void updatePrescription(int position) {
        // Refreshes only the row at that adapter position, through updateDrivingVisibility.
        mAdapter.updateDrivingVisibility(position);
    }
}
