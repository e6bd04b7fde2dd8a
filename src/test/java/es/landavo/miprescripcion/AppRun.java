package es.landavo.miprescripcion;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

import stubserver.StubServer;

/**
 * Test support: plays the host's part (the system and its looper) around the app's own code.
 * The use cases run on Rx's io threads and post back to the main looper, so the tests wait for
 * what the user would see.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the stand-in server of stubs/ (once) and points the app at it. */
    public static String server() {
        return StubServer.start();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /**
     * Launches the manifest's launcher activity, as the system does, with the stand-in server
     * running (the app reads its address when it first builds its web clients).
     */
    public static Activity launch() {
        server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    /** Starts the activity of an intent the app sent, as the system does. */
    public static Activity start(Intent intent) {
        HostKeyStore.install();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one, then starts it. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** Plays the system's part at install: the normal permissions the manifest asks for are granted. */
    public static void installed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** Plays the user's part on an earlier run: every permission the splash asks for granted. */
    public static void grantPermissions() {
        installed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE);
    }

    /** Plays an earlier run's terms screen: the agreement stored as SaveAgreePreferenceUseCase stores it. */
    public static void agreeTerms() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("SH_PREF_AGREE", true).commit();
    }

    /**
     * From the launcher to the guest home, as on a run after the first: permissions granted and the
     * terms accepted earlier; the splash plays and opens HomeViewActivity (its stand-in server started).
     */
    public static HomeViewActivity guestHome() {
        server();
        grantPermissions();
        agreeTerms();
        return (HomeViewActivity) next(launch());
    }
}
