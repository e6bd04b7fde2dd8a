/*
 * Wraps the callback-based MSSPAWebServicesManager singleton in RxJava Observables for login
 * configuration, user data, device registration, logout and the login web URL. The service-backed
 * Observables register a listener on the manager when subscribed, then start the call. The
 * listener turns the reply into onNext plus onComplete, or into onError. Two SharedPreferences
 * files carry state between calls. "idDevicePreferences" holds idDevice and idDeviceMSSPA, which
 * getidDeviceData fills and the other calls send. "authorizationPreferences" holds the token that
 * getBasicUserData stores and clearData sends and wipes. Until getidDeviceData has run, the other
 * calls send empty or "default" device ids.
 */
package es.landavo.miprescripcion.data.repository;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import es.pelvovio.sas_msspa_library_android.MSSPAUtils;
import es.pelvovio.sas_msspa_library_android.MSSPAWebServicesManager;
import es.pelvovio.sas_msspa_library_android.models.MSSPAError;
import es.landavo.miprescripcion.data.R;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementation AuthenticationRepository
 */
public class AuthenticationRepositoryImpl implements AuthenticationRepository {

    /**
     * Sent as the client identifier with every MSSPA service request and with the login URL built
     * here.
     */
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";

    Context mContext;

    /**
     * Holds "idDevice", the local id created once by getidDeviceData, and "idDeviceMSSPA", the id
     * handed back by the MSSPA registration call.
     */
    SharedPreferences idDevicePreferences;
    /**
     * Opens the same file that clearData opens again by name, so edits through either handle reach
     * the same "authorization" key.
     */
    private SharedPreferences authorizationPreferences;
    /**
     * Six slots in fixed order: name, first surname, second surname, email, psaToken, and language
     * id as text. The same list instance is refilled and emitted on each successful
     * getBasicUserData.
     */
    List mUserData;
    /**
     * Caches the last result of isSRInstalled and stays null until that Observable has been
     * subscribed.
     */
    private Boolean isSRInstalled;
    private final SessionManager mSessionManager;

    @Inject
    public AuthenticationRepositoryImpl(Context mContext, SessionManager mSessionManager) {
        // Pre-sized with six nulls because ArrayList.set only replaces existing slots; on an empty
        // list set(0, ...) would throw IndexOutOfBoundsException.
        mUserData = new ArrayList<String>(Arrays.asList(null, null, null, null, null, null));

        this.mContext = mContext;
        this.mSessionManager = mSessionManager;

        idDevicePreferences = mContext.getSharedPreferences("idDevicePreferences", Context.MODE_PRIVATE);
        authorizationPreferences = this.mContext.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE);
    }

    @Override
    public Observable getLoginMethod() {
        // Emits one four-slot Boolean list of the login methods the server allows, or an error
        // whose message is ready to show.
        return Observable.create(emitter -> {
            MSSPAWebServicesManager.getInstance(mContext).setOnGetAuthenticacionConfigAuthentication(new MSSPAWebServicesManager.OnGetConfigAuthenticationListener() {

                @Override
                public void onGetConfigAuthenticationResponseReceived(boolean oficialMethod, boolean registerMethod, boolean certificateDNIeMethod, boolean DNIeMethod, boolean certificateMethod) {
                    //Observable (Metodos de Identificación)
                    ArrayList<Boolean> resultObservable = new ArrayList<>(Arrays.asList(null, null, null, null));
                    // Slot layout callers rely on: 0 is oficialMethod, 1 is DNIeMethod, 2 is
                    // always false, and 3 is certificateDNIeMethod.
                    resultObservable.set(0, oficialMethod);
                    resultObservable.set(1, DNIeMethod);
                    resultObservable.set(2, false);
                    resultObservable.set(3, certificateDNIeMethod);
                    emitter.onNext(resultObservable);
                    emitter.onComplete();

                }
                @Override
                //Error
                public void onFailGetConfigAuthenticationReceived(MSSPAError error) {
                    //Error
                    String errorText = (error == null || error.getMessage().isEmpty()) ? mContext.getString(R.string.error_technical) : error.getMessage();
                    if (error != null && error.getCode().equals("NC01"))
                        errorText = mContext.getString(R.string.error_connectivity);
                    emitter.onError(new Throwable(errorText));
                }
            });
            // Called after the listener is set so the reply has somewhere to go. The device ids
            // are read fresh from preferences and are empty strings if getidDeviceData has not
            // stored them yet.
            MSSPAWebServicesManager.getInstance(mContext).serviceAuthenticationGetConfigAuthentication(CLIENT_ID,
                    mContext.getSharedPreferences("idDevicePreferences", Context.MODE_PRIVATE).getString("idDevice", ""),
                    mContext.getSharedPreferences("idDevicePreferences", Context.MODE_PRIVATE).getString("idDeviceMSSPA", ""),
                    "msspa.app.004");
        });
    }

    @Override
    public Observable isSRInstalled(){

        return Observable.create(emitter -> {
            // Only checks whether the package "citamovil.saludresponde" is installed, so no
            // listener is involved and the result is emitted at once.
            isSRInstalled = MSSPAUtils.isInstalledAppWithPackage("citamovil.saludresponde", mContext);
            emitter.onNext(isSRInstalled);
            emitter.onComplete();
        });
    }

    @Override
    public Observable getBasicUserData(final String authorization) {
        // These reads and the token save below happen when getBasicUserData is called, not on
        // subscription, so the token is stored even if nobody subscribes.
        String idDevice = idDevicePreferences.getString("idDevice", "");
        String idDeviceMSSPA = idDevicePreferences.getString("idDeviceMSSPA", "");

        authorizationPreferences.edit().putString("authorization", authorization).apply();

        return Observable.create(emitter -> {
            MSSPAWebServicesManager.getInstance(mContext)
                    .setOnGetUsersBasicUserData(new MSSPAWebServicesManager.OnGetUsersBasicUserData() {

                        @Override
                        public void onGetUsersBasicUserDataResponseReceived(int languageId, String name, String firstSurname, String secondSurname, String email, String psaToken) {

                            // A reply without a name counts as a failure and reports only the
                            // technical error string.
                            if (name != null) {
                                // User json processing
                                mUserData.set(0, name);
                                mUserData.set(1, firstSurname);
                                mUserData.set(2, secondSurname);
                                mUserData.set(3, email);
                                mUserData.set(4, psaToken);
                                // languageId is kept as decimal text, e.g. 2 becomes "2", so every
                                // slot holds a string.
                                mUserData.set(5, Integer.toString(languageId));

                                // Observable (User Data)
                                emitter.onNext(mUserData);
                                emitter.onComplete();
                            } else {
                                // Error
                                String error = mContext.getString(R.string.error_technical);
                                Throwable exception = new Throwable(error);
                                emitter.onError(exception);
                            }
                        }

                        @Override
                        public void onFailGetUsersBasicUserDataReceived(MSSPAError error) {

                            // Error
                            String errorText = (error != null) ? error.getMessage() : mContext.getString(R.string.error_technical);
                            //Error
                            if (error != null && error.getCode().equals("NC01")) {
                                errorText = mContext.getString(R.string.error_connectivity);
                            }

                            // Callers can tell the TK00 case apart by a non-null getCause() whose
                            // message is "TK00". Every other failure here gives a Throwable with
                            // no cause.
                            Throwable exception = new Throwable(errorText);
                            // Token error code is passed on as the cause
                            if (error != null && error.getCode().equals("TK00")) {
                                exception = new Throwable(errorText, new Throwable(error.getCode()));
                            }
                            emitter.onError(exception);
                        }
                    });
            MSSPAWebServicesManager.getInstance(mContext).serviceUsersGetBasicUserData(CLIENT_ID,
                    idDevice,
                    idDeviceMSSPA,
                    "msspa.app.004",
                    authorization);

        });
    }

    @Override
    public Observable getidDeviceData() {

        // Runs in two steps: a local idDevice is created and saved only if none is stored, then an
        // idDeviceMSSPA is requested from the server only if none is stored. Success emits true,
        // never the ids themselves.
        return Observable.create(emitter -> {
            if (idDevicePreferences.getString("idDevice", "").equals("")) {
                // Context.checkSelfPermission needs API level 23 or later; its result is passed as
                // a flag to MSSPAUtils.getIdDevice.
                boolean permisionReadPhoneState = mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                String androidId = MSSPAUtils.getIdDevice(mContext, permisionReadPhoneState);
                idDevicePreferences.edit().putString("idDevice", androidId).apply();
            }

            // Registered before the stored-id check, even on the branch that completes without
            // calling the server.
            MSSPAWebServicesManager.getInstance(mContext).setOnGenerateIdDeviceMsspaListener(new MSSPAWebServicesManager.OnGenerateIdDeviceMsspaReceivedListener() {
                @Override
                public void onGenerateIdDeviceMsspaResponseReceived(String idDeviceMSSPA, MSSPAError error) {

                    // Save idDeviceMSSPA
                    idDevicePreferences.edit().putString("idDeviceMSSPA", idDeviceMSSPA).apply();
                    // Observable (idDeviceMSSPA)
                    emitter.onNext(true);
                    emitter.onComplete();
                }

                @Override
                //Error
                public void onFailGenerateIdDeviceMsspaReceived(String idDeviceMSSPA, MSSPAError error) {

                    // Error
                    String errorText = (error != null) ? error.getMessage() : mContext.getString(R.string.error_technical);
                    // The cause carries the code: "NC01" gives the connectivity text with cause
                    // "NC01", any other code keeps the server message with that code as cause, and
                    // a null error gives the technical text with no cause.
                    Throwable exception;
                    //Error
                    if (error != null && error.getCode().equals("NC01")) {
                        errorText = mContext.getString(R.string.error_connectivity);
                        exception = new Throwable(errorText, new Throwable("NC01"));
                    } else if (error != null) {
                        exception = new Throwable(errorText, new Throwable(error.getCode()));
                    } else {
                        exception = new Throwable(errorText);
                    }
                    emitter.onError(exception);
                }
            });

            // Only the first successful registration reaches the server; later subscriptions find
            // a stored idDeviceMSSPA and complete at once.
            if ("".equals(idDevicePreferences.getString("idDeviceMSSPA", ""))) {
                MSSPAWebServicesManager.getInstance(mContext).serviceIdDeviceMsspaGenerateIdentifier(CLIENT_ID,
                        idDevicePreferences.getString("idDevice", ""), "msspa.app.004");
            } else {
                // DeviceMSSPA already generated
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable clearData() {

        // Captured before the preferences are wiped, because the remove-token request still needs
        // the old token and ids; "none" and "default" are sent when nothing was stored.
        String authorization = authorizationPreferences.getString("authorization", "none");
        String idDevice = idDevicePreferences.getString("idDevice", "default");
        String idDeviceMSSPA = idDevicePreferences.getString("idDeviceMSSPA", "default");

        // clean session
        mSessionManager.removeSession();

        // The session is already removed at call time; the preference wipe and the server request
        // below wait for subscription. No onError is ever emitted, since both listener outcomes
        // emit a Boolean and complete.
        return Observable.create(emitter -> {
            MSSPAWebServicesManager.getInstance(mContext).setOnRemoveTokenListener(new MSSPAWebServicesManager.OnRemoveTokenListener() {

                @Override
                public void onRemoveTokenResponseReceived(boolean wsAvailable) {
                    // A failure callback emits false instead of an error, so a failed token
                    // removal still completes the logout stream.
                    emitter.onNext(wsAvailable);
                    emitter.onComplete();
                }

                    @Override
                    public void onFailRemoveTokenReceived(boolean wsAvailable) {
                    //Observable
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            });

            // Clean preferences - Log out
            mContext.getSharedPreferences("Logged", Context.MODE_PRIVATE).edit().putString("Logged", "no").apply();
            // Clearing and then writing an empty "authorization" leaves the key present, so a
            // later getString("authorization", "none") returns "" rather than "none".
            authorizationPreferences.edit().clear().apply();
            mContext.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE).edit().putString("authorization", "").apply();

            // Sends the token and ids captured before the wipe; the listener was set first so this
            // subscription receives the reply.
            MSSPAWebServicesManager.getInstance(mContext).serviceAuthenticationRemoveToken(
                    CLIENT_ID,
                    idDevice,
                    idDeviceMSSPA,
                    "msspa.app.004",
                    authorization);
        });
    }

    @Override
    public Observable getLoginWebViewURL() {

        return Observable.create(emitter -> {
            // Reads the "idDevice" key, not "idDeviceMSSPA", and uses "default" when nothing is
            // stored.
            String idDeviceMSSPA = idDevicePreferences.getString("idDevice", "default");
            // getAuthenticationUrl returns the URL directly with no listener, so the Observable
            // emits it once and completes.
            String urlAuth2 = MSSPAWebServicesManager.getInstance(mContext).getAuthenticationUrl(CLIENT_ID, "msspa.app.004", idDeviceMSSPA,
                    "msspa.app.004",
                    "code", "ciudadano",
                    "prescripcion", "idDeviceMSSPA");
            emitter.onNext(urlAuth2);

            emitter.onComplete();
        });
    }
}
