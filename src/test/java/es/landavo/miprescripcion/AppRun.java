package es.landavo.miprescripcion;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.canhub.cropper.CropFileProvider;
import com.canhub.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import es.landavo.miprescripcion.data.repository.AuthenticationRepositoryImpl;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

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

    /** Runs the main looper until the condition holds; fails after thirty seconds (slow machines). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Thirty seconds of wall time. The check runs before the deadline test, so a condition met
        // on the last pass still succeeds.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Runs queued main-looper work first, so results the io threads posted are applied
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                // Real time for the io threads to finish and post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Advances the looper clock 100 ms, so delayed messages come due. Each pass costs
            // about 20 ms real and 100 ms virtual.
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
            // The intent must name an explicit component; an implicit one has no component and
            // fails here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume to visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one of the app's, then starts it (the system's permission dialogs are skipped). */
    public static Activity next(Activity from) {
        // One-element array, since the lambda cannot assign a local.
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes each intent, so permission requests are dropped and the
        // wait goes on to the next.
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                        && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction()));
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
        // commit, not apply, so the write is finished before the launched app reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("SH_PREF_AGREE", true).commit();
    }

    /**
     * Plays an earlier run's first start: the device ids stored, as the splash does when it is
     * granted the permissions (guestHome grants them all, so its splash doesn't).
     */
    public static void storeDeviceIds() {
        server();
        new AuthenticationRepositoryImpl(RuntimeEnvironment.getApplication(), null).getidDeviceData().blockingFirst();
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

    /**
     * Signs in as a user of stubs/data/signin.json (e.g. "ana", "ana1234"), from the launcher to the
     * signed-in prescription list: guest home, login tile, the stand-in's login page, the result.
     */
    public static HomeViewActivity signedIn(String user, String password) {
        HomeViewActivity home = guestHome();
        waitFor("the guest home", () -> home.getSupportFragmentManager().findFragmentById(R.id.container_master)
                instanceof HomeUnauthViewFragment);
        signIn(home, user, password);
        waitFor("the prescription list", () -> home.getSupportFragmentManager().findFragmentById(R.id.container_master)
                instanceof PrescriptionListViewFragment && home.isLogged());
        return home;
    }

    /**
     * Taps the guest home's login tile and plays the login web page, which Robolectric's web view
     * doesn't load: fills in and sends the stand-in's form for the URL the app loaded, hands the
     * redirect to the app's WebViewClient, and returns LoginViewActivity's result to the home.
     */
    public static void signIn(HomeViewActivity home, String user, String password) {
        home.getSupportFragmentManager().findFragmentById(R.id.container_master).getView()
                .findViewById(R.id.fl_home_user_login).performClick();
        // The request is kept so the login result can be delivered back against the same intent.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Activity login = start(request.intent);
        WebView web = login.findViewById(R.id.loginWebView);
        waitFor("the login page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The app's own client sees the redirect as if the web view had followed it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, loginRedirect(shadowOf(web).getLastLoadedUrl(), user, password));
        shadowOf(home).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Sends the login page's form (its action and hidden fields) and returns where it redirects. */
    public static String loginRedirect(String pageUrl, String user, String password) {
        try {
            String page;
            try (InputStream in = new URL(pageUrl).openStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Matches only this exact markup: method="post" written before action, in double
            // quotes.
            Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(page);
            if (!action.find()) {
                throw new AssertionError("No login form in " + page);
            }
            StringBuilder form = new StringBuilder("user=" + URLEncoder.encode(user, "UTF-8")
                    + "&password=" + URLEncoder.encode(password, "UTF-8"));
            // Hidden inputs must list type, name and value in that order and close with ">".
            // Values are unescaped, then form-encoded: "a&amp;b" is sent as "a%26b".
            Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").matcher(page);
            while (hidden.find()) {
                form.append('&').append(hidden.group(1)).append('=')
                        .append(URLEncoder.encode(hidden.group(2).replace("&quot;", "\"").replace("&lt;", "<")
                                .replace("&gt;", ">").replace("&amp;", "&"), "UTF-8"));
            }
            // Resolved against the page URL, so a relative action works.
            HttpURLConnection post = (HttpURLConnection) new URL(new URL(pageUrl), action.group(1)).openConnection();
            // Not followed, so the 302's Location can go to the app instead of being fetched here.
            post.setInstanceFollowRedirects(false);
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = post.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any other status fails, including a 200 that shows an error page.
            if (post.getResponseCode() != 302) {
                throw new AssertionError("The login page answered " + post.getResponseCode());
            }
            return post.getHeaderField("Location");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Plays the host around the image cropper that the activity opened for a result: starts the real
     * CropImageActivity from the app's intent, where the user picks the gallery; answers the system's
     * image picker with a small picture of this colour; taps the crop action; and hands the cropper's
     * result back to the activity, as the system does.
     */
    public static void cropPicture(Activity from, int color) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        if (!CropImageActivity.class.getName().equals(request.intent.getComponent().getClassName())) {
            throw new AssertionError("Started " + request.intent + ", not the cropper");
        }
        // Must run before the cropper starts, so it finds a fresh provider.
        freshFileProvider(from, from.getPackageName() + ".cropper.fileprovider");
        Activity cropper = start(request.intent);
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the source dialog is taken as the gallery; the check below fails if no
        // content picker was asked.
        sources.performItemClick(sources.getChildAt(1), 1, 1);
        Intent picker = shadowOf(cropper).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) {
            throw new AssertionError("The gallery was not asked: " + picker);
        }
        // One file per colour, e.g. 0xFFFF0000 gives "picked-ffff0000.png".
        File picture = new File(cropper.getCacheDir(), "picked-" + Integer.toHexString(color) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the colour survives exactly; the quality argument does not
            // change PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(cropper).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The crop is tapped only after the picture is decoded into the view.
        waitFor("the picture in the cropper", () -> ((com.canhub.cropper.CropImageView) cropper.findViewById(
                com.canhub.cropper.R.id.cropImageView)).getWholeImageRect() != null);
        shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop);
        // The result is read only once the cropper is finishing, so its code and intent are set.
        waitFor("the cropper's result", cropper::isFinishing);
        shadowOf(from).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /**
     * Plays a new app process for the file provider of this authority: a device starts each process
     * with empty statics, while Robolectric keeps FileProvider's static cache of folders, which holds
     * the earlier tests' app folders. The cache is emptied and the manifest's provider created anew.
     */
    private static void freshFileProvider(Activity activity, String authority) {
        try {
            // Private field reached by reflection; if it is renamed in FileProvider, this fails
            // with an AssertionError.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ProviderInfo provider = activity.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        // Built from the manifest entry with its metadata, so the authority and its paths match
        // what the app declares.
        Robolectric.buildContentProvider(CropFileProvider.class).create(provider);
    }
}
