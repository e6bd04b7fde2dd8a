/*
 * Runs the startup sequence behind the splash screen. Once the animation ends, it checks the
 * camera and storage permissions and asks for any that are missing. It then drives a chain of use
 * cases: read the push-notification preference, register the device when that preference is on,
 * and read the agree preference. The chain ends either by asking for the read-device permission or
 * by going to home (agreed) or legal (not agreed). Permission answers come back through
 * permissionAccepted and permissionDenied and re-enter the chain. setPermission must run before
 * onAnimationEnd, because every step uses mPermisionPresenter.
 */
package es.landavo.miprescripcion.pres.ui.splash;

import es.landavo.miprescripcion.domain.usecase.GetAgreePreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetPushNotificationsActivatedPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetidDeviceDataUseCase;
import es.landavo.miprescripcion.domain.usecase.RegisterOctopushDeviceUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.navigation.SplashNavigator;
import es.landavo.miprescripcion.pres.permission.Action;
import es.landavo.miprescripcion.pres.permission.PermissionAction;
import es.landavo.miprescripcion.pres.permission.PermissionCallbacks;
import es.landavo.miprescripcion.pres.permission.PermissionPresenter;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.legal.LegalViewActivity;

import io.reactivex.observers.DisposableObserver;

public class SplashPresenter extends BasePresenter implements PermissionCallbacks {

    private final SplashNavigator mSplashNavigator;
    private final GetAgreePreferenceUseCase mGetAgreePreferenceUseCase;
    private final RegisterOctopushDeviceUseCase mRegisterOctopushDeviceUseCase;
    private final GetPushNotificationsActivatedPreferenceUseCase mGetPushNotificationActivatedUseCase;

    private final GetidDeviceDataUseCase mGetidDeviceDataUseCase;
    private Boolean midDeviceResponse;
    /**
     * Set only by GetAgreeSubscriber.onNext. checkAgree unboxes it, so the agree use case has to
     * emit a value before it completes.
     */
    private Boolean mAgree;
    private PermissionPresenter mPermisionPresenter;
    /**
     * Only ever set to true. Once set, GetAgreeSubscriber stops asking for the read-device
     * permission and navigates instead, which ends the loop through getidDeviceData.
     */
    private boolean permissionHasBeenDenied = false;

    public SplashPresenter(SplashNavigator splashNavigator, GetAgreePreferenceUseCase getAgreePreferenceUseCase, GetidDeviceDataUseCase getidDeviceDataUseCase, RegisterOctopushDeviceUseCase registerOctopushDeviceUseCase, GetPushNotificationsActivatedPreferenceUseCase getPushNotificationsActivatedPreferenceUseCase) {
        mSplashNavigator = splashNavigator;
        mGetAgreePreferenceUseCase = getAgreePreferenceUseCase;
        mGetidDeviceDataUseCase = getidDeviceDataUseCase;
        mRegisterOctopushDeviceUseCase = registerOctopushDeviceUseCase;
        mGetPushNotificationActivatedUseCase = getPushNotificationsActivatedPreferenceUseCase;
    }

    public void onStart() {

    }

    /**
     * Storage permissions are requested one at a time, and the camera request goes out on its own.
     * Example: camera granted, write and read missing. Only write is requested; accepting it makes
     * permissionAccepted request read.
     */
    public void onAnimationEnd() {
        boolean writePermision = mPermisionPresenter.checkWriteStorageDevicePermission();
        boolean readPermision = mPermisionPresenter.checkReadStorageDevicePermission();
        boolean cameraPermision = mPermisionPresenter.checkCameraStorageDevicePermission();

        // Comprobamos los permisos de cámara y almacenamiento
        if (writePermision && readPermision && cameraPermision) {
            useCaseGetAgree();
        } else {
            if(!cameraPermision)
                mPermisionPresenter.requestCameraPermission();
            if (!writePermision) {
                mPermisionPresenter.requestWriteStoragePermission();
            } else if (!readPermision) {
                mPermisionPresenter.requestReadStoragePermission();
            }
        }
    }

    /**
     * Starts the chain at the push-notification preference, not at the agree preference; the agree
     * preference is read only after that step, with or without device registration.
     */
    public void useCaseGetAgree() {

        callRegisterOctopushDeviceUseCase();
    }

    public void setPermission(PermissionAction permission) {
        mPermisionPresenter = new PermissionPresenter(permission, this);
    }

    @Override
    public void permissionAccepted(int permision) {

        // After a granted write permission, the chain goes on only if read is already held.
        // Otherwise read is requested and permissionHasBeenDenied is set, which later keeps
        // GetAgreeSubscriber from asking for the read-device permission.
        if (permision == Action.ACCESS_WRITE_EXTERNAL_STORAGE.getCode() ||
                permision == Action.ACCESS_READ_MEDIA_IMAGES_FOR_WRITE.getCode()) {
            if (mPermisionPresenter.checkReadStorageDevicePermission()) {
                useCaseGetAgree();
            } else {
                permissionHasBeenDenied = true;
                mPermisionPresenter.requestReadStoragePermission();
            }
        } else if (permision == Action.ACCESS_READ_EXTERNAL_STORAGE.getCode() ||
                permision == Action.ACCESS_READ_MEDIA_IMAGES_FOR_READ.getCode() ||
                permision == Action.ACCESS_READ_PHONE_STATE.getCode()) {
            // Granted read or phone-state access leads to fetching the device data, whose
            // subscriber restarts the chain.
            getidDeviceData();
        } else if (permision == Action.ACCESS_CAMERA.getCode()) {
            continueAfterCamera();
        }
    }

    /**
     * The camera is asked for together with storage; when storage was already granted, no storage
     * answer follows to move the chain on, so the camera answer does.
     */
    private void continueAfterCamera() {
        if (mPermisionPresenter.checkWriteStorageDevicePermission() && mPermisionPresenter.checkReadStorageDevicePermission()) {
            useCaseGetAgree();
        }
    }

    @Override
    public void permissionDenied(int permision) {
        // When write or read permission is denied, the flow falls back to asking for the
        // read-device permission. The flag set here stops GetAgreeSubscriber from asking again.
        if (permision == Action.ACCESS_WRITE_EXTERNAL_STORAGE.getCode() ||
                permision == Action.ACCESS_READ_MEDIA_IMAGES_FOR_WRITE.getCode() ||
                permision == Action.ACCESS_READ_EXTERNAL_STORAGE.getCode() ||
                permision == Action.ACCESS_READ_MEDIA_IMAGES_FOR_READ.getCode()) {
            permissionHasBeenDenied = true;
            mPermisionPresenter.requestReadDevicePermission();
        } else if (permision == Action.ACCESS_READ_PHONE_STATE.getCode()) {
            permissionHasBeenDenied = true;
            getidDeviceData();
        } else if (permision == Action.ACCESS_CAMERA.getCode()) {
            continueAfterCamera();
        }

    }

    /**
     * Hands the system's results to the PermissionPresenter, which holds this presenter as its
     * PermissionCallbacks.
     */
    public void checkGrantedPermission(int[] grantResults ,int requestCode){
        mPermisionPresenter.checkGrantedPermission(grantResults, requestCode);
    }

    public void getidDeviceData() {
        mGetidDeviceDataUseCase.execute(new GetidDeviceDataSubscriber());
    }

    public void callRegisterOctopushDeviceUseCase() {
        mGetPushNotificationActivatedUseCase.execute(new PushNotificationActivatedSubscriber());
    }

    /**
     * The chain can reach this point more than once, so the instanceof checks skip navigation when
     * the current activity already is the target.
     */
    private void checkAgree(Boolean agree) {
        if (agree) {
            if (!(MiPrescripcionApplication.getCurrentActivity() instanceof HomeViewActivity))
                mSplashNavigator.toHome();
        } else {
            if (!(MiPrescripcionApplication.getCurrentActivity() instanceof LegalViewActivity))
                mSplashNavigator.toLegal();
        }
    }

    /**
     * Completion and error both restart the chain. On that pass, GetAgreeSubscriber navigates if
     * the read-device permission is now held or permissionHasBeenDenied is set.
     */
    private class GetidDeviceDataSubscriber extends DisposableObserver<Boolean> {

        @Override
        public void onNext(Boolean response) {
            midDeviceResponse = response;
        }

        @Override
        public void onError(Throwable e) {
            useCaseGetAgree();
        }

        @Override
        public void onComplete() {
            useCaseGetAgree();
        }
    }


    private class PushNotificationActivatedSubscriber extends DisposableObserver<Boolean> {

        /**
         * Stays false unless onNext delivers true, so a completion without a value skips
         * registration, and so does an error.
         */
        boolean activated = false;

        @Override
        public void onNext(Boolean response) {
            activated = response;
        }

        @Override
        public void onError(Throwable e) {
            mGetAgreePreferenceUseCase.execute(new GetAgreeSubscriber());
        }

        @Override
        public void onComplete() {
            if (activated) {
                mRegisterOctopushDeviceUseCase.init("1.1.3", false).execute(new RegisterDeviceOctopushSubscriber());
            } else {
                mGetAgreePreferenceUseCase.execute(new GetAgreeSubscriber());
            }
        }
    }

    /**
     * The registration's result is not used: error and completion both go on to read the agree
     * preference, so a failed registration still reaches navigation.
     */
    private class RegisterDeviceOctopushSubscriber extends DisposableObserver<Boolean> {

        @Override
        public void onError(Throwable e) {
            mGetAgreePreferenceUseCase.execute(new GetAgreeSubscriber());
        }

        @Override
        public void onComplete() {
            mGetAgreePreferenceUseCase.execute(new GetAgreeSubscriber());
        }

        @Override
        public void onNext(Boolean aBoolean) {

        }
    }

    private class GetAgreeSubscriber extends DisposableObserver<Boolean> {

        @Override
        public void onNext(Boolean response) {
            mAgree = response;
        }

        @Override
        public void onComplete() {
            // Without the read-device permission and with no earlier denial, this asks for the
            // permission and stops; a permission answer runs the chain again. Example: the user
            // denies, the flag becomes true, the device data is read, the chain reruns, and this
            // time checkAgree is reached.
            if (!mPermisionPresenter.checkReadDevicePermission() && !permissionHasBeenDenied) {
                mPermisionPresenter.requestReadDevicePermission();
            } else {
                checkAgree(mAgree);
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    }
}
