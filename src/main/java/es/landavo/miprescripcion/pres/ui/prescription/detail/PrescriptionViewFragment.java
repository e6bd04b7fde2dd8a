/*
 * Shows a single prescription for viewing or editing, and sends every user action and the final
 * save to PrescriptionPresenter, which calls back through PrescriptionViewInterface to fill
 * fields, show errors and navigate. onViewCreated injects dependencies, wires the toolbar buttons
 * and widgets with defaults, then calls mPresenter.onStart. The presenter then replaces those
 * defaults through the set/show/hide callbacks. A "Demo" value of "si" in the "Logged" preferences
 * hides saving, locks the notification checkbox, disables image picking and makes back go straight
 * to the prescription list. The back handler is removed while a save runs and reinstalled by each
 * error callback.
 */
package es.landavo.miprescripcion.pres.ui.prescription.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import es.landavo.miprescripcion.domain.error.Notificator;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseActivity;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.common.widgets.SpinnerAdapterWidget;
import es.landavo.miprescripcion.pres.databinding.FragmentPrescriptionBinding;
import es.landavo.miprescripcion.pres.model.ListItemViewModel;
import es.landavo.miprescripcion.pres.model.PosologyViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no business rules itself: it reads widget values, passes them to the presenter, and
 * applies the visibility and values the presenter asks for.
 */
public class PrescriptionViewFragment extends BaseFragmentToolbar<FragmentPrescriptionBinding> implements PrescriptionViewInterface {

    /**
     * Static, so it holds the value from the most recent newInstance call and is shared by every
     * instance; setupDates, showEndDate, showRenewalDate and the demo presets all read it.
     */
    public static Boolean mNewPrescription = false;

    /**
     * Also static; both newInstance overloads overwrite it, the shorter one with false. When true,
     * the back handler and back() return through the activity's onBackPressed instead of the
     * presenter's list navigation.
     */
    private static boolean mComesFromMedicineDetail = false;

    /**
     * Passed unchanged to mPresenter.onStart together with the model and the new-prescription
     * flag.
     */
    private int mType;

    @Inject
    PrescriptionPresenter mPresenter;
    @Inject
    PosologyUnitDecoder mPosologyUnitDecoder;
    @Inject
    Notificator mNotificator;

    /**
     * Supplies the SSPA flag, which hides the quantity and unit rows and enables the default
     * posology, and the prospect text, which decides whether the prospect button is shown.
     */
    private PrescriptionModelDomain mPrescriptionModelDomain;
    private DateUtils mDateUtil;
    private SpinnerAdapterWidget mAdapBreakfast;
    private SpinnerAdapterWidget mAdapLunch;
    private SpinnerAdapterWidget mAdapBreak;
    private SpinnerAdapterWidget mAdapDinner;
    private BasePresenter.OnResultListener mResultListener;
    /**
     * The save icon belongs to the host activity's toolbar, not to this layout, so it is fetched
     * in onViewCreated before setupSaveButton and hideSaveButton use it.
     */
    ImageView saveButton;
    ImageView ivBackButton;

    /**
     * Sets fields directly on the new instance and resets the shared medicine-detail flag to
     * false, so a fragment opened this way always goes back through onBack.
     */
    public static PrescriptionViewFragment newInstance(int type, PrescriptionModelDomain model, Boolean newPrescription, BasePresenter.OnResultListener listener) {
        mNewPrescription = newPrescription;
        PrescriptionViewFragment fragment = new PrescriptionViewFragment();
        fragment.mType = type;
        fragment.mPrescriptionModelDomain = model;
        fragment.mResultListener = listener;
        mComesFromMedicineDetail = false;
        return fragment;
    }

    /**
     * Same as the other factory but lets the caller route back navigation through the activity by
     * passing comesFromMedicineDetail as true.
     */
    public static PrescriptionViewFragment newInstance(int type, PrescriptionModelDomain model, Boolean newPrescription, BasePresenter.OnResultListener listener, boolean comesFromMedicineDetail) {
        mNewPrescription = newPrescription;
        PrescriptionViewFragment fragment = new PrescriptionViewFragment();
        fragment.mType = type;
        fragment.mPrescriptionModelDomain = model;
        fragment.mResultListener = listener;
        mComesFromMedicineDetail = comesFromMedicineDetail;
        return fragment;
    }

    @Override
    protected FragmentPrescriptionBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrescriptionBinding.inflate(inflater, container, false);
    }

    @Override
    public int getVisibilityBackToolbarButtonVisible() {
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
    public int getTitleToolbar() {
        return R.string.prescription_title_toolbar;
    }


    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.GONE;
    }

    /**
     * Setup order matters: injection must come before any presenter call, setupBackButton must
     * assign ivBackButton before createBackListener uses it, and onStart runs last so the
     * presenter's values overwrite the defaults written by the setup methods.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The handler clears itself before acting, so a second back press during the exit is not
        // handled twice; returning true reports the press as consumed.
        super.onViewCreated(view, savedInstanceState);
            ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
                ((BaseToolbarActivity) getActivity()).setBackHandler(null);
                if(mComesFromMedicineDetail){
                    getActivity().onBackPressed();
                }else{

                    onBack();
                }
                return true;
            });


        // mPresenter, mPosologyUnitDecoder and mNotificator are null until this call, so nothing
        // above it may use them.
        getComponent().inject(this);
        getActivity().getPreferences(Context.MODE_PRIVATE).getString("idDevice", "default");
        saveButton = ((BaseToolbarActivity) getActivity()).getIconSave();
        showToolbar();
        mPresenter.setView(this);
        // The listener from newInstance is handed over to the presenter; this fragment never calls
        // it directly.
        mPresenter.setResultListener(mResultListener);

        // A click listener and not a change listener, so it runs only on user taps;
        // activateNotifications reads the checked state the tap has already toggled.
        binding.cbPrescriptionAdvise.setOnClickListener(v -> activateNotifications());
        binding.bPrescriptionReactionsAdvise.setOnClickListener(v -> onMBPrescriptionReactionsAdviseClicked());
        binding.bPrescriptionProspect.setOnClickListener(v -> onMBPrescriptionProspectClicked());
        setupUnitQuantity();
        setupPeriodicityQuantity();
        setupPeriodicityList();
        setupUnitList();
        setupDates();
        setupSpinners();
        setupImages();
        setupSaveButton();
        setupBackButton();
        setupProspectButton();
        createBackListener();

        setupNotificationCb();

        setupCancelButtons();

        // The four moment spinners are created and preselected in setupSpinners but then hidden;
        // onUploadUpdateData still reads their selected codes.
        hideSpPrescriptions();

        mPresenter.onStart(mType, mPrescriptionModelDomain, mNewPrescription);
    }
    /**
     * Called when a save starts so back presses do nothing until an error callback runs
     * enableBackButton.
     */
    public void disableBackButton()
    {

        ((BaseToolbarActivity) getActivity()).setBackHandler(null);
    }

    /**
     * Reinstalls the same one-shot handler that onViewCreated sets, after a save has failed
     * validation.
     */
    @Override
    public void enableBackButton() {
        ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
            ((BaseToolbarActivity) getActivity()).setBackHandler(null);
            if(mComesFromMedicineDetail){
                getActivity().onBackPressed();
            }else{
                onBack();
            }
            return true;
        });
    }

    private void setupCancelButtons() {
        binding.ivPrescriptionCartonCancel.setOnClickListener(v -> mPresenter.onCancelCartoonImageClicked());
        binding.ivPrescriptionCompressCancel.setOnClickListener(v -> mPresenter.onCancelCompressImageClicked());
    }

    /**
     * A null or empty prospect hides the button; only non-empty text shows it.
     */
    private void setupProspectButton() {
        if (mPrescriptionModelDomain.getProspect() != null) {
            if (mPrescriptionModelDomain.getProspect().isEmpty()) {
                hideProspectButton();
            } else {
                showProspectButton();
            }
        } else {
            hideProspectButton();
        }
    }

    /**
     * Gives the presenter the current displayed texts together with the checkbox and spinner
     * widgets themselves; onBack later passes the same fields, plus the needing text, to
     * hasChanges.
     */
    @Override
    public void inicialiceValues() {
        mPresenter.inicialiceInitialValues(
                binding.rlwPrescriptionUnit.getRightText(),
                binding.rlwPrescriptionUnitTypes.getRightText(),
                binding.rlwPrescriptionPeriodicityQuantity.getRightText(),
                binding.rlwPrescriptionPeriodicity.getRightText(),
                binding.rlwPrescriptionInitialDate.getRightText(),
                binding.rlwPrescriptionEndDate.getRightText(),
                binding.tvPrescriptionDoseDuration.getText().toString(),
                binding.rlwPrescriptionTakeHour.getRightText(),
                binding.cbPrescriptionFast,
                binding.cbPrescriptionBreakfast,
                binding.cbPrescriptionLunch,
                binding.cbPrescriptionBreak,
                binding.cbPrescriptionDinner,
                binding.cbPrescriptionNight,
                binding.spPrescriptionBreakfast,
                binding.spPrescriptionLunch,
                binding.spPrescriptionBreak,
                binding.spPrescriptionDinner
        );
    }

    /**
     * The icon is the toolbar's back view, so a tap on it takes the same change check as the
     * system back handler's default branch.
     */
    private void createBackListener() {
        ivBackButton.setOnClickListener(v-> onBack());

    }

    /**
     * In demo mode the notification checkbox is forced off and locked, and checkAlertAdvise will
     * not change it later.
     */
    private void setupNotificationCb() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        String demo = sharedPreferences.getString("Demo", "no");
        if(demo.equals("si")){
            binding.cbPrescriptionAdvise.setChecked(false);
            binding.cbPrescriptionAdvise.setEnabled(false);
        }

    }

    private void setupBackButton() {
        ivBackButton=((BaseToolbarActivity) getActivity()).findViewById(R.id.ivToolbarBack);
    }

    /**
     * Without the demo flag the icon is shown and a tap starts the save: progress is shown, back
     * is blocked, and the form goes to the presenter with back set to false.
     */
    private void setupSaveButton() {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
            String demo = sharedPreferences.getString("Demo", "no");
            if(demo.equals("si")){
                saveButton.setVisibility(View.GONE);
            }else{
                saveButton.setVisibility(View.VISIBLE);
                saveButton.setOnClickListener(v ->  {

                    ((BaseActivity) getActivity()).showProgressLoading();
                    disableBackButton();
                    onUploadUpdateData(false);
                });
            }


    }
    /**
     * The back flag is passed to the presenter unchanged: false from the toolbar icon, true from
     * the save dialog. Each spinner's selection is cast to ListItemViewModel, so its adapter must
     * hold only those items, as setupSpinners builds.
     */
    private void onUploadUpdateData(boolean back) {

        mPresenter.onUploadUpdateData(binding.cbPrescriptionAdvise.isChecked(),
                binding.rlwPrescriptionUnit.getValue(),
                binding.rlwPrescriptionUnitTypes.getSelection(),
                (int)binding.rlwPrescriptionPeriodicityQuantity.getValue(),
                binding.rlwPrescriptionPeriodicity.getSelection(),
                binding.cbPrescriptionFast.isChecked(),
                binding.cbPrescriptionBreakfast.isChecked(),
                ((ListItemViewModel)binding.spPrescriptionBreakfast.getSelectedItem()).getCode(),
                binding.cbPrescriptionLunch.isChecked(),
                ((ListItemViewModel)binding.spPrescriptionLunch.getSelectedItem()).getCode(),
                binding.cbPrescriptionBreak.isChecked(),
                ((ListItemViewModel)binding.spPrescriptionBreak.getSelectedItem()).getCode(),
                binding.cbPrescriptionDinner.isChecked(),
                ((ListItemViewModel)binding.spPrescriptionDinner.getSelectedItem()).getCode(),
                binding.cbPrescriptionNight.isChecked(),
                binding.rlwPrescriptionInitialDate.getRightText(),
                binding.rlwPrescriptionEndDate.getRightText(),
                binding.rlwPrescriptionTakeHour.getRightText(),
                binding.etPrescriptionNeeding.getText().toString(),
                back
        );
    }

    /**
     * In demo mode neither photo slot gets a click listener, so no picture can be taken or picked.
     */
    private void setupImages() {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
            String demo = sharedPreferences.getString("Demo", "no");
            if(!demo.equals("si")){
                binding.ivPrescriptionCarton.setOnClickListener(v -> mPresenter.onCardboardClicked());
                binding.ivPrescriptionCmpressed.setOnClickListener(v -> mPresenter.onTabletClicked());
            }
    }

    /**
     * Builds one list of three moments, with codes "1" to "3" and texts from the decoder, and
     * shares that same list instance across all four spinner adapters.
     */
    private void setupSpinners() {
        List<ListItemViewModel> adaptItems = new ArrayList<>();

        adaptItems.add(new ListItemViewModel.Builder()
                .mText(mPosologyUnitDecoder.getMomentText(1))
                .mCode(String.valueOf(1))
                .build());

        adaptItems.add(new ListItemViewModel.Builder()
                .mText(mPosologyUnitDecoder.getMomentText(2))
                .mCode(String.valueOf(2))
                .build());

        adaptItems.add(new ListItemViewModel.Builder()
                .mText(mPosologyUnitDecoder.getMomentText(3))
                .mCode(String.valueOf(3))
                .build());

        mAdapBreakfast = new SpinnerAdapterWidget(getActivity(),
                android.R.layout.simple_spinner_item,
                adaptItems);
        binding.spPrescriptionBreakfast.setAdapter(mAdapBreakfast);
        // Index 1 is the second entry, so each spinner defaults to code "2" unless the presenter
        // changes it; onUploadUpdateData sends that code when nothing else is chosen.
        binding.spPrescriptionBreakfast.setSelection(1);

        mAdapLunch = new SpinnerAdapterWidget(getActivity(),
                android.R.layout.simple_spinner_item,
                adaptItems);
        binding.spPrescriptionLunch.setAdapter(mAdapLunch);
        binding.spPrescriptionLunch.setSelection(1);

        mAdapBreak = new SpinnerAdapterWidget(getActivity(),
                android.R.layout.simple_spinner_item,
                adaptItems);
        binding.spPrescriptionBreak.setAdapter(mAdapBreak);
        binding.spPrescriptionBreak.setSelection(1);

        mAdapDinner = new SpinnerAdapterWidget(getActivity(),
                android.R.layout.simple_spinner_item,
                adaptItems);
        binding.spPrescriptionDinner.setAdapter(mAdapDinner);
        binding.spPrescriptionDinner.setSelection(1);

    }

    /**
     * Writes defaults before the presenter runs: today for the initial and renewal dates, today
     * for the end date only when editing, and a take hour with blank text.
     */
    private void setupDates() {
        //Initial date
        binding.rlwPrescriptionInitialDate.setEditable(false, true, this);
        binding.rlwPrescriptionInitialDate.setLeftText(getString(R.string.prescription_initial_date));
        // No date listener is attached while today's date is written, so any callback
        // setCurrentDate might make reaches nobody; only dates set after the next line go to
        // onInitialDateSetted.
        binding.rlwPrescriptionInitialDate.setOnSetDateListener(null);
        binding.rlwPrescriptionInitialDate.setCurrentDate();
        binding.rlwPrescriptionInitialDate.setOnSetDateListener(date -> mPresenter.onInitialDateSetted(date));

        //Renovation date
        binding.rlwPrescriptionRenovationDate.setEditable(false, null, null);
        binding.rlwPrescriptionRenovationDate.setLeftText(getString(R.string.prescription_renovation_date));
        binding.rlwPrescriptionRenovationDate.setCurrentDate();

        //End date
        binding.rlwPrescriptionEndDate.setLeftText(getString(R.string.prescription_end_date));
        // For a new prescription the end date stays unset, which lets enableEndDate later fill in
        // its one-week default.
        if (!mNewPrescription) {
            binding.rlwPrescriptionEndDate.setOnSetDateListener(null);
            binding.rlwPrescriptionEndDate.setCurrentDate();
        }
        binding.rlwPrescriptionEndDate.setOnSetDateListener(date -> mPresenter.onEndDateSetted(date));

        //Take hour
        binding.rlwPrescriptionTakeHour.setLeftText(getString(R.string.prescription_take_hour));
        // The internal time is set to 12:00 but the shown text is cleared, so getRightText returns
        // an empty string until showTakeHour or the user sets a time.
        binding.rlwPrescriptionTakeHour.setTime(12,0);
        binding.rlwPrescriptionTakeHour.setRightText("");
    }

    /**
     * SSPA prescriptions hide the quantity row, and a new prescription in demo mode starts with
     * quantity 1.
     */
    private void setupUnitQuantity() {
        if (mPrescriptionModelDomain.isSSPA()) {
            binding.rlwPrescriptionUnit.setVisibility(View.GONE);
        } else {
            binding.rlwPrescriptionUnit.setTitle(getString(R.string.prescription_quantity));
            binding.rlwPrescriptionUnit.setLeftText(getString(R.string.prescription_quantity));
        }
        if(mNewPrescription) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
            String demo = sharedPreferences.getString("Demo", "no");
            if (demo.equals("si")) {
                binding.rlwPrescriptionUnit.setValue(1);
            }
        }

    }

    /**
     * Both date getters read the widget's displayed text and leave the conversion to the
     * presenter's dateToCalendar.
     */
    public Calendar getEndDate() {
        return mPresenter.dateToCalendar(binding.rlwPrescriptionEndDate.getRightText());
    }

    public Calendar getInitialDate(){
        return mPresenter.dateToCalendar(binding.rlwPrescriptionInitialDate.getRightText());
    }

    private void setupUnitList() {
        if (mPrescriptionModelDomain.isSSPA()) {
            binding.rlwPrescriptionUnitTypes.setVisibility(View.GONE);
        } else {
            binding.rlwPrescriptionUnitTypes.setTitle(getString(R.string.prescription_unit));
            binding.rlwPrescriptionUnitTypes.setLeftText(getString(R.string.prescription_unit));
        }
    }

    private void setupPeriodicityQuantity() {
        binding.rlwPrescriptionPeriodicityQuantity.setTitle(getString(R.string.prescription_periodicity_quantity));
        binding.rlwPrescriptionPeriodicityQuantity.setLeftText(getString(R.string.prescription_periodicity_quantity));
    }

    private void setupPeriodicityList() {
        binding.rlwPrescriptionPeriodicity.setTitle(getString(R.string.prescription_periodicity));
        binding.rlwPrescriptionPeriodicity.setLeftText(getString(R.string.prescription_periodicity));
        binding.rlwPrescriptionPeriodicity.setOnRadioClickListener(model -> mPresenter.onPeriodicityRadioClicked(model.getCode()));
        // "3" is the default periodicity code; setPeriodicity replaces it only when the model's
        // period id is above zero.
        binding.rlwPrescriptionPeriodicity.setSelection("3");

    }

    @Override
    public void setMedicinePeriodicity(List<ListItemViewModel> adaptItems) {
        binding.rlwPrescriptionPeriodicity.addList(adaptItems);

    }

    /**
     * The demo preset is applied after addList, once the unit entries are in place, and only for a
     * new prescription.
     */
    @Override
    public void setMedicineUnits(List<ListItemViewModel> adaptItems) {
        binding.rlwPrescriptionUnitTypes.addList(adaptItems);
        if(mNewPrescription) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
            String demo = sharedPreferences.getString("Demo", "no");
            if (demo.equals("si")) {
                binding.rlwPrescriptionUnitTypes.setSelection("H124");
            }
        }
    }

    @Override
    public void showState(String state) {
        binding.tvPrescriptionState.setVisibility(View.VISIBLE);
        binding.tvPrescriptionState.setText(state);
    }

    @Override
    public void showDescription(String description) {
        binding.tvPrescriptionDescription.setText(description);
        binding.tvPrescriptionDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePrescriptionCode() {
        binding.llPrescriptionCode.setVisibility(View.GONE);
    }

    @Override
    public void showNeeding(String needing) {
        binding.llPrescriptionNeeding.setVisibility(View.VISIBLE);
        binding.etPrescriptionNeeding.setText(needing);
    }

    @Override
    public void hideInstructions() {
        binding.llPrescriptionInstructions.setVisibility(View.GONE);
    }

    @Override
    public void hideState() {
        binding.tvPrescriptionState.setVisibility(View.GONE);
    }

    @Override
    public void showPrescriptionCode(String code) {
        binding.tvPrescriptionCode.setVisibility(View.VISIBLE);
        binding.tvPrescriptionCode.setText(code);
    }

    /**
     * A null value leaves the current text untouched; the literal "nodata" shows the localized
     * no-data string, and any other value is shown as it is.
     */
    @Override
    public void showInstructions(String instructions) {
        if (instructions != null) {
            if (instructions.equals("nodata")) {
                binding.tvPrescriptionInstructions.setText(getString(R.string.nodata));
            } else if (instructions.isEmpty()) {
                binding.tvPrescriptionInstructions.setText("");
            } else {
                binding.tvPrescriptionInstructions.setText(instructions);
            }
        }
    }

    @Override
    public void showPeriodicityLunchOptions() {
        binding.llPrescriptionLunchPeriodicity.setVisibility(View.VISIBLE);

    }

    @Override
    public void hidePeriodicityLunchOptions() {
        binding.llPrescriptionLunchPeriodicity.setVisibility(View.GONE);
    }

    @Override
    public void showWay(String way) {
        binding.llPrescriptionWay.setVisibility(View.VISIBLE);
        binding.tvPrescriptionWay.setText(way);
    }

    @Override
    public void hideWay() {
        binding.llPrescriptionWay.setVisibility(View.GONE);
    }

    /**
     * The listener is detached while the stored timestamp is written and attached again
     * afterwards, as in setupDates.
     */
    @Override
    public void showInitialDate(long initialDate) {
        binding.rlwPrescriptionInitialDate.setVisibility(View.VISIBLE);
        binding.rlwPrescriptionInitialDate.setOnSetDateListener(null);
        binding.rlwPrescriptionInitialDate.setCurrentDate(initialDate);
        binding.rlwPrescriptionInitialDate.setOnSetDateListener(date -> mPresenter.onInitialDateSetted(date));
    }

    @Override
    public void showEndDate(long endDate) {
        binding.rlwPrescriptionEndDate.setVisibility(View.VISIBLE);
        // When the prescription is new, the row is only made visible and its date is not set, so
        // the end date stays empty for enableEndDate.
        if (!mNewPrescription) {
            binding.rlwPrescriptionEndDate.setOnSetDateListener(null);
            binding.rlwPrescriptionEndDate.setCurrentDate(endDate);
            binding.rlwPrescriptionEndDate.setOnSetDateListener(date -> mPresenter.onEndDateSetted(date));
        }
    }

    @Override
    public void showTakeHour(String takeHour) {
        binding.rlwPrescriptionTakeHour.setVisibility(View.VISIBLE);
        binding.rlwPrescriptionTakeHour.setTime(takeHour);
    }

    /**
     * Visibility follows the SSPA flag, but the units value is written either way.
     */
    @Override
    public void setUnit(PosologyViewModel model) {
        if (mPrescriptionModelDomain.isSSPA()) {
            binding.rlwPrescriptionUnit.setVisibility(View.GONE);
        } else {
            binding.rlwPrescriptionUnit.setVisibility(View.VISIBLE);
        }
        binding.rlwPrescriptionUnit.setValue(model.getUnits());
        // The unit selection changes only for a non-null, non-empty id that contains "H" or "U";
        // any other id keeps the current selection.
        if (model.getUnitId() != null && !model.getUnitId().isEmpty()
                && (model.getUnitId().contains("H") || model.getUnitId().contains("U"))) {
            binding.rlwPrescriptionUnitTypes.setSelection(model.getUnitId());
        }
    }

    /**
     * A period id of zero or less keeps the default "3" from setupPeriodicityList.
     */
    @Override
    public void setPeriodicity(PosologyViewModel model) {
        if (model.getPeriodId() > 0) {
            binding.rlwPrescriptionPeriodicity.setSelection(String.valueOf(model.getPeriodId()));
        }
    }

    /**
     * The row is always made visible, but a period count of zero or less keeps its current value.
     */
    @Override
    public void setPeriodicityQuantity(PosologyViewModel model) {
        binding.rlwPrescriptionPeriodicityQuantity.setVisibility(View.VISIBLE);
        if (model.getPeriods() > 0) {
            binding.rlwPrescriptionPeriodicityQuantity.setValue(model.getPeriods());
        }
    }

    /**
     * Clears all six meal-moment checkboxes; the spinners keep their selections.
     */
    @Override
    public void setPeriodicityLunchOptionsDefault() {
        binding.cbPrescriptionFast.setChecked(false);
        binding.cbPrescriptionBreakfast.setChecked(false);
        binding.cbPrescriptionLunch.setChecked(false);
        binding.cbPrescriptionBreak.setChecked(false);
        binding.cbPrescriptionDinner.setChecked(false);
        binding.cbPrescriptionNight.setChecked(false);
    }


    @Override
    public void setPeriodicityLunchOptions(PosologyViewModel model) {
        binding.cbPrescriptionFast.setChecked(model.isFast());
        binding.cbPrescriptionBreakfast.setChecked(model.isBreakfast());
        binding.cbPrescriptionLunch.setChecked(model.isLunch());
        binding.cbPrescriptionBreak.setChecked(model.isBreak());
        binding.cbPrescriptionDinner.setChecked(model.isDinner());
        binding.cbPrescriptionNight.setChecked(model.isNight());
    }

    @Override
    public void hidePeriodicityQuantity() {
        binding.rlwPrescriptionPeriodicityQuantity.setVisibility(View.GONE);
    }

    @Override
    public void hideTakeHour(){
        binding.rlwPrescriptionTakeHour.setVisibility(View.GONE);
    }


    /**
     * The caller chooses visibility, so the duration text can be updated while its container stays
     * hidden.
     */
    @Override
    public void setDuration(String duration, int visibility) {
        binding.tvPrescriptionDoseDuration.setText(duration);
        binding.llPrescriptionDoseDuration.setVisibility(visibility);
    }

    /**
     * New prescriptions never show the renewal row; for existing ones a renewal date of 0 also
     * hides it, and any other value is shown.
     */
    @Override
    public void showRenewalDate(long renewalDate) {
        if (mNewPrescription) {
            binding.rlwPrescriptionRenovationDate.setVisibility(View.GONE);
        } else {
            binding.rlwPrescriptionRenovationDate.setVisibility(View.VISIBLE);
            if (renewalDate == 0) {
                binding.rlwPrescriptionRenovationDate.setVisibility(View.GONE);
            } else {
                binding.rlwPrescriptionRenovationDate.setCurrentDate(renewalDate);
            }
        }
    }

    /**
     * In demo mode the presenter's requested state is ignored, so the checkbox stays off as
     * setupNotificationCb set it.
     */
    @Override
    public void checkAlertAdvise(boolean isCheck) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        String demo = sharedPreferences.getString("Demo", "no");
        if (!demo.equals("si")) {
            binding.cbPrescriptionAdvise.setChecked(isCheck);
        }
    }

    /**
     * Shown only when the text is not the literal string "null" and the prescription is SSPA;
     * every other case falls through to hidePosologyDefault.
     */
    @Override
    public void showPosologyDefault(String posology) {
        if (!posology.equals("null") && mPrescriptionModelDomain.isSSPA()) {
            binding.llPrescriptionPosologyDefault.setVisibility(View.VISIBLE);
            binding.tvPrescriptionPosologyDefault.setText(posology);
        } else {
            hidePosologyDefault();
        }
    }

    private void showProspectButton() {
        binding.bPrescriptionProspect.setVisibility(View.VISIBLE);
    }

    private void hideProspectButton() {
        binding.bPrescriptionProspect.setVisibility(View.GONE);
    }

    @Override
    public void hidePosologyDefault() {
        binding.llPrescriptionPosologyDefault.setVisibility(View.GONE);
    }

    @Override
    public void showPeriodicityQuantity() {
        binding.rlwPrescriptionPeriodicityQuantity.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the picked image through Glide, stretches it to fill the slot and shows the cancel
     * icon, whose click goes to the presenter's onCancelCartoonImageClicked.
     */
    @Override
    public void setImageCardboard(String path) {
        Glide.with(getActivity()).load(Uri.parse(path)).into(binding.ivPrescriptionCarton);
        binding.ivPrescriptionCarton.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.ivPrescriptionCartonCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImageTablet(String path) {
        Glide.with(getActivity()).load(Uri.parse(path)).into(binding.ivPrescriptionCmpressed);
        binding.ivPrescriptionCmpressed.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.ivPrescriptionCompressCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the upload placeholder, centred without stretching, and hides the cancel icon,
     * undoing setImageCardboard.
     */
    @Override
    public void deleteImageCardboard() {
        binding.ivPrescriptionCarton.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.upload_photo));
        binding.ivPrescriptionCarton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.ivPrescriptionCartonCancel.setVisibility(View.GONE);
    }

    @Override
    public void deleteImageTablet() {
        binding.ivPrescriptionCmpressed.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.upload_photo));
        binding.ivPrescriptionCmpressed.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        binding.ivPrescriptionCompressCancel.setVisibility(View.GONE);
    }

    private void onMBPrescriptionReactionsAdviseClicked() {
        mPresenter.onReactionsClicked();
    }

    private void onMBPrescriptionProspectClicked() {
        mPresenter.onProspectClicked();
    }


    @Override
    public void disableEndDate() {
        binding.rlwPrescriptionEndDate.setEditable(false, null, null);
    }

    /**
     * Besides making the end date editable, it fills a default only when the initial date has text
     * and the end date is still empty.
     */
    @Override
    public void enableEndDate() {
        binding.rlwPrescriptionEndDate.setEditable(true, false, this);
        if (!binding.rlwPrescriptionInitialDate.getRightText().isEmpty() &&
                binding.rlwPrescriptionEndDate.getRightText().isEmpty()) {

            mDateUtil = new DateUtils();
            // The initial date's displayed text is parsed back to milliseconds with DateUtils.
            long initialDateTimeMillis = mDateUtil.getCurrentTimeMillisFromDDMMYYYY(binding.rlwPrescriptionInitialDate.getRightText());


            // Default end date: one week after the initial date
            Calendar endDate = Calendar.getInstance();
            endDate.set(Calendar.HOUR, 0);
            endDate.set(Calendar.MINUTE, 0);
            // 604800000 ms is 7 × 24 × 60 × 60 × 1000, so an initial date of the 1st gives an end
            // date of the 8th. This call replaces the whole time, including the hour and minute
            // set on the two lines above.
            endDate.setTimeInMillis(initialDateTimeMillis + 604800000);

            // Calendar.MONTH is zero-based, so March is passed as 2; the widget receives the raw
            // value from the Calendar.
            binding.rlwPrescriptionEndDate.setmYear(endDate.get(Calendar.YEAR));
            binding.rlwPrescriptionEndDate.setmDayOfMonth(endDate.get(Calendar.DAY_OF_MONTH));
            binding.rlwPrescriptionEndDate.setmMonth(endDate.get(Calendar.MONTH));
        }
    }

    /**
     * The back handler is cleared so the activity stops calling into this fragment after its view
     * is gone, and then the presenter is told to release its resources.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((BaseToolbarActivity) getActivity()).setBackHandler(null);
        mPresenter.onDestroy();

    }

    @Override
    public void enableInitialDate() {
        binding.rlwPrescriptionInitialDate.setEditable(true, true, this);
    }

    @Override
    public void disableInitialDate() {
        binding.rlwPrescriptionInitialDate.setEditable(false, null, null);
    }

    /**
     * Each validation error callback shows its message, hides the progress shown by the save
     * click, and reinstalls the back handler that the save click removed.
     */
    @Override
    public void showQuantityError() {
        showError(R.string.medicamento_no_fill);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showUnitIDError() {
        showError(R.string.medicamento_no_fill);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showPeriodQuantityError() {
        showError(R.string.medicamento_no_fill);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showPeriodIDError() {
        showError(R.string.medicamento_no_fill);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showInitialDateError() {
        showError(R.string.prescription_initial_date_error);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showEndDateError() {
        showError(R.string.prescription_end_date_error);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showTakeHourError() {
        showError(R.string.prescription_take_hour_error);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showEndDateLowerThanInitialError() {
        showError(R.string.prescription_end_date_low_error);
        ((BaseActivity) getActivity()).hideProgressLoading();
        enableBackButton();
    }

    @Override
    public void showLastProductInfo(int stringResponse, String nationalCode, String nationalCodeName, int lastProductDangerVisibility, int lastProductVisibility) {
        // nationalCode carries the product's CIMA description, nationalCodeName its national code.
        // The container is hidden first, then given lastProductVisibility.
        binding.tvLastProductInfo.setText(getString(stringResponse));
        binding.llPrescriptionInfoLastProduct.setVisibility(View.GONE);
        binding.tvPrescriptionDetailDescription.setText(nationalCode);
        binding.tvPrescriptionNationalCodeLastDispensation.setText(nationalCodeName);
        binding.ivPrescriptionDetailDrivingDanger.setVisibility(lastProductDangerVisibility);
        binding.llPrescriptionInfoLastProduct.setVisibility(lastProductVisibility);
    }

    /**
     * Every message, including the success ones below, goes through the notificator's showError.
     */
    private void showError(int error) {
        mNotificator.showError(error);
    }

    @Override
    public void showPostPrescriptionError() {
        showError(R.string.prescription_create_error);

    }

    @Override
    public void showPostPrescriptionSuccess() {

        showError(R.string.prescription_create_success);
    }

    @Override
    public void showPutPrescriptionSuccess() {
        showError(R.string.prescription_update_success);
    }

    @Override
    public void showPutPrescriptionError() {
        showError(R.string.prescription_update_error);
    }

    /**
     * Exit dismisses the dialog and leaves through back() without saving; save sends the form with
     * back set to true and then dismisses.
     */
    @Override
    public void showSaveDialog() {
        Dialog dialog = MiPrescripcionApplication.getInstance().configureSaveDialog(getActivity());
        Button exitButton = (Button) dialog.findViewById(R.id.btnDialogSaveCancel);
        exitButton.setOnClickListener(v -> {
            dialog.dismiss();
            back();
        });

        Button saveButton = (Button) dialog.findViewById(R.id.btnDialogSave);
        saveButton.setOnClickListener(v -> {
            onUploadUpdateData(true);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Demo mode always returns to the prescription list; otherwise the medicine-detail flag
     * chooses between the activity's onBackPressed and the list.
     */
    @Override
    public void back() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        String demo = sharedPreferences.getString("Demo", "no");
        if(demo.equals("si")){
            mPresenter.goBackToPrescriptionList();
        }else{
            if(mComesFromMedicineDetail){
                getActivity().onBackPressed();
            }else{
                mPresenter.goBackToPrescriptionList();

            }
        }
    }

    /**
     * Outside demo mode nothing navigates here: the presenter gets the current field texts and
     * widgets through hasChanges, and the next step is up to it.
     */
    private void onBack() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        String demo = sharedPreferences.getString("Demo", "no");
        if(demo.equals("si")){
            mPresenter.goBackToPrescriptionList();
        }else{
            mPresenter.hasChanges(
                    binding.etPrescriptionNeeding.getText().toString(),
                    binding.tvPrescriptionDoseDuration.getText().toString(),
                    binding.rlwPrescriptionInitialDate.getRightText(),
                    binding.rlwPrescriptionEndDate.getRightText(),
                    binding.rlwPrescriptionUnit.getRightText(),
                    binding.rlwPrescriptionUnitTypes.getRightText(),
                    binding.rlwPrescriptionPeriodicityQuantity.getRightText(),
                    binding.rlwPrescriptionPeriodicity.getRightText(),
                    binding.rlwPrescriptionTakeHour.getRightText(),
                    binding.cbPrescriptionFast,
                    binding.cbPrescriptionBreakfast,
                    binding.cbPrescriptionLunch,
                    binding.cbPrescriptionBreak,
                    binding.cbPrescriptionDinner,
                    binding.cbPrescriptionNight,
                    binding.spPrescriptionBreakfast,
                    binding.spPrescriptionLunch,
                    binding.spPrescriptionBreak,
                    binding.spPrescriptionDinner);


        }
    }

    /**
     * The demo badge is hidden only when the stored value is exactly "no", which is also the
     * default when the key is missing.
     */
    @Override
    public void checkDemo() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        String demo = sharedPreferences.getString("Demo", "no");
        if(demo.equals("no")){
            binding.demoImage.setVisibility(View.GONE);
        }
    }

    /**
     * Whether the dialog's message equals activateTakes decides the outcome: for the activate
     * message, accept checks and cancel unchecks; for any other message the two are swapped.
     */
    public void setNotificationDialog(String message, Context context, AppCompatCheckBox cb,String activateTakes) {
        Dialog dialog = MiPrescripcionApplication.getInstance().configureAcceptCancelDialog(message, context);
        Button cancelButton = dialog.findViewById(R.id.btnDialogCancel);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(v -> {
            if (message.equals(activateTakes)) {
                cb.setChecked(false);
            } else {
                cb.setChecked(true);
            }
            dialog.dismiss();
        });

        Button acceptButton = (Button) dialog.findViewById(R.id.btnDialogAccept);
        acceptButton.setOnClickListener(v -> {
            if (message.equals(activateTakes)) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Hides the four moment spinners; their selections still go into each save.
     */
    public void hideSpPrescriptions(){
        binding.spPrescriptionBreakfast.setVisibility(View.GONE);
        binding.spPrescriptionLunch.setVisibility(View.GONE);
        binding.spPrescriptionBreak.setVisibility(View.GONE);
        binding.spPrescriptionDinner.setVisibility(View.GONE);
    }

    /**
     * A checkbox toggles before its click listener runs. A tap that unchecks shows the deactivate
     * dialog, where accept keeps it unchecked and cancel checks it again. A tap that checks shows
     * the activate dialog, where cancel unchecks it.
     */
    private void activateNotifications() {

        if(!binding.cbPrescriptionAdvise.isChecked()){
            setNotificationDialog(getResources().getString(R.string.desactivate_takes),getActivity(),binding.cbPrescriptionAdvise,getResources().getString(R.string.activate_takes));
        }else{
            setNotificationDialog(getResources().getString(R.string.activate_takes),getActivity(),binding.cbPrescriptionAdvise,getResources().getString(R.string.activate_takes));
        }
    }

    /**
     * Asks for a square, 1:1 rectangular crop with guidelines, offering both gallery and camera;
     * the null first argument leaves the image source to that choice.
     */
    @Override
    public void lunchCropperImage() {
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.imageSourceIncludeGallery = true;
        cropImageOptions.imageSourceIncludeCamera = true;
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
        cropImageOptions.aspectRatioX = 1;
        cropImageOptions.aspectRatioY = 1;
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(null, cropImageOptions);
        cropImage.launch(cropImageContractOptions);
    }
    /**
     * Uses the toolbar icon captured in onViewCreated, so it must not run before that method.
     */
    @Override
    public void hideSaveButton() {
        saveButton.setVisibility(View.GONE);
    }
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(new CropImageContract(), result -> {
        if (result.isSuccessful()) {
            Uri contentUri = result.getUriContent();
            // A successful crop with no content URI is dropped without calling either presenter
            // method; failures go to onCropError with the library's error.
            if (contentUri != null) {
                mPresenter.onCropSuccess(contentUri.toString());
            }
        } else {
            mPresenter.onCropError(result.getError());
        }
    });
}
