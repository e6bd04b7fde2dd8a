/*
 * Runs a personal profile screen that loads the user's session, alias, picture and six meal times,
 * shows them, and saves edits. onStart gets the session; in demo mode it loads user data and shows
 * fixed times. Otherwise it reads the locally stored app record by nuhsa and either creates it
 * from the session or loads user data, then the record, then the meal schedule. The saved* fields
 * keep the last loaded or saved form values, and hasChanges compares against them. onSaveClicked
 * needs mSession already set, and ends by rebuilding alarm takes and showing a toast.
 */
package es.landavo.miprescripcion.pres.ui.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import es.landavo.miprescripcion.data.repository.LocalDataRepositoryImpl;
import es.landavo.miprescripcion.data.utils.ImageUtils;
import es.landavo.miprescripcion.domain.model.MPHorarioComidasModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserAppModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.UserDataDomainModel;
import es.landavo.miprescripcion.domain.usecase.CreateTakesUseCase;
import es.landavo.miprescripcion.domain.usecase.DeleteUserImageUseCase;
import es.landavo.miprescripcion.domain.usecase.GetAlarmsNotificationsPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPHorarioComidaUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserDataUseCase;
import es.landavo.miprescripcion.domain.usecase.PutPersonalDataUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPUserAppUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateMPUserUseCase;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.UserProfileViewModel;
import es.landavo.miprescripcion.pres.model.mapper.UserProfileViewMapper;
import es.landavo.miprescripcion.pres.navigation.PersonalNavigator;

import io.reactivex.observers.DisposableObserver;

import java.io.ByteArrayInputStream;

/**
 * Every view call casts mView to PersonalViewInterface, so the view behind this presenter must
 * implement that interface.
 */
public class PersonalPresenter extends BasePresenter {

    private final PutPersonalDataUseCase mPutPersonalDataUseCase;
    private final PersonalNavigator mNavigator;

    /**
     * The saved* fields keep the last loaded or saved form values, with times as the view shows
     * them. hasChanges compares the current form against them to choose between leaving directly
     * and asking to save.
     */
    private String savedNick;
    private String savedFast;
    private String savedBreakfast;
    private String savedLunch;
    private String savedSnack; //Break es tabú en JAVA
    private String savedDinner;
    private String savedNight;
    private String savedPicture;
    /**
     * Set in onSaveClicked before any path that reaches showDataSavedAndBack, which reads it to
     * decide whether to navigate away after the toast.
     */
    private Boolean mBackClicked;

    private final UserProfileViewMapper mUserProfileViewMapper;
    /**
     * mUser is the profile being displayed and mBBDDUser the locally stored app record. A null
     * mBBDDUser makes onSaveClicked insert a record rather than update one.
     */
    private UserDataDomainModel mUser;
    private MPUserAppModelDomain mBBDDUser;
    private SessionModelDomain mSession;

    private final GetUserDataUseCase mGetUserDataUseCase;
    private final SaveMPUserAppUseCase mSaveMPUserAppUseCase;
    private final UpdateMPUserUseCase mUpdateMPUserUseCase;
    private final DeleteUserImageUseCase mDeleteUserImageUseCase;
    private final SaveMPUserUseCase mSaveMPUserUseCase;
    private final GetSessionUseCase mGetSessionUseCase;
    private final GetMPUserUseCase mGetMPUserUseCase;
    private final GetMPHorarioComidaUseCase mGetMPHorarioComidaUseCase;
    private final LocalDataRepositoryImpl mLocalRepository;
    private final ImageUtils mImageUtils;
    private final GetAlarmsNotificationsPreferenceUseCase mGetAlarmsNotificationPreferencesUseCase;
    private final CreateTakesUseCase mCreateTakesUseCase;
    /**
     * mBase64Picture is the picture being edited, as a Base64 string. defaultPicture keeps the
     * value it had before the last crop and is restored by DeleteImageSubscriber. mFinalPicture is
     * the photo as loaded from user data, compared in isSamePicture.
     */
    private String mBase64Picture;
    private String defaultPicture;
    private String mFinalPicture;
    /**
     * True after the user removes the picture. Any setImage call clears it, so a later picture
     * load or crop undoes a pending removal.
     */
    private boolean mImageCancelled = false;

    private String uriImage;
    private final DateUtils mDateUtils;

    /**
     * Only stores the collaborators; no use case runs until onStart.
     */
    public PersonalPresenter(GetUserDataUseCase getUserDataUseCase, PutPersonalDataUseCase putPersonalData, UserProfileViewMapper userProfileViewMapper, PersonalNavigator launchActivity, SaveMPUserAppUseCase saveMPUserAppUseCase, UpdateMPUserUseCase updateMPUserUseCase, SaveMPUserUseCase saveMPUserUseCase, GetSessionUseCase getSession, DeleteUserImageUseCase deleteUserImageUseCase, GetMPUserUseCase getMPUserUseCase, GetMPHorarioComidaUseCase getMPHorarioComidaUseCase, ImageUtils imageUtils, GetAlarmsNotificationsPreferenceUseCase getAlarmsNotificationsPreferenceUseCase, CreateTakesUseCase createTakesUseCase, DateUtils dateUtils, LocalDataRepositoryImpl localDataRepository) {
        //Use cases
        mGetUserDataUseCase = getUserDataUseCase;
        mSaveMPUserAppUseCase = saveMPUserAppUseCase;
        mUpdateMPUserUseCase = updateMPUserUseCase;
        mSaveMPUserUseCase = saveMPUserUseCase;
        mGetSessionUseCase = getSession;
        mGetMPUserUseCase = getMPUserUseCase;
        mGetMPHorarioComidaUseCase = getMPHorarioComidaUseCase;
        mImageUtils = imageUtils;

        //Mappers
        mUserProfileViewMapper = userProfileViewMapper;

        //Use cases
        mPutPersonalDataUseCase = putPersonalData;

        //Launch Activity
        mNavigator = launchActivity;

        mGetAlarmsNotificationPreferencesUseCase = getAlarmsNotificationsPreferenceUseCase;
        mCreateTakesUseCase = createTakesUseCase;
        mDateUtils = dateUtils;
        mLocalRepository = localDataRepository;
        mDeleteUserImageUseCase = deleteUserImageUseCase;
    }

    /**
     * The result of checkDemo is discarded here; the demo decision is taken again after the
     * session arrives.
     */
    public void onStart() {
        ((PersonalViewInterface) mView).checkDemo();
        useCaseGetSession();
    }

    /**
     * Hides the save button and unsubscribes the use cases listed here from their pending work.
     */
    public void onDestroy() {
        ((PersonalViewInterface) mView).hideSaveButton();
        mDeleteUserImageUseCase.unsubscribe();
        mPutPersonalDataUseCase.unsubscribe();
        mGetMPHorarioComidaUseCase.unsubscribe();
        mGetSessionUseCase.unsubscribe();
        mGetUserDataUseCase.unsubscribe();
        mGetMPUserUseCase.unsubscribe();
        mSaveMPUserUseCase.unsubscribe();
        mUpdateMPUserUseCase.unsubscribe();
    }

    public String getUriImage() {
        return uriImage;
    }

    /**
     * Saves the form in four steps: snapshot the values, copy them into the session with colons
     * removed, then insert or update the record. The use cases receive the raw strings, colons
     * included. mSession must already be set by GetSessionSubscriber.
     */
    public void onSaveClicked(String nick, String fast, String breakfast, String lunch, String snack, String dinner, String night, Boolean backClicked) {
        // A removed picture is sent as an empty string, both to the session and to the save.
        if (mImageCancelled) {
            mBase64Picture = "";
        }
        savedNick = nick;
        savedFast = fast;
        savedBreakfast = breakfast;
        savedLunch = lunch;
        savedSnack = snack;
        savedDinner = dinner;
        savedNight = night;
        savedPicture = mBase64Picture;
        mBackClicked = backClicked;

        // Session meal times are kept without colons, e.g. "08:30" becomes "0830".
        mSession.getFoodHabits().setFast(fast.replace(":", ""));
        mSession.getFoodHabits().setBreakfast(breakfast.replace(":", ""));
        mSession.getFoodHabits().setLunch(lunch.replace(":", ""));
        mSession.getFoodHabits().setBreak(snack.replace(":", ""));
        mSession.getFoodHabits().setDinner(dinner.replace(":", ""));
        mSession.getFoodHabits().setNight(night.replace(":", ""));
        mSession.setAlias(nick);
        mSession.setPicture(mBase64Picture);

        // A missing record is inserted, and SaveMPUserSubscriber then reloads it. An existing one
        // is updated, and SaveNewMPUserSubscriber continues to image deletion or alarm rebuilding
        // and finally the toast.
        if (mBBDDUser == null) {
            mSaveMPUserUseCase.idUsu(mSession.getNuhsa(), savedPicture, "", nick, fast, breakfast, lunch, snack, dinner, night).execute(new SaveMPUserSubscriber());
        } else {
            mUpdateMPUserUseCase.idUsu(mSession.getNuhsa(), savedPicture, "", nick, fast, breakfast, lunch, snack, dinner, night).execute(new SaveNewMPUserSubscriber());
        }
    }

    /**
     * Reads the alarm notification preference first, because CreateTakesUseCase needs it to
     * rebuild the takes for the new meal times.
     */
    private void updateTakesAfterMealsChange() {
        mGetAlarmsNotificationPreferencesUseCase.execute(new GetAlarmsNotificationSubscriber());
    }

    /**
     * Reached only after alarms are rebuilt; it navigates only when the save started from the back
     * action.
     */
    private void showDataSavedAndBack() {
        ((PersonalViewInterface) mView).showToast("Datos guardados correctamente");
        if (mBackClicked)
            mNavigator.toAuthenticated();
    }

    /**
     * Leaves directly only when all seven fields and the picture string match the snapshot and
     * isSamePicture also holds; otherwise it asks to save. A null savedPicture is treated as "" so
     * that equals can be called on it. nick must not be null.
     */
    public void hasChanges(String nick, String fast, String breakfast, String lunch, String snack, String dinner, String night, String picture) {
        if (savedPicture == null)
            savedPicture = "";
        if (nick.equals(savedNick) && fast.equals(savedFast) && breakfast.equals(savedBreakfast) && savedPicture.equals(picture) &&
                lunch.equals(savedLunch) && snack.equals(savedSnack) && dinner.equals(savedDinner) && night.equals(savedNight) && isSamePicture())
            mNavigator.toAuthenticated();
        else
            ((PersonalViewInterface) mView).showSaveDialog();
    }

    public void toAuthenticated() {
        mNavigator.toAuthenticated();
    }

    /**
     * Snapshot from a view model; the picture comes from mBase64Picture, not from the model.
     */
    private void setSaved(UserProfileViewModel mUserProfileViewModel) {
        savedNick = mUserProfileViewModel.getNick();
        savedFast = mUserProfileViewModel.getFast();
        savedBreakfast = mUserProfileViewModel.getBreakfast();
        savedLunch = mUserProfileViewModel.getLunch();
        savedSnack = mUserProfileViewModel.getBreak();
        savedDinner = mUserProfileViewModel.getDinner();
        savedNight = mUserProfileViewModel.getNight();
        savedPicture = mBase64Picture;
    }

    /**
     * The picture is again taken from mBase64Picture, so callers must update that field first.
     */
    public void setSaved(String nick, String fast, String breakfast, String lunch, String snack, String dinner, String night) {
        savedNick = nick;
        savedFast = fast;
        savedBreakfast = breakfast;
        savedLunch = lunch;
        savedSnack = snack;
        savedDinner = dinner;
        savedNight = night;
        savedPicture = mBase64Picture;
    }

    /**
     * Treats a missing user with no loaded picture, or a user with an empty photo and no loaded
     * picture, as unchanged. Otherwise it compares case-insensitively. After onCancelImageProfile
     * sets mFinalPicture to null, a user with a non-empty photo compares against null and gives
     * false, which counts as a change.
     */
    public boolean isSamePicture() {
        if (mUser == null && mFinalPicture == null)
            return true;
        else if (mUser != null && mUser.getPhoto().isEmpty() && mFinalPicture == null)
            return true;
        else
            return mUser.getPhoto().equalsIgnoreCase(mFinalPicture);
    }

    private void useCaseGetSession() {
        mGetSessionUseCase.execute(new GetSessionSubscriber());
    }

    /**
     * Keeps the last session emitted. On completion it shows the session picture and picks the
     * demo or stored-record path; errors leave the chain stopped.
     */
    private class GetSessionSubscriber extends DisposableObserver<SessionModelDomain> {

        @Override
        public void onNext(SessionModelDomain session) {
            mSession = session;
        }

        @Override
        public void onComplete() {
            setImage(mSession.getPicture());
            if (((PersonalViewInterface) mView).checkDemo())
                useCaseGetUser();
            else
                useCaseGetUserMP();
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * First read of the stored record, used only to learn whether one exists yet.
     */
    private void useCaseGetUserMP() {
        mGetMPUserUseCase.nuhsa(mSession.getNuhsa()).execute(new GetInitialMPUserSubscriber());
    }

    /**
     * A missing record or a read error both lead to creating the record from the session. A
     * present record continues to user data loading.
     */
    public class GetInitialMPUserSubscriber extends DisposableObserver<MPUserAppModelDomain> {

        MPUserAppModelDomain result;

        @Override
        public void onNext(MPUserAppModelDomain mpUserAppModelDomain) {
            result = mpUserAppModelDomain;
        }

        @Override
        public void onError(Throwable e) {
            Log.d("Error base de datos", "Fallo en la lectura de la base de datos");
            saveAndSetNewUserApp();
        }

        @Override
        public void onComplete() {
            if (result == null)
                saveAndSetNewUserApp();
            else
                useCaseGetUser();
        }
    }

    /**
     * Creates the record from session data: the name serves as alias, the picture is labelled
     * "image/png", and the meal times are copied as held in the session.
     */
    public void saveAndSetNewUserApp() {
        mSaveMPUserAppUseCase.idUsu(mSession.getNuhsa(), mSession.getPicture(), "image/png", mSession.getName(), mSession.getFoodHabits().getFast(), mSession.getFoodHabits().getBreakfast(), mSession.getFoodHabits().getLunch(), mSession.getFoodHabits().getBreak(), mSession.getFoodHabits().getDinner(), mSession.getFoodHabits().getNight()).execute(new SaveMPUserAppSubscriber());
    }

    /**
     * Stores the created record and takes its picture as the one being edited. On completion it
     * snapshots the form and builds mUser from the session when no user data was loaded. It then
     * shows the meal times converted to HH:MM.
     */
    private class SaveMPUserAppSubscriber extends DisposableObserver<MPUserAppModelDomain> {

        MPUserAppModelDomain result;

        @Override
        public void onNext(MPUserAppModelDomain mpUserAppModelDomain) {
            result = mpUserAppModelDomain;
            mBase64Picture = result.getFoto();
        }

        @Override
        public void onError(Throwable e) {
            Log.d("Error base de datos", "Error al guardar el UserApp");
            // A unique-constraint failure on the user id means the record already exists, so
            // loading continues as if the read had found it. Any other error stops here.
            if (e.getMessage().contains("UNIQUE constraint failed: mp_usuarios_app_table.idusuario (code 1555)")) {
                useCaseGetUser();
            }
        }

        @Override
        public void onComplete() {
            setSaved(result.getAlias(), mSession.getFoodHabits().getFast(), mSession.getFoodHabits().getBreakfast(), mSession.getFoodHabits().getLunch(), mSession.getFoodHabits().getBreak(), mSession.getFoodHabits().getDinner(), mSession.getFoodHabits().getNight());
            mBBDDUser = result;

            // mUser stays null on this path unless user data was loaded earlier, so it is
            // assembled from the session fields.
            if (mUser == null)
                mUser = new UserDataDomainModel.Builder()
                        .mPhoto(mSession.getPicture()).mName(mSession.getName()).mAge(mSession.getAge()).mCardNumber(mSession.getNuhsa()).mNick(mSession.getAlias()).mSurname(mSession.getSurname()).mAlias(mSession.getAlias()).mFoodHabits(mSession.getFoodHabits()).build();
            UserProfileViewModel userProfileViewModel = mUserProfileViewMapper.map(mUser);

            ((PersonalViewInterface) mView).setUser(userProfileViewModel);
            ((PersonalViewInterface) mView).setupFoodHabitsView(HHMMtoHH_MM(mSession.getFoodHabits().getFast()), HHMMtoHH_MM(mSession.getFoodHabits().getBreakfast()), HHMMtoHH_MM(mSession.getFoodHabits().getLunch()), HHMMtoHH_MM(mSession.getFoodHabits().getBreak()), HHMMtoHH_MM(mSession.getFoodHabits().getDinner()), HHMMtoHH_MM(mSession.getFoodHabits().getNight()));
            ((PersonalViewInterface) mView).hideViewProgressLoading();
        }
    }

    /**
     * Loads profile data; the demo path and the found-record path both come here.
     */
    private void useCaseGetUser() {
        mGetUserDataUseCase.execute(new GetUserSubscriber());
    }

    /**
     * onNext keeps the photo as the loaded picture in both mFinalPicture and mBase64Picture.
     * onComplete snapshots the mapped model, then shows fixed times in demo mode or goes on to the
     * stored record.
     */
    private class GetUserSubscriber extends DisposableObserver<UserDataDomainModel> {

        @Override
        public void onNext(UserDataDomainModel userDataDomainModel) {
            mUser = userDataDomainModel;
            mFinalPicture = mUser.getPhoto();
            mBase64Picture = mUser.getPhoto();
            setImage(userDataDomainModel.getPhoto());
        }

        @Override
        public void onError(Throwable e) {
            Log.d("Usuario no obtenido", "Error:" + e.getMessage());
        }

        @Override
        public void onComplete() {
            UserProfileViewModel userProfileViewModel = mUserProfileViewMapper.map(mUser);
            setSaved(userProfileViewModel);
            ((PersonalViewInterface) mView).setUser(userProfileViewModel);
            if (((PersonalViewInterface) mView).checkDemo()) {
                ((PersonalViewInterface) mView).setupFoodHabitsView("08:00", "09:30", "14:30", "18:00", "22:00", "00:00");
            } else {
                useCaseGetUserBBDD();
            }
        }
    }

    /**
     * Falls back to an empty nuhsa when no session is held.
     */
    private void useCaseGetUserBBDD() {
        mGetMPUserUseCase.nuhsa(mSession != null ? mSession.getNuhsa() : "").execute(new GetMPUserSubscriber());
    }

    /**
     * onNext writes the record's photo onto mUser, so mUser must already be set. GetUserSubscriber
     * and SaveMPUserSubscriber run before this one, so that holds on both paths.
     */
    private class GetMPUserSubscriber extends DisposableObserver<MPUserAppModelDomain> {

        @Override
        public void onNext(MPUserAppModelDomain user) {
            mBBDDUser = user;
            mUser.setPhoto(user.getFoto());
            setImage(user.getFoto());
        }

        @Override
        public void onError(Throwable e) {
            Log.i("Usuario no obtenidos", "Error: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            // With a record and a session, alias and photo are copied into the view, session and
            // mUser before the meal schedule is fetched. Without one, a default record is saved
            // with alias "Usuario" and times 0800, 0930, 1430, 1800, 2200 and 0000, and
            // SaveMPUserSubscriber then runs this lookup again.
            if (mBBDDUser != null && mSession != null) {
                ((PersonalViewInterface) mView).setUserAlias(mBBDDUser.getAlias());
                mSession.setAlias(mBBDDUser.getAlias());
                mUser.setAlias(mBBDDUser.getAlias());
                mUser.setPhoto(mBBDDUser.getFoto());
                mSession.setPicture(mBBDDUser.getFoto());
                mBase64Picture = mBBDDUser.getFoto();
                mGetMPHorarioComidaUseCase.nuhsa(mSession.getNuhsa()).execute(new GetHorarioComidaSubscriber());
            } else {
                //Monto los datos
                mSaveMPUserUseCase.idUsu(mSession.getNuhsa(), savedPicture, "image/png", "Usuario", "0800", "0930", "1430", "1800", "2200", "0000").execute(new SaveMPUserSubscriber());
            }
        }
    }

    /**
     * After an insert it deletes the image when removal was requested, without continuing to
     * alarms. It then re-reads the record; both are started without one waiting on the other.
     */
    private class SaveMPUserSubscriber extends DisposableObserver<MPUserAppModelDomain> {

        @Override
        public void onNext(MPUserAppModelDomain user) {
        }

        @Override
        public void onError(Throwable e) {
            Log.d("Error base de datos", "Ha habido un error al guardar");
        }

        @Override
        public void onComplete() {
            if (mImageCancelled)
                mDeleteUserImageUseCase.execute(new DeleteImageSubscriber(false));

            mGetMPUserUseCase.nuhsa(mSession != null ? mSession.getNuhsa() : "").execute(new GetMPUserSubscriber());
        }
    }

    /**
     * After an update both branches end in updateTakesAfterMealsChange. With removal pending it
     * goes through DeleteImageSubscriber(true) first, so the toast comes after the image is gone.
     */
    private class SaveNewMPUserSubscriber extends DisposableObserver<MPUserAppModelDomain> {

        @Override
        public void onNext(MPUserAppModelDomain user) {

        }

        @Override
        public void onComplete() {
            if (mImageCancelled) {
                mDeleteUserImageUseCase.execute(new DeleteImageSubscriber(true));
            } else {
                updateTakesAfterMealsChange();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Decodes Base64 with DEFAULT flags and then decodes the bytes as an image. Malformed Base64
     * throws, which is caught and gives null; bytes that are not an image also give null from
     * decodeStream.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(encodeByte));
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }


    /**
     * Expects "HH:MM": "09:30" gives 9 here and 30 from getMinuteHHMM. A shorter or non-numeric
     * string throws.
     */
    public int getHourHHMM(String time) {
        return Integer.parseInt(time.substring(0, 2));
    }

    public int getMinuteHHMM(String time) {
        return Integer.parseInt(time.substring(3));
    }

    /**
     * Subtracts 30 * 60 * 1000 = 1,800,000 ms, thirty minutes, from the parsed time. For example
     * "09:30" becomes 09:00, formatted by getFormatHHMM.
     */
    public String calculateNextRestrictor(String time) {
        long timeWithoutAMinute = mDateUtils.getCurrentTimeMillisFromHH_MM(time) - (30 * 60 * 1000);
        return mDateUtils.getFormatHHMM(timeWithoutAMinute);
    }

    /**
     * Adds the same thirty minutes, so "09:30" becomes 10:00.
     */
    public String calculatepreviousRestrictor(String time) {
        long timePlusAMinute = mDateUtils.getCurrentTimeMillisFromHH_MM(time) + (30 * 60 * 1000);
        return mDateUtils.getFormatHHMM(timePlusAMinute);
    }

    /**
     * Strips colons first, so both "0930" and "09:30" give "09:30". Any length other than 4, such
     * as "930", comes back as is without colons.
     */
    public String HHMMtoHH_MM(String hhmm) {
        hhmm = hhmm.replace(":", "");
        if (hhmm.length() == 4)
            return hhmm.substring(0, 2) + ":" + hhmm.substring(2, hhmm.length());
        else
            return hhmm;
    }

    /**
     * Hands picture picking to the view; the result comes back through onCropSuccess.
     */
    public void onImageClicked() {
        ((PersonalViewInterface) mView).lunchCropperImage();
    }

    /**
     * activated stays false if no value is emitted, and it is passed on to CreateTakesUseCase.
     * Errors end the save chain with no toast.
     */
    private class GetAlarmsNotificationSubscriber extends DisposableObserver<Boolean> {
        boolean activated = false;
        @Override
        public void onNext(Boolean bool) {
            activated = bool;
        }

        @Override
        public void onComplete() {
            mCreateTakesUseCase.setAlarms(activated).execute(new CreateAlarmsSubscriber());
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Completion shows the toast and may navigate back; the emitted value does not affect that.
     */
    private class CreateAlarmsSubscriber extends DisposableObserver<Boolean> {
        boolean activated = false;
        @Override
        public void onNext(Boolean bool) {
            activated = bool;
        }

        @Override
        public void onComplete() {
            showDataSavedAndBack();
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * mCheckFinishActivity is true only on the update path, where alarm rebuilding and the toast
     * must follow the deletion.
     */
    private class DeleteImageSubscriber extends DisposableObserver<Boolean> {
        private final boolean mCheckFinishActivity;

        public DeleteImageSubscriber(boolean checkFinishActivity) {
            mCheckFinishActivity = checkFinishActivity;
        }

        @Override
        public void onNext(Boolean value) {

        }

        @Override
        public void onComplete() {
            // Restores the picture held before the last crop, which is null if no crop happened.
            // The session picture is cleared so the menu shows no image.
            mBase64Picture = defaultPicture;
            savedPicture = defaultPicture;
            mSession.setPicture("");
            ((PersonalViewInterface) mView).showDefaultImage();
            ((PersonalViewInterface) mView).setMenuPicture("");
            if (mCheckFinishActivity) {
                updateTakesAfterMealsChange();
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Every displayed picture goes through here, which is why loading a picture clears a pending
     * removal.
     */
    private void setImage(String picture) {
        mImageCancelled = false;
        ((PersonalViewInterface) mView).setUsedPicture(picture);
    }


    /**
     * Keeps the previous picture in defaultPicture before replacing it with the cropped image
     * encoded as Base64. mFinalPicture is left as loaded, so isSamePicture still sees the new crop
     * as a change.
     */
    public void onCropSuccess(String uri) {
        uriImage = uri;
        defaultPicture = mBase64Picture;
        String imageStringInfo = mImageUtils.stringUriToBase64(uriImage);

        mBase64Picture = imageStringInfo;

        setImage(mBase64Picture);
        ((PersonalViewInterface) mView).showImage(uri);
        mSession.setPicture(mBase64Picture);
        mImageCancelled = false;
    }

    /**
     * Crop failures leave the current picture and state as they were.
     */
    public void onCropError(Exception error) {
    }

    /**
     * Only marks the removal and shows the default image. The empty picture and the deletion
     * happen on the next save.
     */
    public void onCancelImageProfile() {
        mImageCancelled = true;
        mFinalPicture = null;
        ((PersonalViewInterface) mView).showDefaultImage();
    }

    /**
     * Copies the schedule into mUser's food habits without colons. Only outside demo mode does it
     * show the schedule and copy it to the session. It then fills mUser's identity fields from the
     * session and snapshots the form from session values.
     */
    private class GetHorarioComidaSubscriber extends DisposableObserver<MPHorarioComidasModelDomain> {

        MPHorarioComidasModelDomain result;

        @Override
        public void onNext(MPHorarioComidasModelDomain mpHorarioComidaUserModelDomain) {
            result = mpHorarioComidaUserModelDomain;
        }

        @Override
        public void onError(Throwable e) {
            Log.i("Horarios no obtenidos", "Error:" + e.getMessage());
        }

        @Override
        public void onComplete() {
            mUser.getFoodHabits().setFast(result.getAyuno().replace(":", ""));
            mUser.getFoodHabits().setBreakfast(result.getDesayuno().replace(":", ""));
            mUser.getFoodHabits().setLunch(result.getAlmuerzo().replace(":", ""));
            mUser.getFoodHabits().setBreak(result.getMerienda().replace(":", ""));
            mUser.getFoodHabits().setDinner(result.getCena().replace(":", ""));
            mUser.getFoodHabits().setNight(result.getNoche().replace(":", ""));

            if (((PersonalViewInterface) mView).checkDemo()) {
                ((PersonalViewInterface) mView).setupFoodHabitsView("08:00", "09:30", "14:30", "18:00", "22:00", "00:00");
            } else {
                ((PersonalViewInterface) mView).setupFoodHabitsView(HHMMtoHH_MM(result.getAyuno().replace(":", "")), HHMMtoHH_MM(result.getDesayuno().replace(":", "")), HHMMtoHH_MM(result.getAlmuerzo().replace(":", "")), HHMMtoHH_MM(result.getMerienda().replace(":", "")), HHMMtoHH_MM(result.getCena().replace(":", "")), HHMMtoHH_MM(result.getNoche().replace(":", "")));
                mSession.getFoodHabits().setFast(result.getAyuno().replace(":", ""));
                mSession.getFoodHabits().setBreakfast(result.getDesayuno().replace(":", ""));
                mSession.getFoodHabits().setLunch(result.getAlmuerzo().replace(":", ""));
                mSession.getFoodHabits().setBreak(result.getMerienda().replace(":", ""));
                mSession.getFoodHabits().setDinner(result.getCena().replace(":", ""));
                mSession.getFoodHabits().setNight(result.getNoche().replace(":", ""));
            }

            mUser.setName(mSession.getName());
            // Joins the two surnames with one space, e.g. "A" and "B" give "A B".
            mUser.setSurname(mSession.getSurname1() + " " + mSession.getSurname2());
            mUser.setCardNumber(mSession.getNuhsa());
            mUser.setAge(mSession.getAge());
            // Snapshot times go through HHMMtoHH_MM so they match the HH:MM strings the view
            // passes back to hasChanges.
            setSaved(
                    new UserProfileViewModel.Builder().mName(mSession.getName() + " " + mSession.getSurname()).mAgeCard(mSession.getAge() + " años").mNick(mSession.getAlias())
                            .mFast(HHMMtoHH_MM(mSession.getFoodHabits().getFast()))
                            .mBreakfast(HHMMtoHH_MM(mSession.getFoodHabits().getBreakfast()))
                            .mLunch(HHMMtoHH_MM(mSession.getFoodHabits().getLunch()))
                            .mBreak(HHMMtoHH_MM(mSession.getFoodHabits().getBreak()))
                            .mDinner(HHMMtoHH_MM(mSession.getFoodHabits().getDinner()))
                            .mNight(HHMMtoHH_MM(mSession.getFoodHabits().getNight())).mPicture(StringToBitMap(mSession.getPicture())).build()
            );
            // Shows mBase64Picture, which GetMPUserSubscriber set to the record's photo; this also
            // clears any pending removal.
            setImage(mBase64Picture);
            ((PersonalViewInterface) mView).hideViewProgressLoading();
        }
    }
}
