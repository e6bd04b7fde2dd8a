/*
 * Stores user settings in SharedPreferences and exposes every read and write as an RxJava
 * Observable that emits one value and completes. Boolean flags live in the injected preferences
 * object, while device ids and the authorization token are read from separately named preference
 * files opened from the Context in the constructor. The two push registration methods first set a
 * response listener on the MSSPAWebServicesManager instance and then fire the request, so those
 * Observables finish only when the library calls back. The work inside each Observable runs at
 * subscription time and runs again on every new subscription.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import es.pelvovio.sas_msspa_library_android.MSSPAWebServicesManager;
import es.pelvovio.sas_msspa_library_android.models.MSSPAError;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;

/**
 * Implementation of {@link PreferenceRepository} using the {@link android.content.SharedPreferences} of the user in the device.
 */
public class PreferenceRepositoryImpl implements PreferenceRepository {

    /**
     * Injected preferences that hold every boolean flag read and written below. They are separate
     * from the named files opened in the constructor.
     */
    SharedPreferences mSharedPreferences;

    private Context mContext;
    private SharedPreferences sharedPref;
    /**
     * Named preference files. The push registration methods read the device ids from
     * idDevicePreferences and the token from authorizationPreferences.
     */
    private SharedPreferences idDevicePreferences;
    private SharedPreferences authorizationPreferences;

    public PreferenceRepositoryImpl(SharedPreferences sharedPreferences, Context context) {
        mSharedPreferences = sharedPreferences;
        mContext = context;
        // Each named file is opened once here in private mode, so later calls reuse the same
        // instances instead of looking them up again.
        sharedPref = mContext.getSharedPreferences("MiPrescripcion", Context.MODE_PRIVATE);
        idDevicePreferences = mContext.getSharedPreferences("idDevicePreferences", Context.MODE_PRIVATE);
        authorizationPreferences = mContext.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE);
        authorizationPreferences = mContext.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Saves the value of agree in {@link SharedPreferences}
     *
     * @param agree the agree value to save
     * @return the value saved in {@link SharedPreferences}
     */
    @Override
    public Observable saveAgree(final boolean agree) {
        // apply() queues the write asynchronously, so the emitted value is the argument itself and
        // not a read back from storage. Subscribers receive it even before the write reaches disk.
        return Observable.create(emitter -> {
            mSharedPreferences.edit().putBoolean("SH_PREF_AGREE", agree).apply();
            emitter.onNext(agree);
            emitter.onComplete();
        });
    }

    /**
     * Retrieves the current agree value from {@link SharedPreferences}
     *
     * @return the current agree value saved
     */
    @Override
    public Observable getAgree() {
        return Observable.create(emitter -> {
            // A missing key yields false, so a user who never answered is treated as not having
            // agreed.
            emitter.onNext(mSharedPreferences.getBoolean("SH_PREF_AGREE", false));
            emitter.onComplete();
        });
    }

    @Override
    public Observable getAlarmsNotifications() {
        return Observable.create(emitter -> {
            emitter.onNext(mSharedPreferences.getBoolean("SH_PREF_ALARMS_NOTIFICATIONS", false));
            emitter.onComplete();
        });
    }


    @Override
    public Observable saveAlarmsNotifications(final boolean alarmsNotifications) {
        return Observable.create(emitter -> {
            mSharedPreferences.edit().putBoolean("SH_PREF_ALARMS_NOTIFICATIONS", alarmsNotifications).apply();
            emitter.onNext(alarmsNotifications);
            emitter.onComplete();
        });
    }

    @Override
    public Observable savePushNotificationsActivated(boolean activatedPushNotification) {
        return Observable.create(emitter -> {
            mSharedPreferences.edit().putBoolean("activatedPushNotification", activatedPushNotification).apply();
            emitter.onNext(activatedPushNotification);
            emitter.onComplete();
        });
    }

    @Override
    public Observable getPushNotificationsActivated() {
        return Observable.create(emitter -> {
            // Unlike the other flags, a missing key defaults to true, so push notifications count
            // as enabled until the user turns them off.
            emitter.onNext(mSharedPreferences.getBoolean("activatedPushNotification",true));
            emitter.onComplete();
        });
    }

    @Override
    public Observable getFirstTimeTuto() {
        return Observable.create(emitter -> {
            // Defaults to true, so a fresh install reports the tutorial as not yet shown.
            emitter.onNext(mSharedPreferences.getBoolean("SH_PREF_FIRST_TIME_TUTO", true));
            emitter.onComplete();
        });
    }

    @Override
    public Observable saveFirstTimeTuto(boolean firstTime) {
        return Observable.create(emitter -> {
            mSharedPreferences.edit().putBoolean("SH_PREF_FIRST_TIME_TUTO", firstTime).apply();
            emitter.onNext(firstTime);
            emitter.onComplete();
        });
    }

    @Override
    public Observable activateOctopushNotifications(String plz, boolean ignoreLogged) {
        return Observable.create(emitter -> {
            // The listener is set before the request is sent so that the callback for this request
            // can reach this emitter. On success, true is emitted whatever error object arrives.
            MSSPAWebServicesManager.getInstance(mContext).setOnOctopushRegisterDeviceReceiveListener(new MSSPAWebServicesManager.OnOctopushRegisterDeviceListener() {
                @Override
                public void onOctopushRegisterDeviceResponseReceived(MSSPAError msspaError) {
                    emitter.onNext(true);
                    emitter.onComplete();
                }

                @Override
                public void onFailOctopushRegisterDeviceReceived(MSSPAError msspaError) {
                    // Only the code TK00 becomes an error. The Throwable carries the message and a
                    // cause whose message is the code, so subscribers can read the code with
                    // getCause().getMessage(). Any other failure, or a null error, emits false and
                    // completes.
                    if (msspaError != null && msspaError.getCode().equals("TK00")) {
                        Throwable error = new Throwable(msspaError.getMessage());
                        error.initCause(new Throwable(msspaError.getCode()));
                        emitter.onError(error);
                    }
                    else {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }
            });

            // Obtener código de autorización en caso de estar logado
            String authorization = "";
            // Any stored value other than no counts as logged in, and a missing key reads as no.
            String logged = mContext.getSharedPreferences("Logged", Context.MODE_PRIVATE).getString("Logged", "no");
            // When ignoreLogged is true the authorization stays empty even for a logged-in user,
            // so the request is sent without it.
            if (!logged.equals("no") && !ignoreLogged) {
                authorization = authorizationPreferences.getString("authorization", "");
            }

            String idDevice = idDevicePreferences.getString("idDevice", "");
            String idDeviceMSSPA = idDevicePreferences.getString("idDeviceMSSPA", "");

            // Sin ningún idDevice, hemos acabado
            if (idDevice.isEmpty() && idDeviceMSSPA.isEmpty()) {
                emitter.onNext(false);
                emitter.onComplete();
            }
            // Lanzamos la petición
            else {
                // The push token is read from its own preference file, and an empty string is sent
                // if none is stored.
                String idOctopush = mContext.getSharedPreferences("notificationPreferences", Context.MODE_PRIVATE).getString("tokenPush", "");
                MSSPAWebServicesManager.getInstance(mContext).serviceOctopushRegisterDevice("YOUR_CLIENT_ID", idDevice, idDeviceMSSPA, "YOUR_APP_ID", "YOUR_SECRET_KEY", authorization, idOctopush, true, false, plz, "es");
            }
        });
    }

    @Override
    public Observable deactivateOctopushNotifications() {
        return Observable.create(emitter -> {
            MSSPAWebServicesManager.getInstance(mContext).setOnOctopushRemoveRegisterDeviceListener(new MSSPAWebServicesManager.OnOctopushRemoveRegisterDevice() {
                @Override
                public void onOctopushRemoveRegisterDeviceResponseReceived(MSSPAError msspaError) {
                    emitter.onNext(true);
                    emitter.onComplete();
                }

                @Override
                public void onFailOctopushRemoveRegisterDeviceReceived(MSSPAError msspaError) {
                    if (msspaError != null && msspaError.getCode().equals("TK00")) {
                        Throwable error = new Throwable(msspaError.getMessage());
                        error.initCause(new Throwable(msspaError.getCode()));
                        emitter.onError(error);
                    }
                    else {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }
            });

            // Here missing ids fall back to the text default instead of an empty string, and the
            // removal request is always sent. The Observable therefore finishes only when one of
            // the callbacks above runs.
            String idDevice = idDevicePreferences.getString("idDevice", "default");
            String idDeviceMSSPA = idDevicePreferences.getString("idDeviceMSSPA", "default");

            MSSPAWebServicesManager.getInstance(mContext).serviceOctopushRemoveRegisterDevice("YOUR_CLIENT_ID", idDevice, idDeviceMSSPA, "YOUR_APP_ID", "YOUR_SECRET_KEY");
        });
    }

    @Override
    public Observable getFingerPrint() {
        return Observable.create(emitter -> {
            // Fingerprint preference, false when it was never saved. saveFingerPrint writes under
            // the same key, so the two keys must stay identical.
            emitter.onNext(mSharedPreferences.getBoolean("|s2Hd[=?fX2b", false));
            emitter.onComplete();
        });
    }

    @Override
    public Observable saveFingerPrint(boolean fingerPrint) {
        return Observable.create(emitter -> {
            mSharedPreferences.edit().putBoolean("|s2Hd[=?fX2b", fingerPrint).apply();
            emitter.onNext(fingerPrint);
            emitter.onComplete();
        });
    }

}
