/*
 * Settings screen that lets the user turn push notifications and intake alarm notifications on or
 * off and, when logged in, shows a list of prescriptions. Each checkbox tap opens an accept/cancel
 * dialog built by setNotificationDialog. Accepting passes the choice to the injected presenter,
 * and cancelling sets the checkbox back. Login and demo state are read from the "Logged" shared
 * preferences, and demo mode disables the checkboxes instead of asking the presenter for stored
 * values. The presenter answers through PreferencesViewInterface by setting checkbox states,
 * showing or hiding logged-only options and supplying the prescription list.
 */
package es.landavo.miprescripcion.pres.ui.preferences;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;

import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.common.recyclers.VerticalSpaceItemDecoration;
import es.landavo.miprescripcion.pres.databinding.FragmentPreferencesViewBinding;

import java.util.List;

import javax.inject.Inject;

public class PreferencesViewFragment extends BaseFragmentToolbar<FragmentPreferencesViewBinding> implements
        PreferencesViewInterface {
    /**
     * Tag string passed to the presenter by callRegisterOctopushDevice when the device is
     * registered for push notifications.
     */
    public final static String DM_OCTOPUS_TAG = "1.1.3";

    /**
     * Receives the checkbox decisions and the navigation requests; it is filled by
     * getComponent().inject(this) in onViewCreated, so nothing here may use it before that call.
     */
    @Inject
    PreferencesPresenter mPresenter;
    /**
     * Adapter for the intake list; it is attached to the RecyclerView only when addPrescriptions
     * runs.
     */
    @Inject
    PreferencesViewAdapter mAdapter;
    private int mType;
    private PrescriptionModelDomain mPrescriptionModelDomain;
    int mAux = 0;

    /**
     * Runs on click, after the CompoundButton has already toggled. An unchecked box means the user
     * is switching notifications off, so the deactivate dialog opens. A checked box opens the
     * default dialog, where accept registers the device and cancel unchecks the box again.
     */
    private void activateNotifications() {
        if (!binding.cbActivateNotifications.isChecked()) {
            setDeactivateNotificationDialog();
        } else {
            Dialog dialogConfig = setNotificationDialog(getResources().getString(R.string.activate_notification), getActivity(), binding.cbActivateNotifications);
            dialogConfig.show();
        }
    }

    /**
     * Uses the same after-toggle rule as activateNotifications: a checked box asks to create
     * alarms, and an unchecked box asks to remove them.
     */
    private void activateAlarmsNotifications() {
        if (binding.cbActivateIntakeNotifications.isChecked()) {
            setActivateAlarmsNotificationDialog();
        } else {
            setDeactivateAlarmsNotificationDialog();
        }
    }

    /**
     * Reuses the default dialog but replaces both listeners. Accept now stores notifications as
     * off and removes the device registration. Cancel re-checks the box, undoing the click that
     * unchecked it.
     */
    private void setDeactivateNotificationDialog() {
        Dialog dialogConfig = setNotificationDialog(getResources().getString(R.string.desactivate_notification), getActivity(), binding.cbActivateNotifications);
        Button btnNo = (Button) dialogConfig.findViewById(R.id.btnDialogAccept);
        btnNo.setOnClickListener(v -> {
            callRemoveOctopushDevice();
            dialogConfig.dismiss();
        });

        Button btnYes = (Button) dialogConfig.findViewById(R.id.btnDialogCancel);
        btnYes.setOnClickListener(v -> {
            binding.cbActivateNotifications.setChecked(true);
            dialogConfig.dismiss();
        });
        dialogConfig.show();
    }

    /**
     * Accept stores alarms as off and then asks the presenter to remove them. Cancel re-checks the
     * box that the click had unchecked.
     */
    private void setDeactivateAlarmsNotificationDialog() {
        Dialog dialogConfig = setNotificationDialog(getResources().getString(R.string.desactivate_takes), getActivity(), binding.cbActivateIntakeNotifications);
        Button btnNo = (Button) dialogConfig.findViewById(R.id.btnDialogAccept);

        btnNo.setOnClickListener(v -> {
            mPresenter.setAlarmsNotifications(false);
            mPresenter.removeAlarmsNotifications();
            dialogConfig.dismiss();
        });

        Button btnYes = (Button) dialogConfig.findViewById(R.id.btnDialogCancel);
        btnYes.setOnClickListener(v -> {
            binding.cbActivateIntakeNotifications.setChecked(true);
            dialogConfig.dismiss();
        });
        dialogConfig.show();
    }

    /**
     * Accept stores alarms as on and then has the presenter create and set them. Cancel unchecks
     * the box again so it matches the unchanged setting.
     */
    private void setActivateAlarmsNotificationDialog() {
        Dialog dialogConfig = setNotificationDialog(getResources().getString(R.string.activate_takes), getActivity(), binding.cbActivateIntakeNotifications);
        Button btnNo = (Button) dialogConfig.findViewById(R.id.btnDialogAccept);
        btnNo.setOnClickListener(v -> {
            mPresenter.setAlarmsNotifications(true);
            mPresenter.createAndSetAlarms();
            dialogConfig.dismiss();
        });

        Button btnYes = (Button) dialogConfig.findViewById(R.id.btnDialogCancel);
        btnYes.setOnClickListener(v -> {
            binding.cbActivateIntakeNotifications.setChecked(false);
            dialogConfig.dismiss();
        });
        dialogConfig.show();
    }

    /**
     * Of the toolbar buttons this screen answers for, only the menu button is visible; the back,
     * notification, close and demo buttons are hidden.
     */
    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.GONE;
    }


    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.VISIBLE;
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
    protected FragmentPreferencesViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the framework adds a fragment's view to its container
        // itself.
        return FragmentPreferencesViewBinding.inflate(inflater, parent, false);
    }

    /**
     * Sets the type and prescription fields directly on the new fragment instead of passing them
     * through an arguments bundle.
     */
    public static PreferencesViewFragment newInstance(int type, PrescriptionModelDomain prescription) {
        PreferencesViewFragment fragment = new PreferencesViewFragment();
        fragment.mType = type;
        fragment.mPrescriptionModelDomain = prescription;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
            ((BaseToolbarActivity) getActivity()).setBackHandler(null);
            // The handler clears itself first, so it runs only once. If a fragment tagged
            // TAG_PRESCRIPTION_LIST is present, the normal back press is used. Otherwise the
            // screen goes to the prescription list when "Logged" is "si", and to the
            // unauthenticated home for any other value, including a missing one.
            if (getFragmentManager().findFragmentByTag("TAG_PRESCRIPTION_LIST") != null) {
                getActivity().onBackPressed();
            } else {
                SharedPreferences sharedPref = getActivity().getSharedPreferences("Logged", 0);
                String Logged = sharedPref.getString("Logged", "no");
                if (Logged.equals("si")) {
                    mPresenter.navigateToPrescriptionList();
                } else {
                    mPresenter.navigateToHomeUnauth();
                }
            }
            return true;
        });
        // Injection has to come before checkNotificationsActivated and the listeners below,
        // because they call mPresenter.
        getComponent().inject(this);
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        String device = sharedPref.getString("idDevice", "default");
        SharedPreferences sharedPref2 = getActivity().getSharedPreferences("Logged", 0);
        boolean login = sharedPref2.getString("Logged", "no").equals("si");
        showToolbar();

        // In demo mode this leaves the push box unchecked and disabled; otherwise the presenter is
        // asked for the stored push preference.
        checkNotificationsActivated();

        binding.cbActivateNotifications.setOnClickListener(v -> activateNotifications());
        binding.cbActivateIntakeNotifications.setOnClickListener(v -> activateAlarmsNotifications());
        mPresenter.setView(this);

        // Only logged-in users get the list and the intake alarms. For a logged-in demo user,
        // checkIntakeAlarmsNotifications then checks the push box, which replaces the unchecked
        // state set above.
        if (login){
            setupRecycler();
            checkIntakeAlarmsNotifications();
        }
        mPresenter.onStart();
    }

    @Override
    public void hideLoggedOptions() {
        binding.tvAdviseIntakesTitle.setVisibility(View.GONE);
        binding.cbActivateIntakeNotifications.setVisibility(View.GONE);
    }

    @Override
    public void showLoggedOptions() {
        binding.tvAdviseIntakesTitle.setVisibility(View.VISIBLE);
        binding.cbActivateIntakeNotifications.setVisibility(View.VISIBLE);
    }

    /**
     * Demo mode forces the push box to checked and disables both boxes; otherwise the presenter is
     * asked for the stored alarm preference.
     */
    private void checkIntakeAlarmsNotifications() {
        SharedPreferences sharedPref = getActivity().getSharedPreferences("Logged", 0);
        String token = sharedPref.getString("Demo", "no");
        if (token.equals("si")) {
            binding.cbActivateNotifications.setChecked(true);
            binding.cbActivateNotifications.setEnabled(false);
            binding.cbActivateIntakeNotifications.setEnabled(false);
        } else {
            binding.cbActivateNotifications.setEnabled(true);
            mPresenter.getAlarmsNotificationsPreferences();
        }

    }

    @Override
    public int getTitleToolbar() {
        return R.string.preferences_fragment_title;
    }

    @Override
    public void addPrescriptions(List prescriptions) {
        mAdapter.setData(prescriptions);
        binding.rvIntakesList.setAdapter(mAdapter);
    }

    @Override
    public void checkDemo() {
        SharedPreferences sharedPref = getActivity().getSharedPreferences("Logged", 0);
        String token = sharedPref.getString("Demo", "no");
        if (token.equals("no")) {
            binding.demoImage.setVisibility(View.GONE);
        }
    }

    public void checkNotificationsActivated() {
        SharedPreferences sharedPref = getActivity().getSharedPreferences("Logged", 0);
        String token = sharedPref.getString("Demo", "no");
        if (token.equals("si")) {
            binding.cbActivateNotifications.setChecked(false);
            binding.cbActivateNotifications.setEnabled(false);

        } else {
            binding.cbActivateNotifications.setEnabled(true);
            mPresenter.getPushNotificationsPreferences();
        }
    }

    @Override
    public void setCbNotifications(boolean check){
        if(this.binding == null){
            return;
        }
        binding.cbActivateNotifications.setChecked(check);
    }

    @Override
    public void setCbAlarmsIntakeNotifications(boolean check){
        if(this.binding == null){
            return;
        }
        binding.cbActivateIntakeNotifications.setChecked(check);
    }

    /**
     * Vertical list whose items are spaced by the no_space dimension; it is set up only for
     * logged-in users.
     */
    private void setupRecycler() {
        binding.rvIntakesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvIntakesList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), (int) getActivity().getResources().getDimension(R.dimen.no_space)));
    }

    /**
     * Builds the application's accept/cancel dialog without showing it and makes cancel visible.
     * By default, cancel unchecks the given checkbox and accept registers the device for push.
     * Callers that need other actions overwrite these listeners on the returned dialog.
     */
    public Dialog setNotificationDialog(String string, Context context, AppCompatCheckBox checkbox){
        Dialog dialogConfig = MiPrescripcionApplication.getInstance().configureAcceptCancelDialog(string, context);

        Button btnYes = (Button) dialogConfig.findViewById(R.id.btnDialogCancel);
        btnYes.setVisibility(View.VISIBLE);
        btnYes.setOnClickListener(v -> {
            checkbox.setChecked(false);
            dialogConfig.dismiss();
        });

        Button btnNo = (Button) dialogConfig.findViewById(R.id.btnDialogAccept);
        btnNo.setOnClickListener(v -> {
            callRegisterOctopushDevice();
            dialogConfig.dismiss();
        });
        return dialogConfig;
    }

    /**
     * Stores the activated preference first, then asks the presenter to register the device with
     * DM_OCTOPUS_TAG.
     */
    private void callRegisterOctopushDevice() {
        mPresenter.setPushNotificationsActivatedPreferences();
        mPresenter.callRegisterOctopushDeviceUseCase(DM_OCTOPUS_TAG);
    }

    /**
     * Stores the deactivated preference first, then asks the presenter to remove the device
     * registration.
     */
    private void callRemoveOctopushDevice() {
        mPresenter.setPushNotificationsDeactivatedPreferences();
        mPresenter.callRemoveoctopushDevice();
    }
}
