// Stand-in for the MSSPA library (es.pelvovio.sas_msspa_library_android), which no registry serves.
// Client of the health service's sign-in and push-registration service: each service... call sends
// its request over HTTP and answers through the listener set for it, on success and on failure.
// With no network connection it fails at once with code NC01. Its base URL goes through
// stubserver.ServerSetting, which points it at the stand-in server.
package es.pelvovio.sas_msspa_library_android;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import es.pelvovio.sas_msspa_library_android.models.MSSPAError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stubserver.ServerSetting;

public class MSSPAWebServicesManager {

    private static final String BASE_URL = "https://msspa.health-service.example/msspa/";

    private static final String CODE_NO_CONNECTION = "NC01";
    private static final String CODE_SERVICE = "WS00";

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static MSSPAWebServicesManager sInstance;

    private final Context mContext;

    private OnGetConfigAuthenticationListener mConfigAuthenticationListener;
    private OnGetUsersBasicUserData mUsersBasicUserDataListener;
    private OnGenerateIdDeviceMsspaReceivedListener mGenerateIdDeviceMsspaListener;
    private OnRemoveTokenListener mRemoveTokenListener;
    private OnOctopushRegisterDeviceListener mOctopushRegisterDeviceListener;
    private OnOctopushRemoveRegisterDevice mOctopushRemoveRegisterDeviceListener;

    public interface OnGetConfigAuthenticationListener {
        void onGetConfigAuthenticationResponseReceived(boolean oficialMethod, boolean registerMethod, boolean certificateDNIeMethod, boolean DNIeMethod, boolean certificateMethod);

        void onFailGetConfigAuthenticationReceived(MSSPAError error);
    }

    /**
     * The user's data comes in this order: NUHSA, birth date (yyyyMMdd), name, first and second
     * surname.
     */
    public interface OnGetUsersBasicUserData {
        void onGetUsersBasicUserDataResponseReceived(int languageId, String nuhsa, String birthDate, String name, String firstSurname, String secondSurname);

        void onFailGetUsersBasicUserDataReceived(MSSPAError error);
    }

    public interface OnGenerateIdDeviceMsspaReceivedListener {
        void onGenerateIdDeviceMsspaResponseReceived(String idDeviceMSSPA, MSSPAError error);

        void onFailGenerateIdDeviceMsspaReceived(String idDeviceMSSPA, MSSPAError error);
    }

    /**
     * wsAvailable tells whether the service answered.
     */
    public interface OnRemoveTokenListener {
        void onRemoveTokenResponseReceived(boolean wsAvailable);

        void onFailRemoveTokenReceived(boolean wsAvailable);
    }

    public interface OnOctopushRegisterDeviceListener {
        void onOctopushRegisterDeviceResponseReceived(MSSPAError error);

        void onFailOctopushRegisterDeviceReceived(MSSPAError error);
    }

    public interface OnOctopushRemoveRegisterDevice {
        void onOctopushRemoveRegisterDeviceResponseReceived(MSSPAError error);

        void onFailOctopushRemoveRegisterDeviceReceived(MSSPAError error);
    }

    /**
     * What a call does with the service's answer.
     */
    private interface Answer {
        void onSuccess(JsonObject body);

        /**
         * @param answered true when the service answered (with an error), false when it could not
         *                 be reached
         */
        void onFailure(MSSPAError error, boolean answered);
    }

    private MSSPAWebServicesManager(Context context) {
        mContext = context;
    }

    /**
     * One manager per application context; the listeners set on it are read when an answer
     * arrives, so a later setter replaces an earlier one.
     */
    public static synchronized MSSPAWebServicesManager getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new MSSPAWebServicesManager(appContext);
        }
        return sInstance;
    }

    public void setOnGetAuthenticacionConfigAuthentication(OnGetConfigAuthenticationListener listener) {
        mConfigAuthenticationListener = listener;
    }

    public void setOnGetUsersBasicUserData(OnGetUsersBasicUserData listener) {
        mUsersBasicUserDataListener = listener;
    }

    public void setOnGenerateIdDeviceMsspaListener(OnGenerateIdDeviceMsspaReceivedListener listener) {
        mGenerateIdDeviceMsspaListener = listener;
    }

    public void setOnRemoveTokenListener(OnRemoveTokenListener listener) {
        mRemoveTokenListener = listener;
    }

    public void setOnOctopushRegisterDeviceReceiveListener(OnOctopushRegisterDeviceListener listener) {
        mOctopushRegisterDeviceListener = listener;
    }

    public void setOnOctopushRemoveRegisterDeviceListener(OnOctopushRemoveRegisterDevice listener) {
        mOctopushRemoveRegisterDeviceListener = listener;
    }

    /**
     * URL of the service's login page; the page ends by redirecting to redirectUri's scheme with
     * status, accessToken and tokenType (or status=error and message).
     */
    public String getAuthenticationUrl(String clientId, String redirectUri, String idDevice, String appId,
                                       String responseType, String profile, String scope, String state) {
        return url("authorize").newBuilder()
                .addQueryParameter("client_id", clientId)
                .addQueryParameter("redirect_uri", redirectUri)
                .addQueryParameter("id_device", idDevice)
                .addQueryParameter("app_id", appId)
                .addQueryParameter("response_type", responseType)
                .addQueryParameter("profile", profile)
                .addQueryParameter("scope", scope)
                .addQueryParameter("state", state)
                .build().toString();
    }

    /**
     * Which login methods the service offers to this client.
     */
    public void serviceAuthenticationGetConfigAuthentication(String clientId, String idDevice, String idDeviceMSSPA, String appId) {
        HttpUrl url = url("config").newBuilder()
                .addQueryParameter("clientId", clientId)
                .addQueryParameter("idDevice", idDevice)
                .addQueryParameter("idDeviceMSSPA", idDeviceMSSPA)
                .addQueryParameter("appId", appId)
                .build();
        send(new Request.Builder().url(url).get().build(), new Answer() {
            @Override
            public void onSuccess(JsonObject body) {
                OnGetConfigAuthenticationListener listener = mConfigAuthenticationListener;
                if (listener != null) {
                    listener.onGetConfigAuthenticationResponseReceived(flag(body, "oficial"), flag(body, "register"),
                            flag(body, "certificateDNIe"), flag(body, "DNIe"), flag(body, "certificate"));
                }
            }

            @Override
            public void onFailure(MSSPAError error, boolean answered) {
                OnGetConfigAuthenticationListener listener = mConfigAuthenticationListener;
                if (listener != null) {
                    listener.onFailGetConfigAuthenticationReceived(error);
                }
            }
        });
    }

    /**
     * The basic data of the user whom the authorization ("tokenType accessToken") names.
     */
    public void serviceUsersGetBasicUserData(String clientId, String idDevice, String idDeviceMSSPA, String appId, String authorization) {
        HttpUrl url = url("users/basic").newBuilder()
                .addQueryParameter("clientId", clientId)
                .addQueryParameter("idDevice", idDevice)
                .addQueryParameter("idDeviceMSSPA", idDeviceMSSPA)
                .addQueryParameter("appId", appId)
                .build();
        send(new Request.Builder().url(url).header("Authorization", orEmpty(authorization)).get().build(), new Answer() {
            @Override
            public void onSuccess(JsonObject body) {
                OnGetUsersBasicUserData listener = mUsersBasicUserDataListener;
                if (listener != null) {
                    JsonElement language = body.get("languageId");
                    listener.onGetUsersBasicUserDataResponseReceived(language == null || language.isJsonNull() ? 0 : language.getAsInt(),
                            text(body, "nuhsa"), text(body, "birthDate"), text(body, "name"),
                            text(body, "firstSurname"), text(body, "secondSurname"));
                }
            }

            @Override
            public void onFailure(MSSPAError error, boolean answered) {
                OnGetUsersBasicUserData listener = mUsersBasicUserDataListener;
                if (listener != null) {
                    listener.onFailGetUsersBasicUserDataReceived(error);
                }
            }
        });
    }

    /**
     * A service-side id for this device.
     */
    public void serviceIdDeviceMsspaGenerateIdentifier(String clientId, String idDevice, String appId) {
        FormBody form = new FormBody.Builder()
                .add("clientId", orEmpty(clientId))
                .add("idDevice", orEmpty(idDevice))
                .add("appId", orEmpty(appId))
                .build();
        send(new Request.Builder().url(url("devices")).post(form).build(), new Answer() {
            @Override
            public void onSuccess(JsonObject body) {
                OnGenerateIdDeviceMsspaReceivedListener listener = mGenerateIdDeviceMsspaListener;
                if (listener != null) {
                    listener.onGenerateIdDeviceMsspaResponseReceived(text(body, "idDeviceMSSPA"), null);
                }
            }

            @Override
            public void onFailure(MSSPAError error, boolean answered) {
                OnGenerateIdDeviceMsspaReceivedListener listener = mGenerateIdDeviceMsspaListener;
                if (listener != null) {
                    listener.onFailGenerateIdDeviceMsspaReceived(null, error);
                }
            }
        });
    }

    /**
     * Revokes the authorization's token.
     */
    public void serviceAuthenticationRemoveToken(String clientId, String idDevice, String idDeviceMSSPA, String appId, String authorization) {
        FormBody form = new FormBody.Builder()
                .add("clientId", orEmpty(clientId))
                .add("idDevice", orEmpty(idDevice))
                .add("idDeviceMSSPA", orEmpty(idDeviceMSSPA))
                .add("appId", orEmpty(appId))
                .build();
        send(new Request.Builder().url(url("token/revoke")).header("Authorization", orEmpty(authorization)).post(form).build(), new Answer() {
            @Override
            public void onSuccess(JsonObject body) {
                OnRemoveTokenListener listener = mRemoveTokenListener;
                if (listener != null) {
                    listener.onRemoveTokenResponseReceived(true);
                }
            }

            @Override
            public void onFailure(MSSPAError error, boolean answered) {
                OnRemoveTokenListener listener = mRemoveTokenListener;
                if (listener != null) {
                    listener.onFailRemoveTokenReceived(answered);
                }
            }
        });
    }

    /**
     * Registers the device's push token; with an authorization the device is tied to its user.
     */
    public void serviceOctopushRegisterDevice(String clientId, String idDevice, String idDeviceMSSPA, String appId, String secretKey,
                                              String authorization, String pushToken, boolean notificationsEnabled, boolean development,
                                              String appVersion, String language) {
        FormBody form = new FormBody.Builder()
                .add("clientId", orEmpty(clientId))
                .add("idDevice", orEmpty(idDevice))
                .add("idDeviceMSSPA", orEmpty(idDeviceMSSPA))
                .add("appId", orEmpty(appId))
                .add("secretKey", orEmpty(secretKey))
                .add("pushToken", orEmpty(pushToken))
                .add("notificationsEnabled", String.valueOf(notificationsEnabled))
                .add("development", String.valueOf(development))
                .add("appVersion", orEmpty(appVersion))
                .add("language", orEmpty(language))
                .build();
        send(new Request.Builder().url(url("push/devices")).header("Authorization", orEmpty(authorization)).post(form).build(), new Answer() {
            @Override
            public void onSuccess(JsonObject body) {
                OnOctopushRegisterDeviceListener listener = mOctopushRegisterDeviceListener;
                if (listener != null) {
                    listener.onOctopushRegisterDeviceResponseReceived(null);
                }
            }

            @Override
            public void onFailure(MSSPAError error, boolean answered) {
                OnOctopushRegisterDeviceListener listener = mOctopushRegisterDeviceListener;
                if (listener != null) {
                    listener.onFailOctopushRegisterDeviceReceived(error);
                }
            }
        });
    }

    public void serviceOctopushRemoveRegisterDevice(String clientId, String idDevice, String idDeviceMSSPA, String appId, String secretKey) {
        FormBody form = new FormBody.Builder()
                .add("clientId", orEmpty(clientId))
                .add("idDevice", orEmpty(idDevice))
                .add("idDeviceMSSPA", orEmpty(idDeviceMSSPA))
                .add("appId", orEmpty(appId))
                .add("secretKey", orEmpty(secretKey))
                .build();
        send(new Request.Builder().url(url("push/devices/remove")).post(form).build(), new Answer() {
            @Override
            public void onSuccess(JsonObject body) {
                OnOctopushRemoveRegisterDevice listener = mOctopushRemoveRegisterDeviceListener;
                if (listener != null) {
                    listener.onOctopushRemoveRegisterDeviceResponseReceived(null);
                }
            }

            @Override
            public void onFailure(MSSPAError error, boolean answered) {
                OnOctopushRemoveRegisterDevice listener = mOctopushRemoveRegisterDeviceListener;
                if (listener != null) {
                    listener.onFailOctopushRemoveRegisterDeviceReceived(error);
                }
            }
        });
    }

    private static HttpUrl url(String path) {
        return HttpUrl.get(ServerSetting.url(BASE_URL)).resolve(path);
    }

    /**
     * Sends the request, or fails with NC01 without a network connection. An error answer carries
     * the service's code and message; a service that can't be reached gives WS00.
     */
    private void send(Request request, Answer answer) {
        if (!MSSPAUtils.hasNetworkConnection(mContext)) {
            answer.onFailure(new MSSPAError(CODE_NO_CONNECTION, "Sin conexión a Internet"), false);
            return;
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer.onFailure(new MSSPAError(CODE_SERVICE, e.getMessage()), false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                JsonObject body;
                boolean successful = response.isSuccessful();
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    answer.onFailure(new MSSPAError(CODE_SERVICE, e.getMessage()), true);
                    return;
                }
                if (successful) {
                    answer.onSuccess(body);
                } else {
                    String code = text(body, "code");
                    String message = text(body, "message");
                    answer.onFailure(new MSSPAError(code != null ? code : CODE_SERVICE,
                            message != null ? message : "HTTP " + response.code()), true);
                }
            }
        });
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String text(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static boolean flag(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }
}
