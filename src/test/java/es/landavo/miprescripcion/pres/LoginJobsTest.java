/*
 * Runs Robolectric end-to-end tests of signing in, the prescription list, signing out, the login
 * page's certificate handling and how a sign-in updates a stored prescription. Each test gets a
 * HomeViewActivity from AppRun and polls with AppRun.waitFor until the asynchronous UI reaches the
 * expected state. The fragment on screen is always read from container_master through shown, and
 * rows and dialogs are read through the small text helpers at the end. Database edits and reads go
 * through onDatabase so that Room never runs them on the main thread. The Config qualifier gives
 * every test the same 360dp by 1000dp screen.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * Sign in through the stand-in's login page, the prescription list, sign out (stubs/data: ana has
 * two active prescriptions and one ended, luis none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class LoginJobsTest {

    /**
     * Exact titles the list rows must show. Tests compare them as a list, so the row order counts
     * as well as the text.
     */
    private static final String OMEPRAZOL = "OMEPRAZOL EJEMPLO 20 mg CAPSULAS DURAS GASTRORRESISTENTES EFG, 28 cápsulas";
    private static final String LORAZEPAM = "LORAZEPAM EJEMPLO 1 mg COMPRIMIDOS EFG, 50 comprimidos";

    @Test
    public void signInShowsTheUsersPrescriptionsAndCard() {
        // Password accepted by the sign-in flow, so the home opens in its signed-in state.
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");

        // titles only reads child views that are laid out, so this also checks that both rows are
        // attached, in this order.
        assertEquals(List.of(OMEPRAZOL, LORAZEPAM), titles(home));
        // The short name sits in the personal card inside pc_home_auth.
        assertEquals("Ana", ((TextView) home.findViewById(R.id.pc_home_auth).findViewById(R.id.tv_personal_card_name)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.b_home_unauth_user_login).getVisibility());
        // The default "" makes a missing token fail the prefix check instead of throwing. A stored
        // token must use the "Bearer " form.
        assertTrue(home.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE)
                .getString("authorization", "").startsWith("Bearer "));
    }

    @Test
    public void errorRedirectShowsItsMessageAndNoSession() {
        HomeViewActivity home = AppRun.guestHome();
        // Sign-in starts from the guest fragment, so the test waits until that fragment is the one
        // shown.
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);

        AppRun.signIn(home, "ana", "wrong");

        // getLatestDialog is null until some dialog exists, so the null check must come before
        // isShowing.
        AppRun.waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Usuario o contraseña incorrectos", dialogText(ShadowDialog.getLatestDialog()));
        // After the refused login, the guest fragment stays in place and the activity reports no
        // session.
        assertTrue(shown(home) instanceof HomeUnauthViewFragment);
        assertFalse(home.isLogged());
        // Screens that tell a guest from a signed-in user read this flag.
        assertEquals("no", home.getSharedPreferences("Logged", Context.MODE_PRIVATE).getString("Logged", "no"));
    }

    @Test
    public void listRowsShowPosologyAndDangerAndOpenDetailAndSearch() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        RecyclerView list = shown(home).getView().findViewById(R.id.rv_prescription_list);
        // Rows bind asynchronously. The wait ends only when both rows are attached and the second
        // row's driving-danger marker has turned visible, so the asserts below read bound rows.
        AppRun.waitFor("the driving danger of the lorazepam row", () -> list.getChildCount() == 2
                && list.getChildAt(1).findViewById(R.id.ll_prescription_list_driving_danger).getVisibility() == View.VISIBLE);
        View omeprazol = list.getChildAt(0);
        assertEquals("1 cápsula cada 24 horas", text(omeprazol, R.id.tv_prescription_list_posology));
        assertEquals("Fin: 31/12/2030", text(omeprazol, R.id.tv_prescription_list_end_date));
        assertEquals(View.GONE, omeprazol.findViewById(R.id.ll_prescription_list_driving_danger).getVisibility());

        // Tapping the marker opens a dialog whose text is the car_driving resource.
        list.getChildAt(1).findViewById(R.id.ll_prescription_list_driving_danger).performClick();
        assertEquals(home.getString(R.string.car_driving), dialogText(ShadowDialog.getLatestDialog()));
        // The dialog is dismissed before navigation so it does not cover the clicks that follow.
        ShadowDialog.getLatestDialog().dismiss();

        // A row click opens the detail, and back returns to the list. The add_medicine button then
        // opens the search, and back returns again.
        omeprazol.performClick();
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment);
        home.onBackPressed();
        AppRun.waitFor("the list again", () -> shown(home) instanceof PrescriptionListViewFragment);

        shown(home).getView().findViewById(R.id.add_medicine).performClick();
        AppRun.waitFor("the medicine search", () -> shown(home) instanceof MedicineSearchViewFragment);
        home.onBackPressed();
        AppRun.waitFor("the list again", () -> shown(home) instanceof PrescriptionListViewFragment);
        // Back on the list, with nothing left above it, finishes the activity instead of showing
        // the guest home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void userWithoutPrescriptionsSeesTheEmptyCard() {
        HomeViewActivity home = AppRun.signedIn("luis", "luis1234");

        // A user with no prescriptions gets the empty-state card, while the RecyclerView is
        // hidden.
        AppRun.waitFor("the empty-state card", () -> shown(home).getView().findViewById(R.id.iv_empty_list_card).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shown(home).getView().findViewById(R.id.rv_prescription_list).getVisibility());
    }

    @Test
    public void signOutAsksThenClearsTheSessionAndSigningInAgainRebuildsIt() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");

        home.findViewById(R.id.ic_logout).performClick();
        // The first sign-out attempt is cancelled in its dialog. The session and the list must
        // stay as they were.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogCancel).performClick();
        assertTrue(home.isLogged());
        assertTrue(shown(home) instanceof PrescriptionListViewFragment);

        home.findViewById(R.id.ic_logout).performClick();
        // Accepting the same dialog signs out. The guest fragment and its login button come back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAccept).performClick();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        assertFalse(home.isLogged());
        assertEquals(View.VISIBLE, home.findViewById(R.id.b_home_unauth_user_login).getVisibility());
        // The token is cleared asynchronously, so the test polls the preference until it reads
        // empty instead of asserting at once.
        AppRun.waitFor("the token cleared", () -> home.getSharedPreferences("authorizationPreferences", Context.MODE_PRIVATE)
                .getString("authorization", "").isEmpty());

        // Signing in again on the same activity must rebuild the list with the same two titles in
        // the same order.
        AppRun.signIn(home, "ana", "ana1234");
        AppRun.waitFor("the list rebuilt from the stored prescriptions", () -> shown(home) instanceof PrescriptionListViewFragment
                && titles(home).equals(List.of(OMEPRAZOL, LORAZEPAM)));
    }

    @Test
    public void aCertificateErrorOnTheLoginPageStopsItEvenOnOk() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        // The login screen is started for a result. Robolectric only records that intent, so
        // AppRun.start launches the recorded intent by hand.
        shown(home).getView().findViewById(R.id.fl_home_user_login).performClick();
        Activity login = AppRun.start(shadowOf(home).getNextStartedActivityForResult().intent);
        WebView web = login.findViewById(R.id.loginWebView);
        // The test waits until the WebView has been asked to load a page, so its client exists and
        // the last URL is known.
        AppRun.waitFor("the login page", () -> shadowOf(web).getLastLoadedUrl() != null);
        List<String> answers = new ArrayList<>();
        // This handler only records each answer, which lets the test see whether the page's client
        // proceeded or cancelled.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        // Both subject and issuer are "CN=other", and both validity dates are set to now.
        SslCertificate other = new SslCertificate("CN=other", "CN=other", new Date(), new Date());

        // The error is handed straight to the page's WebViewClient, with the URL it last loaded.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED, other, shadowOf(web).getLastLoadedUrl()));
        // Presses the positive button of the dialog the client showed. Even after that, the
        // handler must receive only cancel, and the login activity must finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the answer", () -> !answers.isEmpty());

        assertEquals(List.of("cancel"), answers);
        assertTrue(login.isFinishing());
    }

    @Test
    public void anSspaPrescriptionTheServerNoLongerGivesEndsYesterday() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        // Signs out and back in, so the later sign-in runs against the edited row.
        home.findViewById(R.id.ic_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAccept).performClick();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        // Opens a second Room handle on the same database file name the app uses.
        MiPrescripcionDB db = Room.databaseBuilder(home, MiPrescripcionDB.class, "miprescripcion_database").build();
        // The health service no longer gives the lorazepam: its stored copy no longer matches any.
        onDatabase(() -> {
            // Gives the stored row a matricula that no longer matches any row the server returns.
            db.getOpenHelper().getWritableDatabase().execSQL("update mp_prescripciones_table set matricula = 'RX0000000199' where matricula = 'RX0000000101'");
            return null;
        });

        AppRun.signIn(home, "ana", "ana1234");

        // Yesterday is now minus 86,400,000 ms (24 × 60 × 60 × 1000). DateUtils formats it as the
        // stored end date is expected to read.
        String yesterday = new DateUtils().getFormatYYYYMMDD(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        // Polls the row's fechafin until it equals yesterday. A missing row yields null, which
        // never equals the string.
        AppRun.waitFor("the prescription ended", () -> yesterday.equals(onDatabase(() -> {
            try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("select fechafin from mp_prescripciones_table where matricula = 'RX0000000199'")) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        })));
    }

    /** Runs the work on the app's database off the main thread, as Room requires. */
    private static <T> T onDatabase(Callable<T> work) {
        // Each call submits the work to a new single-thread executor and blocks on get. Any
        // failure, including the work's own, is rethrown as an AssertionError, so the test fails
        // with the cause.
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The fragment currently in container_master, or null when none is attached.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    /**
     * Collects the title of each row view currently attached, not each adapter item, so rows not
     * yet laid out are missing from the result.
     */
    private static List<String> titles(FragmentActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = shown(activity).getView().findViewById(R.id.rv_prescription_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_prescription_list_title));
        }
        return titles;
    }

    /**
     * The view found by id must be a TextView, or the cast throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the tvDialogText view of the app's own dialog layout. It fails on a dialog that lacks
     * that view.
     */
    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvDialogText)).getText().toString();
    }
}
