/*
 * Drives the start-up flows under Robolectric: the splash's runtime permission requests, the terms
 * screen and the guest home's navigation. Each test first prepares state through AppRun, such as
 * the server, a first install, granted permissions or agreed terms, and then launches the app. It
 * plays the system by answering each permission request in the order the splash makes them, and it
 * follows the activity started next with AppRun.next. On the home, the screen is identified by the
 * fragment in container_master, read by shown and polled with AppRun.waitFor. Drawer entries are
 * found by their text through entries and tapped through menuEntry.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.legal.LegalViewActivity;
import es.landavo.miprescripcion.pres.ui.login.LoginViewActivity;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.tuto.TutoContainerViewFragment;

/**
 * The jobs from the app's start: the splash with its permission checks, the terms, the tutorial and
 * the guest home with its drawer, tiles, about and safe-use link. The run plays the system's part
 * (permission answers, connectivity) and the user's taps.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The splash asks for each permission in a request of its own. In these tests the photos
     * request follows a granted camera, and the phone-state request follows a denied camera on a
     * first start or a denied photos request.
     */
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String PHOTOS = Manifest.permission.READ_MEDIA_IMAGES;
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    /**
     * The application context supplies preferences, strings and system services to every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartAsksThePermissionsStoresTheDeviceIdsAndOpensTheTerms() {
        // Setup order: the server, then the first-install state, then the launch that shows the
        // splash.
        AppRun.server();
        AppRun.installed();
        Activity splash = AppRun.launch();

        // The photos, asked while the camera dialog shows, are cancelled by the system and asked again.
        answer(splash, CAMERA, true);
        answer(splash, PHOTOS, true);

        assertTrue(AppRun.next(splash) instanceof LegalViewActivity);
        assertTrue(splash.isFinishing());
        // getString's default makes an absent idDeviceMSSPA read as empty, so the assertion fails
        // when no device id was stored.
        assertFalse(app.getSharedPreferences("idDevicePreferences", 0).getString("idDeviceMSSPA", "").isEmpty());
    }

    @Test
    public void everyPermissionDeniedFallsBackToThePhoneStateAndStillOpensTheTerms() {
        AppRun.server();
        AppRun.installed();
        Activity splash = AppRun.launch();

        // After a denied camera on a first start, the next request is the phone state, not the
        // photos. Even with both denied, the splash goes on to the terms.
        answer(splash, CAMERA, false);
        answer(splash, PHONE, false);

        assertTrue(AppRun.next(splash) instanceof LegalViewActivity);
    }

    @Test
    public void photosDeniedAfterTheCameraStillOpensTheTerms() {
        AppRun.server();
        AppRun.installed();
        Activity splash = AppRun.launch();

        answer(splash, CAMERA, true);
        answer(splash, PHOTOS, false);
        // Denying the photos leads to the phone-state request, which is granted here.
        answer(splash, PHONE, true);

        assertTrue(AppRun.next(splash) instanceof LegalViewActivity);
    }

    @Test
    public void cameraDeniedOnALaterRunStillOpensTheHome() {
        AppRun.server();
        // This is a later run: every permission is granted except the camera, and the terms are
        // already agreed. The splash therefore asks only for the camera and then opens the home
        // instead of the terms.
        AppRun.grantPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        AppRun.agreeTerms();
        Activity splash = AppRun.launch();

        answer(splash, CAMERA, false);

        assertTrue(AppRun.next(splash) instanceof HomeViewActivity);
    }

    @Test
    public void termsTickedAndAcceptedOpenTheHomeWithTheTutorialOnTop() {
        AppRun.server();
        AppRun.grantPermissions();
        Activity legal = AppRun.next(AppRun.launch());
        View next = legal.findViewById(R.id.iv_legal_next);
        // Each getDrawable call returns a new instance, so the backgrounds are compared by their
        // shared ConstantState to tell which resource they came from.
        assertSame(legal.getDrawable(R.drawable.drawable_circle_gradient_blue_not_selected).getConstantState(),
                next.getBackground().getConstantState());

        // Ticking the checkbox swaps the next button's background to the selected gradient.
        legal.findViewById(R.id.cb_legal).performClick();
        assertSame(legal.getDrawable(R.drawable.drawable_circle_gradient_blue).getConstantState(),
                next.getBackground().getConstantState());
        next.performClick();

        HomeViewActivity home = (HomeViewActivity) AppRun.next(legal);
        assertTrue(legal.isFinishing());
        // Accepting stores SH_PREF_AGREE in the default preferences. The false default makes an
        // absent key fail.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SH_PREF_AGREE", false));
        // On the first agreement, the home opens with the tutorial in container_master instead of
        // the guest home.
        AppRun.waitFor("the tutorial", () -> shown(home) instanceof TutoContainerViewFragment);
    }

    @Test
    public void tutorialFromTheMenuPagesToTheEndAndReturnsToTheGuestHome() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        menuEntry(home, R.string.home_unauthenticated_option_tutorial);
        AppRun.waitFor("the tutorial", () -> shown(home) instanceof TutoContainerViewFragment);

        ViewPager pager = home.findViewById(R.id.vp_tuto_container);
        View indicator = home.findViewById(R.id.ci_tuto_container);
        // There are five pages, indices 0 to 4. The loop moves to each page from 1 to 4 without
        // smooth scrolling, so no scroll animation has to run.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, indicator.getVisibility());
        for (int page = 1; page <= 4; page++) {
            pager.setCurrentItem(page, false);
        }
        // The button is found by scanning the pager's children, since only the page holding the
        // visible next button counts as the last.
        AppRun.waitFor("the last page", () -> visibleNext(pager) != null);
        // On the last page the indicator turns INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, indicator.getVisibility());
        // Without the skip link, the button stays at the bottom of the page, below the picture.
        View start = visibleNext(pager);
        // tv_tuto_message is looked up from the button's parent, so it is the message of the same
        // page and not of a neighbouring page that the pager keeps.
        assertTrue(start.getTop() > ((View) start.getParent()).findViewById(R.id.tv_tuto_message).getBottom());

        start.performClick();
        AppRun.waitFor("the guest home again", () -> shown(home) instanceof HomeUnauthViewFragment);
    }

    @Test
    public void tutorialOpenedFromTheSearchMenuIsDismissedToTheGuestHome() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        menuEntry(home, R.string.home_unauthenticated_option_search_medicine);
        AppRun.waitFor("the search", () -> shown(home) instanceof MedicineSearchViewFragment);
        menuEntry(home, R.string.home_unauthenticated_option_tutorial);
        AppRun.waitFor("the tutorial", () -> shown(home) instanceof TutoContainerViewFragment);

        ((ViewPager) home.findViewById(R.id.vp_tuto_container)).getChildAt(0).findViewById(R.id.tv_tuto_dismiss).performClick();

        // The dismiss link on the first page leads back to the guest home, although the tutorial
        // was opened from the search screen.
        AppRun.waitFor("the guest home again", () -> shown(home) instanceof HomeUnauthViewFragment);
    }

    @Test
    public void guestHomeDrawerTilesAndAboutOpenTheirScreens() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);

        home.findViewById(R.id.iv_home_unauthenticated_menu).performClick();
        // frame runs the drawer's scroll step on each poll, so the slide advances until the drawer
        // reports itself visible.
        AppRun.waitFor("the drawer shown", () -> frame(drawer) && drawer.isDrawerVisible(Gravity.START));
        // The entries are listed in the order the RecyclerView laid them out, by their Spanish
        // labels.
        assertEquals(Arrays.asList("Inicio", "Tutorial", "Preferencias", "Acerca de", "Buscar medicamento"), entries(home));
        // The toolbar's menu item closes the drawer again, and the poll runs frames until it has
        // left the screen.
        home.getToolbarMenuItem().performClick();
        AppRun.waitFor("the drawer closed", () -> frame(drawer) && !drawer.isDrawerVisible(Gravity.START));

        home.findViewById(R.id.fl_home_search_medicin).performClick();
        AppRun.waitFor("the search", () -> shown(home) instanceof MedicineSearchViewFragment);
        menuEntry(home, R.string.home_unauthenticated_option_start);
        AppRun.waitFor("the guest home again", () -> shown(home) instanceof HomeUnauthViewFragment);

        home.findViewById(R.id.fl_home_user_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginViewActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login tile starts LoginViewActivity for a result with request code 200. The shadow
        // records the intent without starting the activity.
        assertEquals(200, login.requestCode);

        menuEntry(home, R.string.home_unauthenticated_option_about);
        AppRun.waitFor("the privacy page", () -> shown(home) instanceof MedicineProspectViewFragment);
        // The about entry reuses the web viewer fragment for the privacy page and sets the toolbar
        // title to about_title.
        assertTrue(loadedUrl(home).contains("politicaprivacidad"));
        assertEquals(app.getString(R.string.about_title),
                ((TextView) home.findViewById(R.id.tvTitleToolbar)).getText().toString());
    }

    @Test
    public void aboutWithoutConnectionShowsTheNoConnectionDialog() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        // Connectivity is cut after the guest home is shown, so only the about entry's request
        // meets it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        menuEntry(home, R.string.home_unauthenticated_option_about);

        // There is no wait here: the dialog must already be showing when menuEntry returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(app.getString(R.string.error_connectivity),
                ((TextView) dialog.findViewById(R.id.tvDialogText)).getText().toString());
        // Without a connection the screen stays on the guest home.
        assertTrue(shown(home) instanceof HomeUnauthViewFragment);
    }

    @Test
    public void safeUseLinkOpensItsPageInTheWebViewer() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);

        home.findViewById(R.id.bToWebViewFromUnauth).performClick();
        AppRun.waitFor("the web viewer", () -> shown(home) instanceof MedicineProspectViewFragment);

        // Only the host is compared, so the page's path and query are free to change.
        assertEquals("portal.example", Uri.parse(loadedUrl(home)).getHost());
    }

    // The system's part: its permission dialog and the user's answer.

    /** Waits for the system's dialog asking the permission, then answers it as the user chose. */
    private static void answer(Activity activity, String permission, boolean granted) {
        // The lambda can only read effectively final locals, so it stores the captured request in
        // this one-element array.
        ShadowActivity.IntentForResult[] dialog = new ShadowActivity.IntentForResult[1];
        AppRun.waitFor("the dialog asking " + permission,
                () -> (dialog[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog[0].intent.getAction());
        String[] asked = dialog[0].intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // The request must ask for exactly this one permission; a request that groups several
        // fails here.
        assertEquals(Arrays.asList(permission), Arrays.asList(asked));
        if (granted) {
            // Granting in the shadow application first makes later permission checks agree with
            // the answer delivered below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // The result mirrors what the system's permission activity returns: the asked names and
        // one result for each name.
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // dispatchActivityResult is hidden, so it is called by reflection. The
        // '@android:requestPermissions:' tag makes Activity route the result to
        // onRequestPermissionsResult, just as it does for the real permission dialog.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"),
                ClassParameter.from(int.class, dialog[0].requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, result),
                ClassParameter.from(String.class, "permission dialog"));
    }

    // What the user sees and taps.

    private static Fragment shown(HomeViewActivity home) {
        // Returns the fragment now in container_master, or null when there is none.
        return home.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    private static List<String> entries(HomeViewActivity home) {
        RecyclerView options = home.findViewById(R.id.rv_home_menu_options);
        List<String> names = new ArrayList<>();
        // Only the RecyclerView's attached children are read, so an entry that is not laid out is
        // missed.
        for (int i = 0; i < options.getChildCount(); i++) {
            names.add(((TextView) options.getChildAt(i).findViewById(R.id.tv_home_item_section_option)).getText().toString());
        }
        return names;
    }

    private static void menuEntry(HomeViewActivity home, int name) {
        RecyclerView options = home.findViewById(R.id.rv_home_menu_options);
        String wanted = home.getString(name);
        // Waits until the entry is laid out, then taps the child at that entry's index among the
        // attached children.
        AppRun.waitFor("the menu entry " + wanted, () -> entries(home).contains(wanted));
        options.getChildAt(entries(home).indexOf(wanted)).performClick();
        AppRun.waitFor("the entry's screen", () -> true);
    }

    /** The host's drawing of a frame, which moves the drawer's slide on (Robolectric draws none). */
    private static boolean frame(DrawerLayout drawer) {
        // It always returns true so that it can lead an && condition and run on every poll.
        drawer.computeScroll();
        return true;
    }

    private static View visibleNext(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children. The first visible next button found
            // is returned, or null before such a page exists.
            View next = pager.getChildAt(i).findViewById(R.id.b_tuto_next);
            if (next != null && next.getVisibility() == View.VISIBLE) {
                return next;
            }
        }
        return null;
    }

    private static String loadedUrl(HomeViewActivity home) {
        // The WebView's shadow records the last URL passed to loadUrl.
        return shadowOf((WebView) home.findViewById(R.id.wv_medicine_prospect)).getLastLoadedUrl();
    }
}
