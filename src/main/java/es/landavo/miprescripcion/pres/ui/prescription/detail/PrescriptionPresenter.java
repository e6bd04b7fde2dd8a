/*
 * Backs the prescription detail screen: it fills the view from a prescription model, validates and
 * saves the user's posology edits, stores the cropped package images, and decides whether leaving
 * the screen needs a save prompt. onStart(type, model, isNew) keeps a cloned domain model plus a
 * mapped view model, then starts unit and periodicity loads whose subscribers finish setting up
 * the posology widgets. A save runs onUploadUpdateData, then a post or put, then an image save or
 * update, then an image delete, each step started from the previous subscriber's onComplete.
 * Snapshot fields taken by inicialiceInitialValues, and refreshed after a put, are what hasChanges
 * compares the form against.
 */
package es.landavo.miprescripcion.pres.ui.prescription.detail;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.usecase.DeleteImageUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMedicinePeriodicityUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMedicineUnitsUseCase;
import es.landavo.miprescripcion.domain.usecase.PostPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.PutPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.RemoveAlarmUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveImageUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateImageUseCase;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.PosologyViewModel;
import es.landavo.miprescripcion.pres.model.PrescriptionViewModel;
import es.landavo.miprescripcion.pres.model.mapper.PrescriptionViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.SimpleMedicinePeriodicityViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.SimpleMedicineUnitViewMapper;
import es.landavo.miprescripcion.pres.navigation.PrescriptionNavigator;

import io.reactivex.observers.DisposableObserver;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every view call casts mView to PrescriptionViewInterface, so the attached view must implement
 * that interface.
 */
public class PrescriptionPresenter extends BasePresenter {

    // Values to check changes on posology
    private String mQuantity;
    private String mUnit;
    private String mNperiod;
    private String mPeriod;
    private String mInitialDate;
    private String mEndDate;
    private String mDuration;
    private String mDoseTime;
    private Boolean mCbFast;
    private Boolean mCbBreakfast;
    private Boolean mCbLunch;
    private Boolean mCbSnack;
    private Boolean mCbDinner;
    private Boolean mCbNight;
    private String mSpBreakfast;
    private String mSpLunch;
    private String mSpSnack;
    private String mSpDinner;

    // Image changes
    private String mCardboardUri;
    private String mTabletUri;
    private String mCarboardImageFinal;
    private String mTabletImageFinal;

    /**
     * Which image slot the next crop result belongs to: 0 cardboard, 1 tablet, -1 none.
     */
    private int mImageClicked = -1;

    /**
     * Set on every save; when true, the end of the save chain calls back() on the view.
     */
    private boolean buttonBackClicked;

    /**
     * Chooses the save request and the messages shown: 1 uses the put use case, 0 the post use
     * case, and any other value sends nothing.
     */
    private int mType;
    private boolean mNewPrescription;
    private PrescriptionModelDomain mDomainModel;
    private PrescriptionViewModel mViewModel;
    /**
     * Clone built by onUploadUpdateData and kept as a field because PutPrescriptionSubscriber
     * reads it after the request completes.
     */
    private PrescriptionModelDomain updateModel;

    private final GetMedicinePeriodicityUseCase mGetMedicinePeriodicityUseCase;
    private final GetMedicineUnitsUseCase mGetMedicineUnitsUseCase;

    private final SimpleMedicinePeriodicityViewMapper mSimpleMedicinePeriodicityViewMapper;
    private final SimpleMedicineUnitViewMapper mSimpleMedicineUnitViewMapper;

    private final PrescriptionViewMapper mPrescriptionViewMapper;

    private final SaveImageUseCase mSaveImageUseCase;
    private final UpdateImageUseCase mUpdateImageUseCase;
    private final DeleteImageUseCase mDeleteImageUseCase;

    private final PutPrescriptionUseCase mPutPrescriptionUseCase;
    private final PostPrescriptionUseCase mPostPrescriptionUseCase;

    private final TextUtils mTextUtils;
    private final Logger mLogger;
    private final PrescriptionNavigator mNavigator;
    private final DateUtils mDateUtils;
    private final PosologyUnitDecoder mPosologyUnitDecoder;
    private final RemoveAlarmUseCase mRemoveAlarmUseCase;

    public PrescriptionPresenter(GetMedicinePeriodicityUseCase getMedicinePeriodicityUseCase,
                                 GetMedicineUnitsUseCase getMedicineUnitsUseCase,
                                 SimpleMedicinePeriodicityViewMapper simpleMedicinePeriodicityViewMapper,
                                 SimpleMedicineUnitViewMapper simpleMedicineUnitViewMapper,
                                 PrescriptionViewMapper prescriptionViewMapper,
                                 PrescriptionNavigator navigator,
                                 SaveImageUseCase saveImageUseCase,
                                 UpdateImageUseCase updateImageUseCase,
                                 PutPrescriptionUseCase putPrescriptionUseCase,
                                 PostPrescriptionUseCase postPrescriptionUseCase,
                                 Logger logger, DeleteImageUseCase deleteImageUseCase, PosologyUnitDecoder posologyUnitDecoder,
                                 TextUtils textUtils, DateUtils dateUtils, RemoveAlarmUseCase removeAlarmUseCase) {
        mGetMedicinePeriodicityUseCase = getMedicinePeriodicityUseCase;
        mGetMedicineUnitsUseCase = getMedicineUnitsUseCase;
        mSimpleMedicinePeriodicityViewMapper = simpleMedicinePeriodicityViewMapper;
        mSimpleMedicineUnitViewMapper = simpleMedicineUnitViewMapper;
        mPrescriptionViewMapper = prescriptionViewMapper;
        mSaveImageUseCase = saveImageUseCase;
        mTextUtils = textUtils;
        mLogger = logger;
        mNavigator = navigator;
        mDateUtils = dateUtils;
        mPosologyUnitDecoder = posologyUnitDecoder;

        mUpdateImageUseCase = updateImageUseCase;
        mPutPrescriptionUseCase = putPrescriptionUseCase;
        mPostPrescriptionUseCase = postPrescriptionUseCase;
        mRemoveAlarmUseCase = removeAlarmUseCase;

        mDeleteImageUseCase = deleteImageUseCase;
    }

    /**
     * Expects mDomainModel and mViewModel to be set already, as onStart(type, model, isNew) does.
     * The two lists are requested first but arrive later in their subscribers, so the synchronous
     * view setup below runs before them.
     */
    public void onStart() {
        ((PrescriptionViewInterface) mView).checkDemo();

        useCaseGetMedicineUnit();
        useCaseGetMedicinePeriodicity();

        // Starts the image baselines from the stored image. With no stored image they stay null
        // until a save or crop sets them.
        if (mDomainModel.getImage() != null) {
            mCarboardImageFinal = mDomainModel.getImage().getCardBoard();
            mTabletImageFinal = mDomainModel.getImage().getTablet();
        }

        if (mTextUtils.checkEmpty(mViewModel.getState())) {
            ((PrescriptionViewInterface) mView).hideState();
        } else {
            ((PrescriptionViewInterface) mView).showState(mViewModel.getState());
        }

        ((PrescriptionViewInterface) mView).showDescription(mViewModel.getDescription());
        ((PrescriptionViewInterface) mView).checkAlertAdvise(mViewModel.isAdviseActive());

        if (mTextUtils.checkEmpty(mViewModel.getDefaultPosology())) {
            ((PrescriptionViewInterface) mView).hidePosologyDefault();
        } else {
            ((PrescriptionViewInterface) mView).showPosologyDefault(mViewModel.getDefaultPosology());
        }

        if (mTextUtils.checkEmpty(mViewModel.getWay())) {
            ((PrescriptionViewInterface) mView).hideWay();
        } else {
            ((PrescriptionViewInterface) mView).showWay(mViewModel.getWay());
        }

        ((PrescriptionViewInterface) mView).showInitialDate(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(mViewModel.getInitialDate()));

        // An empty renewal date is passed as 0L rather than parsed.
        if (mTextUtils.checkEmpty(mViewModel.getRenewalDate())) {
            ((PrescriptionViewInterface) mView).showRenewalDate(0L);
        } else {
            ((PrescriptionViewInterface) mView).showRenewalDate(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(mViewModel.getRenewalDate()));
        }

        ((PrescriptionViewInterface) mView).showEndDate(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(mViewModel.getEndDate()));

        ((PrescriptionViewInterface) mView).setDuration(mViewModel.getDuration(), mViewModel.getDurationVisibility());

        if (mTextUtils.checkEmpty(mViewModel.getRegistration())) {
            ((PrescriptionViewInterface) mView).hidePrescriptionCode();
        } else {
            ((PrescriptionViewInterface) mView).showPrescriptionCode(mViewModel.getRegistration());
        }

        ((PrescriptionViewInterface) mView).showNeeding(mViewModel.getNeeding());

        // Instructions are shown only for prescriptions the view model marks as SSPA.
        if (!mViewModel.isSspa()) {
            ((PrescriptionViewInterface) mView).hideInstructions();
        } else {
            ((PrescriptionViewInterface) mView).showInstructions(mViewModel.getInstructions());
        }

        if (!mTextUtils.checkEmpty(mViewModel.getImageCardboard())) {
            ((PrescriptionViewInterface) mView).setImageCardboard(mViewModel.getImageCardboard());
        }

        if (!mTextUtils.checkEmpty(mViewModel.getImageTablet())) {
            ((PrescriptionViewInterface) mView).setImageTablet(mViewModel.getImageTablet());
        }

        // Initial and end date editing follows the view model's flags, each independently.
        if (mViewModel.isEditableInitialDate()) {
            ((PrescriptionViewInterface) mView).enableInitialDate();
        } else {
            ((PrescriptionViewInterface) mView).disableInitialDate();
        }

        if (mViewModel.isEditableEndDate()) {
            ((PrescriptionViewInterface) mView).enableEndDate();
        } else {
            ((PrescriptionViewInterface) mView).disableEndDate();
        }

        // Runs last, after all other fields are shown.
        checkLastProductInfo();
    }

    /**
     * Chooses the product panel's title, code and driving-danger indicator from either the SSPA or
     * the user section of the model.
     */
    private void checkLastProductInfo() {

        // The description row stays GONE unless the CIMA description is non-null and non-empty.
        int visibility = View.GONE;
        if (mDomainModel.getDescriptionCIMA() != null)
            visibility = mDomainModel.getDescriptionCIMA().isEmpty() ? View.GONE : View.VISIBLE;

        // Si la receta es del SSPA mostramos el último producto dispensado
        // Si no, mostramos el último producto del usuario.

        if (mDomainModel.isSSPA()) {
            // For SSPA prescriptions the panel is shown only when a last dispensation description
            // exists; otherwise showLastProductInfo is not called at all.
            if (mDomainModel.getSSPA().getLastDispensationDescription() != null && !mDomainModel.getSSPA().getLastDispensationDescription().isEmpty())
                ((PrescriptionViewInterface) mView).showLastProductInfo(   R.string.prescription_last_dispensed_product_info_title,
                                                                            mDomainModel.getDescriptionCIMA(),
                                                                            mDomainModel.getSSPA().getLastDispensationNationalCode(),
                                                                            (mDomainModel.getSSPA().isDrivingDanger() ? View.VISIBLE : View.GONE),
                                                                            visibility);
        } else {
            // A new prescription forces the description row visible even when the description is
            // empty.
            if (mNewPrescription)
                visibility = View.VISIBLE;
            ((PrescriptionViewInterface) mView).showLastProductInfo(   R.string.prescription_product_info_title,
                                                                        mDomainModel.getDescriptionCIMA(),
                                                                        mDomainModel.getNationalCode(),
                                                                        (mDomainModel.getUser().isDrivingDanger() ? View.VISIBLE : View.GONE),
                                                                        visibility);
        }
    }

    public void useCaseGetMedicineUnit() {
        mGetMedicineUnitsUseCase.execute(new MedicineUnitSubscriber());
    }

    public void useCaseGetMedicinePeriodicity() {
        mGetMedicinePeriodicityUseCase.execute(new MedicinePeriodicitySubscriber());
    }

    /**
     * The two flags tell the delete use case which slots to remove. With no stored image nothing
     * is sent, and the screen only goes back if the save began from the back button.
     */
    public void useCaseDeleteImage(boolean hasCardboard, boolean hasTablet) {
        if (mDomainModel.getImage() != null) {
            mDeleteImageUseCase.cardboard(hasCardboard)
                    .tablet(hasTablet)
                    .nationalCode(mDomainModel.getNationalCode())
                    .image(mDomainModel.getImage())
                    .execute(new DeleteImageSubscriber());
        } else {
            if (buttonBackClicked) {
                ((PrescriptionViewInterface) mView).back();
            }
        }
    }

    /**
     * Cancels the running use case subscriptions so their subscribers no longer call into the view
     * after the screen goes away.
     */
    public void onDestroy() {
        ((PrescriptionViewInterface) mView).hideSaveButton();
        mPostPrescriptionUseCase.unsubscribe();
        mPutPrescriptionUseCase.unsubscribe();
        mRemoveAlarmUseCase.unsubscribe();
        mSaveImageUseCase.unsubscribe();
        mUpdateImageUseCase.unsubscribe();
        mGetMedicinePeriodicityUseCase.unsubscribe();
        mGetMedicineUnitsUseCase.unsubscribe();
    }

    /**
     * Entry point for the screen. The view model is mapped from the passed model, while the
     * presenter keeps and later edits its own clone. If cloning fails, the stack trace is printed
     * and onStart() never runs.
     */
    public void onStart(int type, PrescriptionModelDomain domainModel, boolean isNewPrescription) {

        try {
            mNewPrescription = isNewPrescription;

            mType = type;
            mDomainModel = (PrescriptionModelDomain) domainModel.clone();
            mViewModel = mPrescriptionViewMapper.map(domainModel);

            onStart();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onStart, this keeps the passed model without cloning it and does not refresh the
     * view.
     */
    public void setModel(PrescriptionModelDomain domainModel) {
        mDomainModel = domainModel;
        mViewModel = mPrescriptionViewMapper.map(domainModel);
    }

    /**
     * An empty string gives a Calendar at the current time; any other value is parsed with the
     * same DDMMYYYY helper used elsewhere.
     */
    public Calendar dateToCalendar(String endDate) {
        Calendar tempCalendar = Calendar.getInstance();
        if (!endDate.isEmpty())
            tempCalendar.setTimeInMillis(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(endDate));

        return tempCalendar;
    }

    // Periods 3 and 4 have no take hour nor period quantity
    private void selectPeriodicity(String periodId) {

        // Integer.parseInt throws NumberFormatException for a non-numeric id. Period 3 shows the
        // meal options filled from the posology; period 4 hides them but still fills them.
        if (!(Integer.parseInt(periodId) == 4) && !(Integer.parseInt(periodId) == 3)) {
            ((PrescriptionViewInterface) mView).showTakeHour(mViewModel.getTakeHour());
            ((PrescriptionViewInterface) mView).hidePeriodicityLunchOptions();
            ((PrescriptionViewInterface) mView).showPeriodicityQuantity();
        } else {
            if ((Integer.parseInt(periodId) == 3)) {
                ((PrescriptionViewInterface) mView).showPeriodicityLunchOptions();
                ((PrescriptionViewInterface) mView).setPeriodicityLunchOptions(mViewModel.getPosology());
            } else {
                ((PrescriptionViewInterface) mView).hidePeriodicityLunchOptions();
                ((PrescriptionViewInterface) mView).setPeriodicityLunchOptions(mViewModel.getPosology());
            }
            ((PrescriptionViewInterface) mView).hidePeriodicityQuantity();
            ((PrescriptionViewInterface) mView).hideTakeHour();
        }
    }

    /**
     * Only period 3 loads the saved meal choices into the meal options; every other period resets
     * them to the defaults.
     */
    private void selectPeriodicityLunchOptions(PosologyViewModel posology) {
        String periodId = String.valueOf(posology.getPeriodId());
        if (!(Integer.parseInt(periodId) == 4) && !(Integer.parseInt(periodId) == 3)) {

            ((PrescriptionViewInterface) mView).setPeriodicityLunchOptionsDefault();
        } else {
            if (Integer.parseInt(periodId) == 3) {
                ((PrescriptionViewInterface) mView).setPeriodicityLunchOptions(posology);
            } else {
                ((PrescriptionViewInterface) mView).setPeriodicityLunchOptionsDefault();
            }
        }
    }

    /**
     * Called once the unit list has reached the view, so the posology's unit can be selected among
     * the loaded units.
     */
    private void setUnits() {
            ((PrescriptionViewInterface) mView).setUnit(mViewModel.getPosology());
    }

    /**
     * Stores the picked date in the view model's text format, then recomputes the duration from
     * both dates.
     */
    public void onInitialDateSetted(long initialDate) {
        mViewModel.setInitialDate(mDateUtils.getFormatDDMMYYY(initialDate));
        showDuration();
    }

    public void onEndDateSetted(long endDate) {
        mViewModel.setEndDate(mDateUtils.getFormatDDMMYYY(endDate));
        showDuration();
    }

    /**
     * Shows the days between the chosen start and end dates, counted as PrescriptionViewMapper
     * counts them; an end before the start leaves the duration shown untouched.
     */
    private void showDuration() {
        long initialDate = mDateUtils.getCurrentTimeMillisFromDDMMYYYY(mViewModel.getInitialDate());
        long endDate = mDateUtils.getCurrentTimeMillisFromDDMMYYYY(mViewModel.getEndDate());
        // The float divisor forces floating-point division and the result is rounded. Example: 1
        // March to 11 March is 864,000,000 ms, giving 10.0 and then 10 days; a 23-hour gap across
        // a clock change gives 0.958, which rounds to 1.
        int durationValue = Math.round((endDate - initialDate) / (60 * 60 * 24 * 1000f));
        // A zero-day duration is still shown; only negative values are skipped.
        if (durationValue >= 0) {
            mViewModel.setDuration(String.format(Locale.getDefault(),
                    mTextUtils.getString(R.string.prescription_days_duration), durationValue));
            ((PrescriptionViewInterface) mView).setDuration(mViewModel.getDuration(), mViewModel.getDurationVisibility());
        }
    }

    public void onPeriodicityRadioClicked(String value) {
        selectPeriodicity(value);
    }

    public void onReactionsClicked() {
        mNavigator.toReactions();
    }

    public void onProspectClicked() {
        String url = mViewModel.getProspectUrl();
        // A PDF prospect is wrapped in the online document viewer's embed address so it can be
        // displayed; any other URL is passed on unchanged.
        if (url.endsWith("pdf")) {
            url = "http://docs.google.com/gview?embedded=true&url=" + url;
        }
        mNavigator.toProspect(url);
    }

    /**
     * Keeps the last list received in onNext and hands it to the view only in onComplete. Errors
     * are ignored, so the unit list is then never set.
     */
    private class MedicineUnitSubscriber extends DisposableObserver<List> {
        private List mMedicineUnitModelDomain;

        @Override
        public void onNext(List medicineUnitModelDomain) {
            mMedicineUnitModelDomain = medicineUnitModelDomain;
        }

        @Override
        public void onError(Throwable e) {
        }

        /**
         * The mapped units must reach the view before setUnits selects the posology's unit.
         */
        @Override
        public void onComplete() {
            ((PrescriptionViewInterface) mView).setMedicineUnits((mSimpleMedicineUnitViewMapper.map(mMedicineUnitModelDomain)));
            setUnits();
        }
    }

    /**
     * Same pattern as the unit subscriber: the list is held until onComplete and errors are
     * ignored.
     */
    private class MedicinePeriodicitySubscriber extends DisposableObserver<List> {
        private List mMedicinePeriodicityModelDomain;

        @Override
        public void onNext(List medicinePeriodicityModelDomain) {
            mMedicinePeriodicityModelDomain = medicinePeriodicityModelDomain;
        }

        @Override
        public void onError(Throwable e) {
        }

        /**
         * The periodicity list must be in the view before the posology's period, quantity and
         * period-dependent widgets are applied, and inicialiceValues is called only after all of
         * them are set.
         */
        @Override
        public void onComplete() {
            ((PrescriptionViewInterface) mView).setMedicinePeriodicity((mSimpleMedicinePeriodicityViewMapper.map(mMedicinePeriodicityModelDomain)));
            ((PrescriptionViewInterface) mView).setPeriodicity(mViewModel.getPosology());
            ((PrescriptionViewInterface) mView).setPeriodicityQuantity(mViewModel.getPosology());
            selectPeriodicity(String.valueOf(mViewModel.getPosology().getPeriodId()));
            selectPeriodicityLunchOptions(mViewModel.getPosology());
            ((PrescriptionViewInterface) mView).inicialiceValues();
        }
    }

    private void useUpdateImage(PrescriptionImageModelDomain image) {
        mUpdateImageUseCase.image(image)
                .execute(new UpdateImageSubscriber());
    }

    /**
     * Creates a new image record from the national code and both slots; either slot may be null.
     */
    private void useSaveImage(PrescriptionImageModelDomain image) {
        mSaveImageUseCase.nationalCode(image.getNationalCode())
                .cardboard(image.getCardBoard())
                .tablet(image.getTablet())
                .execute(new SaveImageSubscriber());
    }

    /**
     * With no stored image, a new record is saved from the cropped URIs alone. Otherwise each slot
     * keeps a new crop if there is one, else the Final value. Example: tablet cancelled and
     * nothing new cropped gives a tablet of null.
     */
    private void checkImageUpdate(PrescriptionImageModelDomain image, String cardboard, String tablet) {
        if (image == null) {
            useSaveImage(new PrescriptionImageModelDomain.Builder()
                    .mNationalCode(mViewModel.getNationalCode())
                    .mCardBoard(cardboard)
                    .mTablet(tablet)
                    .build());
        } else {
            if (!mTextUtils.checkEmpty(cardboard))
                image.setCardBoard(cardboard);
            else
                image.setCardBoard(mCarboardImageFinal);

            if (!mTextUtils.checkEmpty(tablet))
                image.setTablet(tablet);
            else
                image.setTablet(mTabletImageFinal);
            useUpdateImage(image);
        }
    }

    /**
     * Only used when the model had no stored image. On completion it shows the returned images,
     * makes them the new baselines, then runs the delete check and the success message.
     */
    private class SaveImageSubscriber extends DisposableObserver<PrescriptionImageModelDomain> {
        private PrescriptionImageModelDomain mImage;

        @Override
        public void onNext(PrescriptionImageModelDomain prescriptionImageModelDomain) {
            mImage = prescriptionImageModelDomain;
        }

        @Override
        public void onError(Throwable e) {
            checkSaveActionErrorMessage();
        }

        /**
         * mImage is set by onNext; onComplete reads it without a null check, so the use case has
         * to emit an image before completing.
         */
        @Override
        public void onComplete() {
            if (!mTextUtils.checkEmpty(mImage.getCardBoard()))
                ((PrescriptionViewInterface) mView).setImageCardboard(mImage.getCardBoard());
            if (!mTextUtils.checkEmpty(mImage.getTablet()))
                ((PrescriptionViewInterface) mView).setImageTablet(mImage.getTablet());

            mCarboardImageFinal = mImage.getCardBoard();
            mTabletImageFinal = mImage.getTablet();

            // While the model still has no stored image, this step only calls back() when the save
            // began from the back button.
            checkImageDelete(mDomainModel.getImage(), mCarboardImageFinal, mTabletImageFinal);
            checkSaveActionSucessMessage();

        }
    }

    /**
     * On completion the updated record's slots become the new baselines and are compared with the
     * stored image to decide what to delete.
     */
    private class UpdateImageSubscriber extends DisposableObserver<PrescriptionImageModelDomain> {
        private PrescriptionImageModelDomain mImage;

        @Override
        public void onNext(PrescriptionImageModelDomain prescriptionImageModelDomain) {
            mImage = prescriptionImageModelDomain;
        }

        @Override
        public void onError(Throwable e) {
            checkSaveActionErrorMessage();
        }

        @Override
        public void onComplete() {
            mCarboardImageFinal = mImage.getCardBoard();
            mTabletImageFinal = mImage.getTablet();

            checkImageDelete(mDomainModel.getImage(), mCarboardImageFinal, mTabletImageFinal);
            checkSaveActionSucessMessage();
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure, showing only that error. Nothing
     * is sent unless every check passes. The meal ids are parsed with Integer.parseInt, so
     * non-numeric ids throw NumberFormatException, which the CloneNotSupportedException handler
     * does not catch.
     */
    public void onUploadUpdateData(boolean hasAlerts,
                                   float quantity, String unitId,
                                   int periodNumber, String period,
                                   boolean fastMeal, boolean breakfastMeal, String breakfastId,
                                   boolean lunchMeal, String lunchId, boolean snackMeal, String snackId,
                                   boolean dinnerMeal, String dinnerId, boolean nightMeal,
                                   String initialDate, String endDate, String doseTime, String observations, boolean buttonBackClicked) {
        this.buttonBackClicked = buttonBackClicked;
        try {
            // Edits go into a fresh clone of the stored model, so a failed validation leaves
            // mDomainModel untouched.
            updateModel = (PrescriptionModelDomain) mDomainModel.clone();

            // A model with no alert gets an empty one, so the setters below always have an object
            // to write to.
            if (updateModel.getAlert() == null) {
                updateModel.setAlert(new AlertModelDomain.Builder().build());
            }

            // Stays -1 when the period is not a number. An empty period is reported by the period
            // check below.
            int periodId = -1;

            try {
                periodId = Integer.parseInt(period);
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }

            // Quantity and unit are required only for non-SSPA prescriptions; periods 3 and 4 need
            // neither a period quantity nor a dose time.
            if(quantity <= 0 && !mDomainModel.isSSPA()) {
                ((PrescriptionViewInterface) mView).showQuantityError();

            } else if(mTextUtils.checkEmpty(unitId) && !mDomainModel.isSSPA()) {
                ((PrescriptionViewInterface) mView).showUnitIDError();

            } else if(mTextUtils.checkEmpty(period)) {
                ((PrescriptionViewInterface) mView).showPeriodIDError();

            } else if(periodId != 4 && periodId != 3 && periodNumber <= 0) {
                ((PrescriptionViewInterface) mView).showPeriodQuantityError();

            } else if(mTextUtils.checkEmpty(initialDate)) {
                ((PrescriptionViewInterface) mView).showInitialDateError();

            } else if(mTextUtils.checkEmpty(endDate)) {
                ((PrescriptionViewInterface) mView).showEndDateError();

            } else if((mTextUtils.checkEmpty(doseTime) && periodId != 4 && periodId != 3)) {
                ((PrescriptionViewInterface) mView).showTakeHourError();
            } else if((mDateUtils.getCurrentTimeMillisFromDDMMYYYY(endDate) < mDateUtils.getCurrentTimeMillisFromDDMMYYYY(initialDate))) {
                ((PrescriptionViewInterface) mView).showEndDateLowerThanInitialError();
            } else {
                updateModel.getAlert().setQuantity(quantity);
                updateModel.getAlert().setUnitID(unitId);
                updateModel.getAlert().setPeriodNumber(periodNumber);
                updateModel.getAlert().setPeriodID(periodId);
                // Fasting and night have no selector, so -1 is passed where the other meals pass
                // their parsed selector ids.
                updateModel.getAlert().setFast(mPosologyUnitDecoder.getMealString(fastMeal, -1));
                updateModel.getAlert().setBreakfast(mPosologyUnitDecoder.getMealString(breakfastMeal, Integer.parseInt(breakfastId)));
                updateModel.getAlert().setLunch(mPosologyUnitDecoder.getMealString(lunchMeal, Integer.parseInt(lunchId)));
                updateModel.getAlert().setBreak(mPosologyUnitDecoder.getMealString(snackMeal, Integer.parseInt(snackId)));
                updateModel.getAlert().setDinner(mPosologyUnitDecoder.getMealString(dinnerMeal, Integer.parseInt(dinnerId)));
                updateModel.getAlert().setNight(mPosologyUnitDecoder.getMealString(nightMeal, -1));
                updateModel.getAlert().setAlerts(hasAlerts);
                // The dates go to whichever of the user and SSPA sections exist; both are written
                // when both are present.
                if (updateModel.getUser() != null) {
                    updateModel.getUser().setInitialDate(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(initialDate));
                    updateModel.getUser().setEndDate(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(endDate));
                }
                if (updateModel.getSSPA() != null) {
                    updateModel.getSSPA().setInitialDate(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(initialDate));
                    updateModel.getSSPA().setEndDate(mDateUtils.getCurrentTimeMillisFromDDMMYYYY(endDate));
                }
                // The dose time is stored only for periods 1 and 2; other periods keep the initial
                // hour from the clone.
                if (periodId == 1 || periodId == 2)
                    updateModel.getAlert().setInitialHour(mDateUtils.getCurrentTimeMillisFromHH_MM(doseTime));
                updateModel.setObservations(observations);
                checkPrescriptionUpdate(updateModel);
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The boolean passed to each use case differs by type: false for put, true for post.
     */
    private void checkPrescriptionUpdate(PrescriptionModelDomain model) {
        switch (mType) {
            case 1:
                mPutPrescriptionUseCase.prescription(model, false)
                        .execute(new PutPrescriptionSubscriber());
                break;
            case 0:
                mPostPrescriptionUseCase.prescription(model, true)
                        .execute(new PostPrescriptionSubscriber());
                break;
            default:
                break;
        }
    }

    /**
     * On success it refreshes the posology snapshots and starts the image step. The success
     * message comes later, from the image subscribers.
     */
    private class PutPrescriptionSubscriber extends DisposableObserver<UserPrescriptionModelDomain> {
        private UserPrescriptionModelDomain mModelDomain;

        @Override
        public void onNext(UserPrescriptionModelDomain userPrescriptionModelDomain) {
            mModelDomain = userPrescriptionModelDomain;
        }

        @Override
        public void onError(Throwable e) {
            ((PrescriptionViewInterface) mView).showPutPrescriptionError();
            ((PrescriptionViewInterface) mView).hideProgressLoading();
            ((PrescriptionViewInterface) mView).enableBackButton();
        }

        /**
         * The snapshots are rebuilt from updateModel, the values that were sent, so hasChanges
         * later compares against what was saved. Initial date, end date, duration and spinner
         * snapshots keep their earlier values.
         */
        @Override
        public void onComplete() {
            if (updateModel.getAlert() != null) {
                // A meal counts as checked when its stored string is non-empty and contains no
                // "N"; for example "N" and "" both give false.
                mCbFast = !updateModel.getAlert().getFast().contains("N") && !updateModel.getAlert().getFast().isEmpty() ? true : false;
                mCbBreakfast = !updateModel.getAlert().getBreakfast().contains("N") && !updateModel.getAlert().getBreakfast().isEmpty() ? true : false;
                mCbLunch = !updateModel.getAlert().getLunch().contains("N") && !updateModel.getAlert().getLunch().isEmpty() ? true : false;
                mCbSnack = !updateModel.getAlert().getBreak().contains("N") && !updateModel.getAlert().getBreak().isEmpty() ? true : false;
                mCbDinner = !updateModel.getAlert().getDinner().contains("N") && !updateModel.getAlert().getDinner().isEmpty() ? true : false;
                mCbNight = !updateModel.getAlert().getNight().contains("N") && !updateModel.getAlert().getNight().isEmpty() ? true : false;

                // The int cast drops the fraction, so a quantity of 1.5 is snapshotted as "1".
                mQuantity = String.valueOf((int) updateModel.getAlert().getQuantity());
                if (updateModel.getAlert().getUnitID() != null) {
                    mUnit = mPosologyUnitDecoder.getUnitText(updateModel.getAlert().getUnitID());
                } else {
                    mUnit = "";
                }
                // Period 3 has no period quantity, so mNperiod keeps its earlier value for it.
                if (updateModel.getAlert().getPeriodID() != 3)
                    mNperiod = String.valueOf(updateModel.getAlert().getPeriodNumber());
                mPeriod = mPosologyUnitDecoder.getPeriodText(updateModel.getAlert().getPeriodID());

                // The dose time snapshot is refreshed only when a positive initial hour was
                // stored.
                if (updateModel.getAlert().getInitialHour() > 0)
                    mDoseTime = mDateUtils.getFormatHHMM(updateModel.getAlert().getInitialHour());
            }

            mViewModel.setNeeding(updateModel.getObservations());

            checkImageUpdate(mDomainModel.getImage(), mCardboardUri, mTabletUri);

            ((PrescriptionViewInterface) mView).hideProgressLoading();
            ((PrescriptionViewInterface) mView).enableBackButton();
        }
    }

    /**
     * After a post, the image update and the image delete check are both started without waiting
     * for each other, and the screen moves to the prescription list straight away.
     */
    private class PostPrescriptionSubscriber extends DisposableObserver<UserPrescriptionModelDomain> {
        private UserPrescriptionModelDomain mModelDomain;

        @Override
        public void onNext(UserPrescriptionModelDomain userPrescriptionModelDomain) {
            mModelDomain = userPrescriptionModelDomain;
        }

        @Override
        public void onError(Throwable e) {
            ((PrescriptionViewInterface) mView).showPostPrescriptionError();
            ((PrescriptionViewInterface) mView).hideProgressLoading();
            ((PrescriptionViewInterface) mView).enableBackButton();

        }

        @Override
        public void onComplete() {
            checkImageUpdate(mDomainModel.getImage(), mCardboardUri, mTabletUri);
            checkImageDelete(mDomainModel.getImage(), mCarboardImageFinal, mTabletImageFinal);
            ((PrescriptionViewInterface) mView).hideProgressLoading();
            ((PrescriptionViewInterface) mView).enableBackButton();

            mNavigator.toPrescriptionList();
        }
    }

    /**
     * Clearing the Final value marks the cardboard image as removed; checkImageUpdate and
     * isImageChange then use null for that slot unless a new crop exists.
     */
    public void onCancelCartoonImageClicked() {
        ((PrescriptionViewInterface) mView).deleteImageCardboard();
        mCarboardImageFinal = null;
    }

    public void onCancelCompressImageClicked() {
        ((PrescriptionViewInterface) mView).deleteImageTablet();
        mTabletImageFinal = null;
    }

    /**
     * onNext replaces the model's image with the record the delete returns; onComplete then clears
     * each view slot left empty and finishes a pending back navigation.
     */
    private class DeleteImageSubscriber extends DisposableObserver<PrescriptionImageModelDomain> {
        @Override
        public void onNext(PrescriptionImageModelDomain prescriptionImageModelDomain) {
            mDomainModel.setImage(prescriptionImageModelDomain);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            if(mTextUtils.checkEmpty(mDomainModel.getImage().getCardBoard())) {
                ((PrescriptionViewInterface) mView).deleteImageCardboard();
            }
            if(mTextUtils.checkEmpty(mDomainModel.getImage().getTablet())) {
                ((PrescriptionViewInterface) mView).deleteImageTablet();
            }
            if (buttonBackClicked) {
                ((PrescriptionViewInterface) mView).back();
            }
        }
    }

    /**
     * Not reached for any type other than 0 or 1, so those types show no message.
     */
    private void checkSaveActionSucessMessage() {
        switch (mType) {
            case 1:
                ((PrescriptionViewInterface) mView).showPutPrescriptionSuccess();
                break;
            case 0:
                ((PrescriptionViewInterface) mView).showPostPrescriptionSuccess();
                break;
            default:
                break;
        }
    }

    private void checkSaveActionErrorMessage() {
        switch (mType) {
            case 1:
                ((PrescriptionViewInterface) mView).showPutPrescriptionError();
                break;
            case 0:
                ((PrescriptionViewInterface) mView).showPostPrescriptionError();
                break;
            default:
                break;
        }
    }

    /**
     * Each flag is true when the stored slot differs from the new Final value, treating null and
     * non-null as different. Example: stored cardboard "a" and final cardboard null give cardboard
     * true.
     */
    private void checkImageDelete(PrescriptionImageModelDomain image, String cardboard, String tablet) {
        if(image != null) {
            useCaseDeleteImage(checkImageChange(image.getCardBoard(), cardboard), checkImageChange(image.getTablet(), tablet));
        } else {
            if (buttonBackClicked) {
                ((PrescriptionViewInterface) mView).back();
            }
        }
    }

    /**
     * Equal fields plus no image change lead straight to back() for SSPA prescriptions, since
     * quantity and unit are not validated for them. Other prescriptions also compare quantity and
     * unit. Any difference opens the save dialog. A null needing value is compared as "".
     */
    void hasChanges(String neeing, String durationString,
                    String initialDateStr, String endDateStr,
                    String quantity, String unit, String nperiodString, String stringPeriod, String doseTimeStr,
                    AppCompatCheckBox cbFast, AppCompatCheckBox cbBreakfast, AppCompatCheckBox cbLunch,
                    AppCompatCheckBox cbSnack, AppCompatCheckBox cbDinner, AppCompatCheckBox cbNight,
                    Spinner spBreakfast, Spinner spLunch, Spinner spSnack, Spinner spDinner) {
        if(
                neeing.equals(mViewModel.getNeeding() != null ? mViewModel.getNeeding() : "") &&
                durationString.equals(mDuration) &&
                mInitialDate.equals(initialDateStr) &&
                mEndDate.equals(endDateStr) &&
                mNperiod.equals(nperiodString) &&
                mPeriod.equals(stringPeriod) &&
                mDoseTime.equals(doseTimeStr) &&
                checkCbs(cbFast, cbBreakfast, cbLunch, cbSnack, cbDinner, cbNight) &&
                mSpBreakfast.equals(spBreakfast.getSelectedItem().toString()) &&
                mSpLunch.equals(spLunch.getSelectedItem().toString()) &&
                mSpSnack.equals(spSnack.getSelectedItem().toString()) &&
                mSpDinner.equals(spDinner.getSelectedItem().toString()) &&
                    !isImageChange()
        ) {
            if (mDomainModel.isSSPA()) {
                ((PrescriptionViewInterface) mView).back();
            } else {
                if (!mQuantity.equals(quantity) ||
                        !mUnit.equals(unit)) {
                    ((PrescriptionViewInterface) mView).showSaveDialog();

                } else {
                    ((PrescriptionViewInterface) mView).back();
                }
            }

        } else {
            ((PrescriptionViewInterface) mView).showSaveDialog();
        }
    }

    /**
     * Each slot compares the stored image with its Final value, or with the crop URI when Final is
     * null. With no stored image record, new crops do not count as a change here.
     */
    private boolean isImageChange() {
        if (mDomainModel.getImage() != null) {
            if (
                    checkImageChange(mDomainModel.getImage().getCardBoard(), mCarboardImageFinal == null ? mCardboardUri : mCarboardImageFinal)
                    ||
                    checkImageChange(mDomainModel.getImage().getTablet(), mTabletImageFinal == null ? mTabletUri : mTabletImageFinal)
            ) {
                return true;
            } else {
                return false;
            }
        } else  {
            return false;
        }
    }


    /**
     * Case-insensitive inequality that treats null safely. Examples: (null, null) gives false,
     * ("x", null) gives true, ("A", "a") gives false.
     */
    private boolean checkImageChange(String value1, String value2) {
        if(value1 == null && value2 == null) {
            return false;

        } else if (value1 == null) {
            return true;

        } else if (value2 == null) {
            return true;

        } else {
            return !value1.equalsIgnoreCase(value2);
        }
    }

    public void goBackToPrescriptionList() {
        mNavigator.toPrescriptionList();
    }

    /**
     * Returns true only when all six boxes are VISIBLE and each matches its snapshot. If any box
     * is GONE or INVISIBLE the result is false, which makes hasChanges show the save dialog. The
     * Boolean snapshots are unboxed, so they must not be null.
     */
    public Boolean checkCbs(AppCompatCheckBox cbFast, AppCompatCheckBox cbBreakfast, AppCompatCheckBox cbLunch,
                            AppCompatCheckBox cbSnack, AppCompatCheckBox cbDinner, AppCompatCheckBox cbNight) {
        if (        cbFast.getVisibility() == View.VISIBLE &&
                    cbBreakfast.getVisibility() == View.VISIBLE &&
                    cbLunch.getVisibility() == View.VISIBLE &&
                    cbSnack.getVisibility() == View.VISIBLE &&
                    cbDinner.getVisibility() == View.VISIBLE &&
                    cbNight.getVisibility() == View.VISIBLE && (
                    mCbFast == cbFast.isChecked() &&
                    mCbBreakfast == cbBreakfast.isChecked() &&
                    mCbLunch == cbLunch.isChecked() &&
                    mCbSnack == cbSnack.isChecked() &&
                    mCbDinner == cbDinner.isChecked() &&
                    mCbNight == cbNight.isChecked()
            ) ) {
            return true;
        }  else {
            return false;
        }
    }

    /**
     * Records the form as first shown, as the baseline for hasChanges. Every spinner must have a
     * selected item, since getSelectedItem() is dereferenced.
     */
    public void inicialiceInitialValues(String quantity, String unit,
                                        String npeirod, String period,
                                        String initialDate, String endDate, String duration, String doseTime,
                                        AppCompatCheckBox cbFast, AppCompatCheckBox cbBreakfast, AppCompatCheckBox cbLunch,
                                        AppCompatCheckBox cbSnack, AppCompatCheckBox cbDinner, AppCompatCheckBox cbNight,
                                        Spinner spBreakfast, Spinner spLunch, Spinner spSnack, Spinner spDinner) {
        mQuantity = quantity;
        mUnit = unit;
        mNperiod = npeirod;
        mPeriod = period;
        mInitialDate = initialDate;
        mEndDate = endDate;
        mDuration = duration;
        mDoseTime = doseTime;

        mCbFast = cbFast.isChecked();
        mCbBreakfast = cbBreakfast.isChecked();
        mCbLunch = cbLunch.isChecked();
        mCbSnack = cbSnack.isChecked();
        mCbDinner = cbDinner.isChecked();
        mCbNight = cbNight.isChecked();

        mSpBreakfast = spBreakfast.getSelectedItem().toString();
        mSpLunch = spLunch.getSelectedItem().toString();
        mSpSnack = spSnack.getSelectedItem().toString();
        mSpDinner = spDinner.getSelectedItem().toString();
    }

    /**
     * The result goes to the slot chosen by the last onCardboardClicked or onTabletClicked.
     * Resetting to -1 makes a later crop result with no preceding click be ignored.
     */
    public void onCropSuccess(String uri) {
        switch (mImageClicked) {
            case 0:
                ((PrescriptionViewInterface) mView).setImageCardboard(uri);
                mCardboardUri = uri;
                break;
            case 1:
                ((PrescriptionViewInterface) mView).setImageTablet(uri);
                mTabletUri = uri;
                break;
        }
        mImageClicked = -1;
    }

    public void onCropError(Exception error) {

    }

    /**
     * The slot index must be set before the cropper opens, because onCropSuccess reads it when the
     * result arrives.
     */
    public void onCardboardClicked() {
        mImageClicked = 0;
        ((PrescriptionViewInterface) mView).lunchCropperImage();
    }

    public void onTabletClicked() {
        mImageClicked = 1;
        ((PrescriptionViewInterface) mView).lunchCropperImage();
    }
}
