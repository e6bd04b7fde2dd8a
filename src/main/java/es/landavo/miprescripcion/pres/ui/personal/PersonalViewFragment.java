/*
 * Shows and edits the user's profile: name, age card, nickname, profile picture and six meal times
 * held in FoodHabitWidget rows. Logic is delegated to the injected PersonalPresenter, which calls
 * back through the PersonalViewInterface methods here to fill the fields, show images, dialogs and
 * toasts. A "Demo" flag in the "Logged" shared preferences switches the screen to read-only: save,
 * picture editing and the unsaved-changes check are skipped. The meal widgets are chained so that
 * each time is bounded by its neighbours, and those bounds are recomputed from the current texts
 * in setUpRestrictors.
 */
package es.landavo.miprescripcion.pres.ui.personal;

import static android.content.Context.MODE_PRIVATE;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import javax.inject.Inject;

import es.landavo.miprescripcion.data.utils.ImageUtils;
import es.landavo.miprescripcion.domain.error.Notificator;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.common.widgets.FoodHabitWidget;
import es.landavo.miprescripcion.pres.databinding.FragmentPersonalDataBinding;
import es.landavo.miprescripcion.pres.model.UserProfileViewModel;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

public class PersonalViewFragment extends BaseFragmentToolbar<FragmentPersonalDataBinding> implements PersonalViewInterface {
    /**
     * Picture value the presenter reported as current, passed back to hasChanges as the baseline
     * for detecting a changed picture.
     */
    private String usedPicture;

    @Inject
    PersonalPresenter mPresenter;

    /**
     * The activity's toolbar save icon, not a view in this fragment's layout; it is set in
     * setupSaveButton, so hideSaveButton only works after onViewCreated.
     */
    private ImageView mSaveButton;

    @Inject
    ImageUtils mImageUtils;

    @Inject
    Notificator mNotificator;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. A successful crop with a null URI is ignored without
     * calling the presenter.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(new CropImageContract(), result -> {
        if (result.isSuccessful()) {
            Uri uriContent = result.getUriContent();
            if (uriContent != null) {
                mPresenter.onCropSuccess(uriContent.toString());
            }

        } else {
            mPresenter.onCropError(result.getError());
        }
    });


    public static PersonalViewFragment newInstance() {
        return new PersonalViewFragment();
    }

    @Override
    public int getTitleToolbar() {
        return R.string.profile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first: mPresenter, mImageUtils and mNotificator are null until this
        // call.
        getComponent().inject(this);
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        prefs.getString("idDevice", "default");

        // onImageClicked checks the demo flag itself, so the listener is attached in both modes.
        binding.civPersonalData.setOnClickListener(view1 -> PersonalViewFragment.this.onImageClicked());
        setupSaveButton();
        mPresenter.setView(this);
        showToolbar();
        // The meal texts are blanked before the presenter loads data, so a row the presenter never
        // fills reads as "" rather than a layout default.
        setupInitialFoodHabits();

        // In demo mode the back icon leaves directly; otherwise the presenter compares the current
        // nickname, the six meal texts and usedPicture with the stored profile to decide between
        // leaving and asking to save.
        getActivity().findViewById(R.id.ivToolbarBack).setOnClickListener(v -> {
            SharedPreferences pref = PersonalViewFragment.this.getActivity().getSharedPreferences("Logged", MODE_PRIVATE);
            String demo = pref.getString("Demo", "no");
            if(demo.equals("si")){
                mPresenter.toAuthenticated();
            } else {
                mPresenter.hasChanges(binding.etPersonalDataNick.getText().toString(),
                        binding.fhwPersonalDataFast.getRightText(),
                        binding.fhwPersonalDataBreakfast.getRightText(),
                        binding.fhwPersonalDataLunch.getRightText(),
                        binding.fhwPersonalDataSnack.getRightText(),
                        binding.fhwPersonalDataDinner.getRightText(),
                        binding.fhwPersonalDataNight.getRightText(),
                        usedPicture);
            }
        });
        ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
            ((BaseToolbarActivity) getActivity()).setBackHandler(null);
            // The handler unregisters itself first, so a second back press does not run it again.
            // Returning true marks the back press as handled.
            // The same path as the toolbar back icon, so unsaved edits are checked first.
            getActivity().findViewById(R.id.ivToolbarBack).performClick();
            return true;
        });
        setupFoodHabits();
        enableEditNick();
        setupCancelImage();
        // The edit icon is hidden unconditionally; the nickname field is made editable directly by
        // enableEditNick instead.
        binding.ivPersonalDataEdit.setVisibility(View.GONE);
        mPresenter.onStart();
        // Runs after mPresenter.onStart() and reads the widgets' current texts, so the bounds
        // reflect whatever onStart has already placed in them.
        setUpRestrictors();
        hideProgressLoading();
    }

    private void setupCancelImage(){
        binding.ivPersonalDataCancelPicture.setOnClickListener(view -> mPresenter.onCancelImageProfile());
    }

    /**
     * Only a stored value of exactly "no" shows the cancel-picture icon; a missing key defaults to
     * "no".
     */
    public void showCancelImage(){
        SharedPreferences pref = PersonalViewFragment.this.getActivity().getSharedPreferences("Logged", MODE_PRIVATE);
        String demo = pref.getString("Demo", "no");
        if(demo.equals("no")){
            binding.ivPersonalDataCancelPicture.setVisibility(View.VISIBLE);
        }
    }

    public void hideCancelImage(){
        binding.ivPersonalDataCancelPicture.setVisibility(View.GONE);
    }

    private void setupInitialFoodHabits() {
        binding.fhwPersonalDataFast.setRightText("");
        binding.fhwPersonalDataBreakfast.setRightText("");
        binding.fhwPersonalDataLunch.setRightText("");
        binding.fhwPersonalDataSnack.setRightText("");
        binding.fhwPersonalDataDinner.setRightText("");
        binding.fhwPersonalDataNight.setRightText("");
    }

    /**
     * Only a stored value of "si" hides the save icon. The toolbar save passes false as the last
     * argument to onSaveClicked, while the save dialog passes true. After saving, the home
     * activity's personal card is updated with the presenter's image URI, which assumes the host
     * is a HomeViewActivity.
     */
    private void setupSaveButton() {
        mSaveButton = ((BaseToolbarActivity) getActivity()).getIconSave();
        SharedPreferences pref = PersonalViewFragment.this.getActivity().getSharedPreferences("Logged", MODE_PRIVATE);
        String demo = pref.getString("Demo", "no");
        if(demo.equals("si")){
            mSaveButton.setVisibility(View.GONE);
        } else {
            mSaveButton.setVisibility(View.VISIBLE);
            mSaveButton.setOnClickListener(view -> {
                mPresenter.onSaveClicked(
                        binding.etPersonalDataNick.getText().toString(),
                        binding.fhwPersonalDataFast.getRightText(),
                        binding.fhwPersonalDataBreakfast.getRightText(),
                        binding.fhwPersonalDataLunch.getRightText(),
                        binding.fhwPersonalDataSnack.getRightText(),
                        binding.fhwPersonalDataDinner.getRightText(),
                        binding.fhwPersonalDataNight.getRightText(), false);
                ((HomeViewActivity) getActivity()).getPersonalCard().showImageUri(mPresenter.getUriImage());
            });
        }
    }

    /**
     * Each meal's next bound comes from the following meal's time and its previous bound from the
     * preceding meal's time, both converted by the presenter into hour and minute. The ends of the
     * chain use fixed times: the fasting row's previous bound is 05:00 and the night row's next
     * bound is 02:00. For example, breakfast is bounded by calculateNextRestrictor of the lunch
     * text and calculatePreviousRestrictor of the fasting text. resetLimits runs first so the base
     * hour windows are in place before the neighbour bounds are set.
     */
    public void setUpRestrictors () {
        resetLimits();
        setNextPreviousTime(binding.fhwPersonalDataFast,
                mPresenter.getHourHHMM(calculateNextRestrictor(binding.fhwPersonalDataBreakfast.getRightText())),
                mPresenter.getMinuteHHMM(calculateNextRestrictor(binding.fhwPersonalDataBreakfast.getRightText())),
                mPresenter.getHourHHMM("05:00"),
                mPresenter.getMinuteHHMM("05:00"));
        setNextPreviousTime(binding.fhwPersonalDataBreakfast,
                mPresenter.getHourHHMM(calculateNextRestrictor(binding.fhwPersonalDataLunch.getRightText())),
                mPresenter.getMinuteHHMM(calculateNextRestrictor(binding.fhwPersonalDataLunch.getRightText())),
                mPresenter.getHourHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataFast.getRightText())),
                mPresenter.getMinuteHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataFast.getRightText())));
        setNextPreviousTime(binding.fhwPersonalDataLunch,
                mPresenter.getHourHHMM(calculateNextRestrictor(binding.fhwPersonalDataSnack.getRightText())),
                mPresenter.getMinuteHHMM(calculateNextRestrictor(binding.fhwPersonalDataSnack.getRightText())),
                mPresenter.getHourHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataBreakfast.getRightText())),
                mPresenter.getMinuteHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataBreakfast.getRightText())));
        setNextPreviousTime(binding.fhwPersonalDataSnack,
                mPresenter.getHourHHMM(calculateNextRestrictor(binding.fhwPersonalDataDinner.getRightText())),
                mPresenter.getMinuteHHMM(calculateNextRestrictor(binding.fhwPersonalDataDinner.getRightText())),
                mPresenter.getHourHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataLunch.getRightText())),
                mPresenter.getMinuteHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataLunch.getRightText())));
        setNextPreviousTime(binding.fhwPersonalDataDinner,
                mPresenter.getHourHHMM(calculateNextRestrictor(binding.fhwPersonalDataNight.getRightText())),
                mPresenter.getMinuteHHMM(calculateNextRestrictor(binding.fhwPersonalDataNight.getRightText())),
                mPresenter.getHourHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataSnack.getRightText())),
                mPresenter.getMinuteHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataSnack.getRightText())));
        setNextPreviousTime(binding.fhwPersonalDataNight,
                mPresenter.getHourHHMM("02:00"),
                mPresenter.getMinuteHHMM("02:00"),
                mPresenter.getHourHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataDinner.getRightText())),
                mPresenter.getMinuteHHMM(calculatePreviousRestrictor(binding.fhwPersonalDataDinner.getRightText())));
    }

    /**
     * The four neighbour bounds are stored on the widget first, and setRestrictions is called last
     * so it applies all of them together.
     */
    public void setNextPreviousTime(FoodHabitWidget view, int nextHour, int nextMin, int previousHour, int previousMin){
        view.setmNextMinHour(nextHour);
        view.setmNextMinMinute(nextMin);
        view.setmPreviousMaxHour(previousHour);
        view.setmPreviousMaxMinute(previousMin);
        view.setRestrictions();
    }

    /**
     * Thin wrapper around the presenter; the returned "HH:MM" string is split into hour and minute
     * by getHourHHMM and getMinuteHHMM.
     */
    public String calculateNextRestrictor(String mealHour) {
        return mPresenter.calculateNextRestrictor(mealHour);
    }

    public String calculatePreviousRestrictor(String mealHour) {
        return mPresenter.calculatepreviousRestrictor(mealHour);
    }

    /**
     * Base hour windows, all on the hour: fasting 5 to 10, breakfast 6 to 12, lunch 12 to 16,
     * snack 16 to 19, dinner 19 to 23. The night row is given minimum 2 and maximum 22, and
     * setupFoodHabits marks it as a post-24h range.
     */
    public void resetLimits(){
        binding.fhwPersonalDataFast.setmMaxHour(10);
        binding.fhwPersonalDataFast.setmMinHour(5);
        binding.fhwPersonalDataFast.setmMaxMinute(0);
        binding.fhwPersonalDataFast.setmMinMinute(0);
        binding.fhwPersonalDataBreakfast.setmMaxHour(12);
        binding.fhwPersonalDataBreakfast.setmMinHour(6);
        binding.fhwPersonalDataBreakfast.setmMaxMinute(0);
        binding.fhwPersonalDataBreakfast.setmMinMinute(0);
        binding.fhwPersonalDataLunch.setmMaxHour(16);
        binding.fhwPersonalDataLunch.setmMinHour(12);
        binding.fhwPersonalDataLunch.setmMaxMinute(0);
        binding.fhwPersonalDataLunch.setmMinMinute(0);
        binding.fhwPersonalDataSnack.setmMaxHour(19);
        binding.fhwPersonalDataSnack.setmMinHour(16);
        binding.fhwPersonalDataSnack.setmMaxMinute(0);
        binding.fhwPersonalDataSnack.setmMinMinute(0);
        binding.fhwPersonalDataDinner.setmMaxHour(23);
        binding.fhwPersonalDataDinner.setmMinHour(19);
        binding.fhwPersonalDataDinner.setmMaxMinute(0);
        binding.fhwPersonalDataDinner.setmMinMinute(0);
        binding.fhwPersonalDataNight.setmMaxHour(22);
        binding.fhwPersonalDataNight.setmMinHour(2);
        binding.fhwPersonalDataNight.setmMaxMinute(0);
        binding.fhwPersonalDataNight.setmMinMinute(0);
    }

    /**
     * In demo mode a tap on the picture does nothing; only a stored "no" lets the presenter start
     * picture selection.
     */
    private void onImageClicked() {
        SharedPreferences pref = PersonalViewFragment.this.getActivity().getSharedPreferences("Logged", MODE_PRIVATE);
        String demo = pref.getString("Demo", "no");
        if(demo.equals("no")){
            mPresenter.onImageClicked();
        }
    }

    /**
     * Links the rows in meal order: each row's min restrictor is the previous meal and its max
     * restrictor is the next meal. The fasting row has no min restrictor and the night row has no
     * max restrictor. The night row can only pick the five fixed times from getNightHours.
     */
    public void setupFoodHabits() {
        binding.fhwPersonalDataNight.setSelectableDates(getNightHours());
        binding.fhwPersonalDataNight.setPost24hRange(true);
        binding.fhwPersonalDataNight.setMinFoodRestrictor(binding.fhwPersonalDataDinner);
        binding.fhwPersonalDataDinner.setMinFoodRestrictor(binding.fhwPersonalDataSnack);
        binding.fhwPersonalDataSnack.setMinFoodRestrictor(binding.fhwPersonalDataLunch);
        binding.fhwPersonalDataLunch.setMinFoodRestrictor(binding.fhwPersonalDataBreakfast);
        binding.fhwPersonalDataBreakfast.setMinFoodRestrictor(binding.fhwPersonalDataFast);

        binding.fhwPersonalDataFast.setMaxFoodRestrictor(binding.fhwPersonalDataBreakfast);
        binding.fhwPersonalDataBreakfast.setMaxFoodRestrictor(binding.fhwPersonalDataLunch);
        binding.fhwPersonalDataLunch.setMaxFoodRestrictor(binding.fhwPersonalDataSnack);
        binding.fhwPersonalDataSnack.setMaxFoodRestrictor(binding.fhwPersonalDataDinner);
        binding.fhwPersonalDataDinner.setMaxFoodRestrictor(binding.fhwPersonalDataNight);

    }

    @Override
    public void setUsedPicture(String profileImage) {
        showCancelImage();
        usedPicture = profileImage;
    }

    /**
     * Night choices run across midnight in this order: 22:00, 23:00, 00:00, 01:00 and 02:00.
     */
    private Timepoint[] getNightHours() {
        Timepoint[] nightHours = new Timepoint[5];
        nightHours[0] = new Timepoint(22,0);
        nightHours[1] = new Timepoint(23,0);
        nightHours[2] = new Timepoint(0,0);
        nightHours[3] = new Timepoint(1,0);
        nightHours[4] = new Timepoint(2,0);
        return nightHours;
    }

    @Override
    public void setUser(UserProfileViewModel user) {
        binding.tvPersonalDataName.setText(user.getName());
        // The "años" text in the age card is replaced with the localized label from resources.
        binding.tvPersonalDataAgeCardNumber.setText(user.getAgeCard().replace("años", getString(R.string.personal_card_age_card_age)));
        binding.etPersonalDataNick.setText(user.getNick());
        // A null picture or one whose string form is empty falls back to the default user
        // drawable.
        if (user.getPicture() == null || user.getPicture().toString().isEmpty()) {
            Glide.with(getActivity())
                    .load(getResources().getDrawable(R.drawable.ic_default_user_24dp))
                    .into(binding.civPersonalDataUserImage);
        } else {
            Glide.with(getActivity())
                    .load(user.getPicture())
                    .into(binding.civPersonalDataUserImage);
        }
        // The semi-transparent tint is reapplied after each load, so the default image and user
        // images are darkened alike.
        filterUserImage();
        hideProgressLoading();
    }

    @Override
    public void setUserAlias(String alias) {
        binding.etPersonalDataNick.setText(alias);
    }

    @Override
    public void showImage(String uri) {
        // An empty string selects the default drawable; any other value is parsed as a URI and
        // loaded by Glide.
        if (uri.isEmpty()) {
            Glide.with(getActivity())
                    .load(getResources().getDrawable(R.drawable.ic_default_user_24dp))
                    .into(binding.civPersonalDataUserImage);
        } else {
            Glide.with(getActivity())
                    .load(Uri.parse(uri))
                    .into(binding.civPersonalDataUserImage);
        }
        filterUserImage();
        // Showing a new image also offers the cancel icon, except in demo mode.
        showCancelImage();
    }

    private void filterUserImage() {
        // SRC_ATOP draws the semi-transparent black only over the image's own pixels, so
        // transparent areas stay transparent.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(ContextCompat.getColor(getActivity(), R.color.blackSemiTransparent), PorterDuff.Mode.SRC_ATOP);
        binding.civPersonalDataUserImage.setColorFilter(colorFilter);
    }

    public void enableEditNick() {
        binding.etPersonalDataNick.setEnabled(true);
    }

    /**
     * Shown with LENGTH_LONG.
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideSaveButton() {
        mSaveButton.setVisibility(View.GONE);
    }

    @Override
    public void showSaveDialog() {
        // The dialog layout comes from the application, and its buttons are looked up by id after
        // it is configured.
        Dialog dialog = MiPrescripcionApplication.getInstance().configureSaveDialog(getActivity());
        Button buttonCancel = dialog.findViewById(R.id.btnDialogSaveCancel);
        // Cancel discards the edits and leaves through toAuthenticated, without saving.
        buttonCancel.setOnClickListener(v -> {
            dialog.dismiss();
            mPresenter.toAuthenticated();
        });
        Button buttonStay = dialog.findViewById(R.id.btnDialogSave);
        // Save sends the same values as the toolbar save but with true as the last argument,
        // updates the home personal card, and only then dismisses.
        buttonStay.setOnClickListener(v -> {
            mPresenter.onSaveClicked(
                    binding.etPersonalDataNick.getText().toString(),
                    binding.fhwPersonalDataFast.getRightText(),
                    binding.fhwPersonalDataBreakfast.getRightText(),
                    binding.fhwPersonalDataLunch.getRightText(),
                    binding.fhwPersonalDataSnack.getRightText(),
                    binding.fhwPersonalDataDinner.getRightText(),
                    binding.fhwPersonalDataNight.getRightText(), true);
            ((HomeViewActivity) getActivity()).getPersonalCard().showImageUri(mPresenter.getUriImage());
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public Boolean checkDemo() {
        SharedPreferences pref = PersonalViewFragment.this.getActivity().getSharedPreferences("Logged", MODE_PRIVATE);
        String demo = pref.getString("Demo", "no");
        if (demo.equals("no")) {
            binding.demoImage.setVisibility(View.GONE);
            return false;
        } else {
            hideCancelImage();
            binding.demoImage.setVisibility(View.VISIBLE);
            return true;
        }
    }

    @Override
    public void setMenuPicture(String picture) {
        // The menu picture is updated only when the host is a HomeViewActivity; for any other host
        // the call does nothing.
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeViewActivity) {
            ((HomeViewActivity) activity).setupPersonalCardPicture(picture);
        }
    }

    @Override
    public void setupFoodHabitsView(String fast, String breakfast, String lunch, String snack, String dinner, String night) {
        this.binding.fhwPersonalDataFast.setRightText(fast);
        this.binding.fhwPersonalDataBreakfast.setRightText(breakfast);
        this.binding.fhwPersonalDataLunch.setRightText(lunch);
        this.binding.fhwPersonalDataSnack.setRightText(snack);
        this.binding.fhwPersonalDataDinner.setRightText(dinner);
        this.binding.fhwPersonalDataNight.setRightText(night);

    }

    @Override
    public void hideViewProgressLoading() {
        hideProgressLoading();
    }

    @Override
    public void showDefaultImage() {
        Glide.with(getActivity())
                .load(getResources().getDrawable(R.drawable.ic_default_user_24dp))
                .into(binding.civPersonalDataUserImage);
        filterUserImage();
        hideCancelImage();
    }

    @Override
    public void lunchCropperImage() {
        // Square 1:1 crop with guidelines, with the image taken from either the gallery or the
        // camera.
        CropImageOptions options = new CropImageOptions();
        options.imageSourceIncludeGallery = true;
        options.imageSourceIncludeCamera = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        options.cropShape = CropImageView.CropShape.RECTANGLE;

        // No input URI is passed, so the image comes from the gallery or camera sources enabled in
        // the options; the result returns through the cropImage callback.
        CropImageContractOptions cropImage = new CropImageContractOptions(null, options);
        this.cropImage.launch(cropImage);
    }

    @Override
    protected FragmentPersonalDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPersonalDataBinding.inflate(inflater, container, false);
    }

    /**
     * Toolbar buttons for this screen: only the back button is visible, and close, demo, menu and
     * notification stay hidden.
     */
    public int getVisibilityBackToolbarButtonVisible() {
        return View.VISIBLE;
    }
    public int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
    }
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }

    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        ((BaseToolbarActivity) getActivity()).setBackHandler(null);
    }
}
