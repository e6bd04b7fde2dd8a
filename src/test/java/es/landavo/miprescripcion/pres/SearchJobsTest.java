/*
 * Drives the medicine search flows under Robolectric, each from the app's start through the AppRun
 * helpers, and checks what the screens then show. searchScreen takes a guest from the home to the
 * search fragment, and search types a code and taps the search icon. After each tap,
 * waitForFragment polls until the wanted fragment is the resumed one in container_master.
 * Signed-in tests start from AppRun.signedIn and fill the prescription form through
 * PrescriptionForm before saving. Lost connectivity, the scanner's decoder and the popup window
 * are played through Robolectric shadows and reflection.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchScannerViewActivity;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * Jobs of the medicine search: by national code and by barcode, the medicine's detail and its
 * leaflet, and adding it to the signed-in user's medicines, from the app's start against the
 * medicines stand-in of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Test
    public void searchByNationalCodeOpensTheMedicineDetail() {
        FragmentActivity home = searchScreen();

        search(home, "700011");

        waitForFragment(home, MedicineDetailViewFragment.class);
        // The detail's national-code field must echo the code that was searched, which ties the
        // screen to the search input.
        assertEquals("700011", text(home, R.id.tv_medicine_detail_national_code));
    }

    @Test
    public void anUnknownCodeShowsTheNotFoundCard() {
        FragmentActivity home = searchScreen();

        search(home, "123456");

        // No fragment change is awaited. The not-found card is recognised by the not-found string
        // appearing in tv_search_medicine_title, which is polled until it shows.
        AppRun.waitFor("the not-found card", () -> text(home, R.id.tv_search_medicine_title)
                .equals(home.getString(R.string.search_medicine_search_title_not_found)));
    }

    @Test
    public void withoutConnectionTheSearchShowsTheNoConnectionMessage() {
        FragmentActivity home = searchScreen();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared only after the search screen has loaded, so only the search
        // request meets the missing connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        search(home, "700011");
        // getLatestDialog stays null until a dialog has been created, so the test waits for one
        // before reading it.
        AppRun.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message text is compared, not just the dialog's presence, so an error dialog with
        // another message fails here.
        assertEquals(home.getString(R.string.error_connectivity), ((TextView) dialog.findViewById(R.id.tvDialogText)).getText().toString());
    }

    @Test
    public void theInfoLinkOpensTheNationalCodePopup() {
        FragmentActivity home = searchScreen();

        home.findViewById(R.id.tv_search_medicine_national_code_info).performClick();

        // The window is read from the application's shadow, which records the latest PopupWindow
        // shown, because the popup is not in the activity's view tree.
        PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A non-null drawable shows that the explanatory image was set, not merely that the view
        // exists.
        assertTrue(((ImageView) popup.getContentView().findViewById(R.id.iv_national_code_info)).getDrawable() != null);
        popup.getContentView().findViewById(R.id.iv_close_info).performClick();
        // The close icon must dismiss the window itself; the check runs right after the click.
        assertFalse(popup.isShowing());
    }

    @Test
    public void aScannedBarcodeIsSearchedByItsNationalCode() throws Exception {
        FragmentActivity home = searchScreen();

        home.findViewById(R.id.iv_search_medicine_barcode).performClick();
        // The shadow records the scanner intent instead of starting the activity. The test
        // therefore starts the scanner itself with AppRun.start and later feeds its result back.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        Activity scanner = AppRun.start(scan.intent);
        assertTrue(scanner instanceof MedicineSearchScannerViewActivity);
        // The camera's part: its decoder hands the barcode of an EAN-13 pack to the view's callback.
        scanned(scanner, "8470007000225");
        // The result code and intent are copied only once the scanner is finishing, so they are
        // set by the time they are read.
        AppRun.waitFor("the scanner to finish", scanner::isFinishing);
        // receiveResult delivers the scanner's result to the home under the request whose intent
        // matches, which is how the scanned code reaches the search.
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        waitForFragment(home, MedicineDetailViewFragment.class);
        // The asserted code is not the scanned barcode: the app turns the pack's EAN-13 code into
        // a national code before searching.
        assertEquals("700022", text(home, R.id.tv_medicine_detail_national_code));
    }

    @Test
    public void theDetailShowsTheMedicineAndOpensItsLeaflet() {
        FragmentActivity home = searchScreen();
        search(home, "700011");
        waitForFragment(home, MedicineDetailViewFragment.class);

        assertEquals("PARACETAMOL EJEMPLO 1 g COMPRIMIDOS EFG", text(home, R.id.tv_medicine_detail_name));
        assertEquals("PARACETAMOL", text(home, R.id.tv_medicine_detail_active_principle));
        assertEquals("1 g", text(home, R.id.tv_medicine_detail_dose));
        assertEquals("Laboratorio Ejemplo Norte, S.A.", text(home, R.id.tv_medicine_detail_laboratory));
        assertEquals("01/01/2010", text(home, R.id.tv_medicine_detail_authorization));
        assertEquals(home.getString(R.string.general_yes), text(home, R.id.tv_medicine_detail_marketed));
        assertEquals("VÍA ORAL", text(home, R.id.tv_medicine_detail_way));
        // For a guest the add button must be GONE. The signed-in tests below tap this same button.
        assertEquals(View.GONE, home.findViewById(R.id.b_medicine_detail_add_my_medicines).getVisibility());

        home.findViewById(R.id.b_medicine_detail_prospect).performClick();

        waitForFragment(home, MedicineProspectViewFragment.class);
        WebView web = home.findViewById(R.id.wv_medicine_prospect);
        // An HTML leaflet is loaded as is: its address on the test server goes straight to the
        // WebView.
        assertEquals(AppRun.server() + "cima/docs/90001/prospecto.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPdfLeafletOpensThroughTheViewerUrl() throws Exception {
        FragmentActivity home = searchScreen();
        search(home, "700055");
        waitForFragment(home, MedicineDetailViewFragment.class);
        // Two ways of administration: the way row hides.
        assertEquals(View.GONE, home.findViewById(R.id.ll_medicine_detail_way).getVisibility());

        home.findViewById(R.id.b_medicine_detail_prospect).performClick();

        waitForFragment(home, MedicineProspectViewFragment.class);
        WebView web = home.findViewById(R.id.wv_medicine_prospect);
        // A PDF leaflet is not loaded as is. Its address is URL-encoded as UTF-8 and appended to a
        // document viewer's embed URL, and the WebView loads that URL instead.
        assertEquals("https://docs.google.com/gview?embedded=true&url="
                        + URLEncoder.encode(AppRun.server() + "cima/docs/90005/prospecto.pdf", "UTF-8"),
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aSignedInUserAddsAMedicineToHerMedicines() {
        // A signed-in home reaches the same search screen through its add_medicine action instead
        // of the guest tile.
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        home.findViewById(R.id.add_medicine).performClick();
        waitForFragment(home, MedicineSearchViewFragment.class);
        search(home, "700011");
        waitForFragment(home, MedicineDetailViewFragment.class);

        home.findViewById(R.id.b_medicine_detail_add_my_medicines).performClick();
        waitForFragment(home, PrescriptionViewFragment.class);
        // The form is filled through its widgets' dialogs before the toolbar's save icon is
        // tapped, so the save sees a full posology.
        PrescriptionForm.fillPosology(home, "1");
        ((BaseToolbarActivity) home).getIconSave().performClick();
        waitForFragment(home, PrescriptionListViewFragment.class);
        // shows searches the list's whole view tree for a shown TextView holding the name, so the
        // poll lasts until the RecyclerView has laid out the new row.
        AppRun.waitFor("the new medicine in the list", () -> shows(home.findViewById(R.id.rv_prescription_list),
                "PARACETAMOL EJEMPLO 1 g COMPRIMIDOS EFG"));
    }

    @Test
    public void aMedicineAlreadyInTheListIsNotAddedAgain() {
        HomeViewActivity home = AppRun.signedIn("ana", "ana1234");
        home.findViewById(R.id.add_medicine).performClick();
        waitForFragment(home, MedicineSearchViewFragment.class);
        // The test relies on 700033 already being in this user's medicines, as the test name
        // states.
        search(home, "700033");
        waitForFragment(home, MedicineDetailViewFragment.class);

        home.findViewById(R.id.b_medicine_detail_add_my_medicines).performClick();

        AppRun.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(home.getString(R.string.medicamento_exist),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogText)).getText().toString());
        // After the warning, the detail stays the fragment in container_master, so a duplicate
        // opens no prescription form.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container_master) instanceof MedicineDetailViewFragment);
    }

    /** Whether a shown TextView under the view holds the text. */
    private static boolean shows(View view, String text) {
        // Only shown views count: isShown is false when the view or an ancestor is not VISIBLE, so
        // a hidden TextView with the same text does not match.
        if (view instanceof TextView && view.isShown()) {
            return text.equals(((TextView) view).getText().toString());
        }
        // The search is depth-first and stops at the first match. A tree with no matching shown
        // TextView, or an empty group, yields false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plays the camera and its decoder: the scanner's CaptureManager gets the barcode read, as its
     * decode callback hands it on after the beep (Robolectric's media player can't open the beep's
     * file on Java 17).
     */
    private static void scanned(Activity scanner, String barcode) throws Exception {
        // The scanner keeps its CaptureManager in a private field, so the field is read by
        // reflection. Renaming the field makes this lookup throw NoSuchFieldException.
        Field field = MedicineSearchScannerViewActivity.class.getDeclaredField("mCaptureManager");
        field.setAccessible(true);
        // returnResult is private in CaptureManager, so it is made accessible. Calling it directly
        // skips the decode callback and its beep.
        Method returnResult = CaptureManager.class.getDeclaredMethod("returnResult", BarcodeResult.class);
        returnResult.setAccessible(true);
        // The Result carries only the text and the EAN_13 format, with no raw bytes or result
        // points, and the BarcodeResult has no source image.
        returnResult.invoke(field.get(scanner), new BarcodeResult(new Result(barcode, null, null, BarcodeFormat.EAN_13), null));
    }

    private FragmentActivity searchScreen() {
        FragmentActivity home = AppRun.guestHome();
        // The guest home must be resumed before its search tile is tapped, so that findViewById
        // finds the tile's view.
        waitForFragment(home, HomeUnauthViewFragment.class);
        home.findViewById(R.id.fl_home_search_medicin).performClick();
        waitForFragment(home, MedicineSearchViewFragment.class);
        return home;
    }

    private static void search(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_search_medicine)).setText(code);
        // The text is set before the icon is tapped, so the search reads the code from the field.
        activity.findViewById(R.id.iv_search_medicine_search).performClick();
    }

    private static void waitForFragment(FragmentActivity activity, Class<? extends Fragment> type) {
        AppRun.waitFor(type.getSimpleName(), () -> {
            // Only container_master is checked. The fragment must be resumed as well as present,
            // so one that is still being added does not count.
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
            return type.isInstance(shown) && shown.isResumed();
        });
    }

    private static String text(Activity activity, int id) {
        // An id of a view that is not a TextView throws ClassCastException here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
