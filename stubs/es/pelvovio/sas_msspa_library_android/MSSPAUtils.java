// Stand-in for the MSSPA library (es.pelvovio.sas_msspa_library_android), which no registry serves.
// Device helpers the app calls: a connectivity check, the device id, and whether the health
// service's appointment app is installed and opening it.
package es.pelvovio.sas_msspa_library_android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class MSSPAUtils {

    /**
     * Package of the appointment app that openSaludResponde opens.
     */
    private static final String SALUD_RESPONDE_PACKAGE = "citamovil.saludresponde";

    /**
     * Extra naming the app that opened it, so it can return there after its login.
     */
    private static final String EXTRA_CALLER_PACKAGE = "callerPackage";

    private MSSPAUtils() {
    }

    /**
     * True when the active network is connected.
     */
    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The telephony device id when the phone-state permission is granted and the system gives it,
     * else the ANDROID_ID, else a random id.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIdDevice(Context context, boolean permissionReadPhoneState) {
        String id = null;
        if (permissionReadPhoneState) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                id = telephonyManager == null ? null : telephonyManager.getDeviceId();
            } catch (SecurityException | UnsupportedOperationException e) {
                id = null;
            }
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    public static boolean isInstalledAppWithPackage(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the appointment app when it is installed; callerPackage, when not empty, asks it to
     * come back to that app after its login.
     */
    public static void openSaludResponde(String callerPackage, Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(SALUD_RESPONDE_PACKAGE);
        if (intent == null) {
            return;
        }
        if (callerPackage != null && !callerPackage.isEmpty()) {
            intent.putExtra(EXTRA_CALLER_PACKAGE, callerPackage);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
