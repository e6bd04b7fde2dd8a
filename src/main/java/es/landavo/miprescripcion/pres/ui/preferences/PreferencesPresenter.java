/*
 * Drives the preferences screen by running one use case per user action, each with its own private
 * DisposableObserver. onStart reads a "Logged" flag from shared preferences to pick logged-in or
 * logged-out options, and when logged in it starts loading prescriptions and the session.
 * Subscribers that feed the view keep the last onNext value in a field and hand it over only in
 * onComplete, so the view changes only after a stream completes. Every view call casts mView from
 * BasePresenter to PreferencesViewInterface, so a view of that type must be attached before these
 * methods or their callbacks run.
 */
package es.landavo.miprescripcion.pres.ui.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.usecase.CreateAndSetAlarmsUseCase;
import es.landavo.miprescripcion.domain.usecase.GetAlarmsNotificationsPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetPushNotificationsActivatedPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.usecase.RegisterOctopushDeviceUseCase;
import es.landavo.miprescripcion.domain.usecase.RemoveAlarmUseCase;
import es.landavo.miprescripcion.domain.usecase.RemoveRegisterOctopushDeviceUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveAlarmsNotificationPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveGetPushNotificationsPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.LogOutUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.mapper.PrescriptionListViewMapper;
import es.landavo.miprescripcion.pres.navigation.PreferencesNavigator;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class PreferencesPresenter extends BasePresenter {

    private final GetUserPrescriptionsUseCase mGetUserPrescriptionsUseCase;
    private final GetSessionUseCase mGetSessionUseCase;
    private final PrescriptionListViewMapper mPrescriptionViewMapper;
    private final PreferencesNavigator mNavigator;
    private final RegisterOctopushDeviceUseCase mRegisterOctopushDeviceUseCase;
    private final RemoveRegisterOctopushDeviceUseCase mRemoveRegisterOctopushDeviceUseCase;
    private final SaveGetPushNotificationsPreferenceUseCase mSaveGetPushNotificationsPreferenceUseCase;
    private final GetPushNotificationsActivatedPreferenceUseCase mGetPushNotificationsPReferencesUseCase;
    private final SaveAlarmsNotificationPreferenceUseCase mSaveAlarmsNotificationsPreferencesUseCase;
    private final GetAlarmsNotificationsPreferenceUseCase mGetAlarmsNotificationsPreferencesUseCase;
    private final CreateAndSetAlarmsUseCase mCreateAndSetAlarmsUseCase;
    private final RemoveAlarmUseCase mRemoveAlarmsUseCase;
    private final LogOutUseCase mLogOutUseCase;
    private final Context mContext;
    /**
     * Stays null until GetSessionSubscriber completes, and it is written only there.
     */
    private SessionModelDomain mSession;


    /**
     * Context is kept only to open the "Logged" shared preferences in onStart.
     */
    public PreferencesPresenter(GetUserPrescriptionsUseCase getUserPrescriptionsUseCase,
                                GetSessionUseCase getSessionUseCase,
                                PrescriptionListViewMapper prescriptionViewMapper,
                                RegisterOctopushDeviceUseCase registerOctopushDeviceUseCase,
                                RemoveRegisterOctopushDeviceUseCase removeRegisterOctopushDeviceUseCase,
                                SaveGetPushNotificationsPreferenceUseCase saveGetPushNotificationsPreferenceUseCase,
                                GetPushNotificationsActivatedPreferenceUseCase getPushNotificationsPReferencesUseCase,
                                SaveAlarmsNotificationPreferenceUseCase saveAlarmsNotificationPreferenceUseCase,
                                GetAlarmsNotificationsPreferenceUseCase getAlarmsNotificationsPreferenceUseCase,
                                CreateAndSetAlarmsUseCase createAndSetAlarmsUseCase,
                                RemoveAlarmUseCase removeAlarmsUseCase,
                                LogOutUseCase logOutUseCase,
                                PreferencesNavigator navigator,
                                Context context) {

        mGetUserPrescriptionsUseCase = getUserPrescriptionsUseCase;
        mGetSessionUseCase = getSessionUseCase;
        mPrescriptionViewMapper = prescriptionViewMapper;
        mRegisterOctopushDeviceUseCase = registerOctopushDeviceUseCase;
        mRemoveRegisterOctopushDeviceUseCase = removeRegisterOctopushDeviceUseCase;
        mSaveGetPushNotificationsPreferenceUseCase = saveGetPushNotificationsPreferenceUseCase;
        mGetPushNotificationsPReferencesUseCase = getPushNotificationsPReferencesUseCase;
        mSaveAlarmsNotificationsPreferencesUseCase = saveAlarmsNotificationPreferenceUseCase;
        mGetAlarmsNotificationsPreferencesUseCase = getAlarmsNotificationsPreferenceUseCase;
        mCreateAndSetAlarmsUseCase = createAndSetAlarmsUseCase;
        mRemoveAlarmsUseCase = removeAlarmsUseCase;
        mLogOutUseCase = logOutUseCase;
        mNavigator = navigator;
        mContext = context;
    }

    /**
     * checkDemo runs on the view first, before the login branch, and its Boolean result is not
     * used here.
     */
    public void onStart() {
        ((PreferencesViewInterface) mView).checkDemo();
        // Mode 0 is Context.MODE_PRIVATE. Both the file name and the key are "Logged".
        SharedPreferences userInfo = mContext.getSharedPreferences("Logged", 0);
        String logged = userInfo.getString("Logged", "no");
        // Only the exact value "si" counts as logged in. A missing key gives the default "no", so
        // a fresh install takes the else branch and only hides the logged options.
        if(logged.equals("si")){
            ((PreferencesViewInterface) mView).showLoggedOptions();
            // Prescriptions and session load independently, so their completions can arrive in
            // either order.
            useCaseGetPrescriptions();
            useCaseGetSession();
        } else{
            ((PreferencesViewInterface) mView).hideLoggedOptions();
        }
    }

    /**
     * Reached from a row click in PreferencesViewAdapter with that row's domain prescription.
     */
    public void onPrescriptionClicked(PrescriptionModelDomain prescription) {

        //navigate preferences detail
        mNavigator.toPrescriptionDetailAPI(prescription);
    }

    private void useCaseGetPrescriptions() {
        mGetUserPrescriptionsUseCase.execute(new PrescriptionSubscriber());
    }

    private void useCaseGetSession() {
        mGetSessionUseCase.execute(new GetSessionSubscriber());
    }

    public void callRemoveoctopushDevice() {
        // init() configures the use case before it runs. RemoveRegisterDeviceOctopushSubscriber
        // then sets the notifications checkbox to the negation of the result.
        mRemoveRegisterOctopushDeviceUseCase.init().execute(new RemoveRegisterDeviceOctopushSubscriber());
    }

    public void setPushNotificationsDeactivatedPreferences() {
        // Both save methods share a subscriber with empty callbacks, so the checkbox is not
        // refreshed after saving.
        mSaveGetPushNotificationsPreferenceUseCase.activated(false).execute(new SavePushNotificationPreferencesSubscriber());
    }

    public void setPushNotificationsActivatedPreferences() {
        mSaveGetPushNotificationsPreferenceUseCase.activated(true).execute(new SavePushNotificationPreferencesSubscriber());
    }

    public void getPushNotificationsPreferences() {
        // The stored flag comes back through PushNotificationActivatedSubscriber and sets the
        // notifications checkbox on completion.
        mGetPushNotificationsPReferencesUseCase.execute(new PushNotificationActivatedSubscriber());
    }

    public void setAlarmsNotifications(boolean alarms) {
        // The subscriber's callbacks are empty, so saving the alarms flag gives no view feedback.
        mSaveAlarmsNotificationsPreferencesUseCase.alarms(alarms).execute(new SaveAlarmsNotificationPreferencesSubscriber());
    }
    public void createAndSetAlarms() {
        // The result goes only into the subscriber's field, and its onComplete does nothing.
        mCreateAndSetAlarmsUseCase.execute(new CreateAndSetAlarmsSubscriber());
    }

    public void removeAlarmsNotifications() {
        mRemoveAlarmsUseCase.execute(new RemoveAlarmsSubscriber());
    }

    public void getAlarmsNotificationsPreferences() {
        mGetAlarmsNotificationsPreferencesUseCase.execute(new GetAlarmsNotificationSubscriber());
    }

    public void navigateToPrescriptionList() {

        // The two navigation methods differ only in the flag passed to toMain: true here, false
        // below.
        mNavigator.toMain(true);
    }

    public void navigateToHomeUnauth() {

        mNavigator.toMain(false);
    }

    /**
     * Keeps the last list emitted and, on completion, maps it to view models for the view. If the
     * stream completes without onNext, the field is still null when it reaches the mapper.
     */
    private class PrescriptionSubscriber extends DisposableObserver<List<PrescriptionModelDomain>> {

        private List<PrescriptionModelDomain> mPrescriptionModelDomains;

        @Override
        public void onNext(List<PrescriptionModelDomain> prescriptionModelDomains) {
            mPrescriptionModelDomains = prescriptionModelDomains;
        }

        @Override
        public void onComplete() {
            ((PreferencesViewInterface) mView).addPrescriptions(mPrescriptionViewMapper.map(mPrescriptionModelDomains));
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Holds the emitted session and copies it into the presenter's mSession only on completion.
     */
    private class GetSessionSubscriber extends DisposableObserver<SessionModelDomain> {
        private SessionModelDomain sessionModelDomain;

        @Override
        public void onNext(SessionModelDomain sessionModelDomain) {
            this.sessionModelDomain = sessionModelDomain;
        }

        @Override
        public void onComplete() {
            mSession = sessionModelDomain;
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * success starts false, so a stream that completes without a value leaves the checkbox
     * checked. For example, true from the use case gives setCbNotifications(false).
     */
    private class RemoveRegisterDeviceOctopushSubscriber extends DisposableObserver<Boolean> {

        boolean success = false;

        @Override
        public void onNext(Boolean bSuccess) {
            success = bSuccess;
        }

        @Override
        public void onComplete() {
            ((PreferencesViewInterface) mView).setCbNotifications(!success);
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * All callbacks are empty, so the outcome of device registration never reaches the view.
     */
    private class RegisterDeviceOctopushSubscriber extends DisposableObserver<Boolean> {

        @Override
        public void onNext(Boolean aBoolean) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * activated defaults to false, so completion without a value unchecks the notifications
     * checkbox.
     */
    private class PushNotificationActivatedSubscriber extends DisposableObserver<Boolean> {

        boolean activated = false;

        @Override
        public void onNext(Boolean bActivated) {
            activated = bActivated;
        }

        @Override
        public void onComplete() {
            ((PreferencesViewInterface) mView).setCbNotifications(activated);
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    private class SavePushNotificationPreferencesSubscriber extends DisposableObserver<Boolean> {


        @Override
        public void onNext(Boolean aBoolean) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

    private class SaveAlarmsNotificationPreferencesSubscriber extends DisposableObserver<Boolean> {


        @Override
        public void onNext(Boolean aBoolean) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Same pattern as PushNotificationActivatedSubscriber, but it drives the alarms intake
     * checkbox instead.
     */
    private class GetAlarmsNotificationSubscriber extends DisposableObserver<Boolean> {

        boolean activated = false;

        @Override
        public void onNext(Boolean bActivated) {
            activated = bActivated;
        }

        @Override
        public void onComplete() {
            ((PreferencesViewInterface) mView).setCbAlarmsIntakeNotifications(activated);
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * The list field uses a raw type and is only assigned. onComplete makes no view call.
     */
    private class RemoveAlarmsSubscriber extends DisposableObserver<List<Boolean>> {

        List list = new ArrayList();

        @Override
        public void onNext(List bcompleted) {
            list = bcompleted;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Records the emitted flag, but onComplete makes no view call.
     */
    private class CreateAndSetAlarmsSubscriber extends DisposableObserver<Boolean> {

        boolean activated = false;

        @Override
        public void onNext(Boolean bActivated) {
            activated = bActivated;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {

        }
    }


    /**
     * init receives the push token together with a false flag before it runs.
     */
    public void callRegisterOctopushDeviceUseCase(String pushToken) {
        mRegisterOctopushDeviceUseCase.init(pushToken,false).execute(new RegisterDeviceOctopushSubscriber());
    }
}
