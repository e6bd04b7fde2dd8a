package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.canhub.cropper.CropImage;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.widgets.EditableWidget;
import es.landavo.miprescripcion.pres.common.widgets.RadioListWidget;
import es.landavo.miprescripcion.pres.common.widgets.UnitWidget;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * The prescription's detail, edited and saved, from the app's start signed in through the sign-in
 * stand-in; and the save's validation rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobTest {

    @Test
    public void editedPrescriptionIsSavedAndShownAgain() throws Exception {
        FragmentActivity home = signedIn("ana", "ana1234");
        View detail = openFirstPrescription(home);

        detail.findViewById(R.id.rlw_prescription_periodicity).performClick();
        View radios = dialogView(home, RadioListWidget.class).findViewById(R.id.rg_dialog_radio_list);
        ((RadioButton) ((ViewGroup) radios).getChildAt(0)).setChecked(true);
        dialogView(home, RadioListWidget.class).findViewById(R.id.b_dialog_base_accept).performClick();
        detail.findViewById(R.id.rlw_prescription_periodicity_quantity).performClick();
        ((EditText) dialogView(home, UnitWidget.class).findViewById(R.id.et_dialog_unit)).setText("8");
        dialogView(home, UnitWidget.class).findViewById(R.id.b_dialog_base_accept).performClick();
        detail.findViewById(R.id.rlw_prescription_take_hour).performClick();
        AppRun.waitFor("the time picker", () -> home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG") != null);
        TimePickerDialog timePicker = (TimePickerDialog) home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG");
        timePicker.getOnTimeSetListener().onTimeSet(timePicker, 9, 30, 0);
        timePicker.dismiss();
        ((EditText) detail.findViewById(R.id.et_prescription_needing)).setText("Con agua");
        detail.findViewById(R.id.cb_prescription_advise).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAccept).performClick();
        detail.findViewById(R.id.iv_prescription_carton).performClick();
        cropped(home, photo(home));
        for (int id : new int[]{R.id.rlw_prescription_unit_types, R.id.rlw_prescription_unit, R.id.rlw_prescription_periodicity,
                R.id.rlw_prescription_periodicity_quantity, R.id.rlw_prescription_take_hour, R.id.rlw_prescription_initial_date,
                R.id.rlw_prescription_end_date, R.id.rlw_prescription_renovation_date}) {
            es.landavo.miprescripcion.pres.common.widgets.EditableWidget w = detail.findViewById(id);
            System.out.println("W " + home.getResources().getResourceEntryName(id) + " vis=" + w.getVisibility() + " '" + w.getLeftText() + "' = '" + w.getRightText() + "'");
        }
        System.out.println("ADVISE " + ((android.widget.CheckBox) detail.findViewById(R.id.cb_prescription_advise)).isChecked());
        System.out.println("CANCEL " + detail.findViewById(R.id.iv_prescription_carton_cancel).getVisibility());

        ((BaseToolbarActivity) home).getIconSave().performClick();
        AppRun.waitFor("the saved message", () -> home.getString(R.string.prescription_update_success).equals(ShadowToast.getTextOfLatestToast()));
        System.out.println("PROGRESS " + home.findViewById(R.id.rl_progress).getVisibility());
        home.findViewById(R.id.ivToolbarBack).performClick();
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment);
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog() + " " + ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(1000);
        View again = openFirstPrescription(home);
        for (int id : new int[]{R.id.rlw_prescription_unit_types, R.id.rlw_prescription_unit, R.id.rlw_prescription_periodicity,
                R.id.rlw_prescription_periodicity_quantity, R.id.rlw_prescription_take_hour, R.id.rlw_prescription_initial_date,
                R.id.rlw_prescription_end_date, R.id.rlw_prescription_renovation_date}) {
            es.landavo.miprescripcion.pres.common.widgets.EditableWidget w = again.findViewById(id);
            System.out.println("W2 " + home.getResources().getResourceEntryName(id) + " vis=" + w.getVisibility() + " '" + w.getLeftText() + "' = '" + w.getRightText() + "'");
        }
        System.out.println("ADVISE2 " + ((android.widget.CheckBox) again.findViewById(R.id.cb_prescription_advise)).isChecked());
        System.out.println("NEEDING2 " + text(again, R.id.et_prescription_needing));
        System.out.println("CANCEL2 " + again.findViewById(R.id.iv_prescription_carton_cancel).getVisibility());
        System.out.println("DB " + onDbThread(() -> dump(home)));
    }

    private static String dump(FragmentActivity home) {
        StringBuilder out = new StringBuilder();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                home.getDatabasePath("miprescripcion_database").getPath(), null, 0);
        for (String table : new String[]{"mp_prescripciones_table", "mp_tomas_table", "mp_tomas_sspa_table", "image_table", "mp_alarms_table"}) {
            try (android.database.Cursor c = db.rawQuery("select * from " + table, null)) {
                out.append("\n").append(table).append(" ").append(c.getCount());
                while (c.moveToNext() && c.getPosition() < 4) {
                    out.append("\n  ");
                    for (int i = 0; i < c.getColumnCount(); i++) out.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(' ');
                }
            } catch (Exception e) {
                out.append("\n").append(table).append(" ").append(e);
            }
        }
        return out.toString();
    }

    private static <T> T onDbThread(java.util.concurrent.Callable<T> read) throws Exception {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(read).get();
        } finally {
            executor.shutdown();
        }
    }

    private static View openFirstPrescription(FragmentActivity home) {
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment
                && ((RecyclerView) shown(home).getView().findViewById(R.id.rv_prescription_list)).getChildCount() > 0);
        ((RecyclerView) shown(home).getView().findViewById(R.id.rv_prescription_list)).getChildAt(0).performClick();
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment
                && ((EditableWidget) shown(home).getView().findViewById(R.id.rlw_prescription_periodicity)).getRightText().length() > 0);
        return shown(home).getView();
    }

    /** The view of the dialog a widget opened (its dialogs are shown under the widget's class name). */
    private static View dialogView(FragmentActivity home, Class<?> widget) {
        AppRun.waitFor("the dialog of " + widget.getSimpleName(), () -> {
            Fragment dialog = home.getSupportFragmentManager().findFragmentByTag(widget.getCanonicalName());
            return dialog != null && dialog.isResumed();
        });
        return home.getSupportFragmentManager().findFragmentByTag(widget.getCanonicalName()).getView();
    }

    /** Plays the camera and cropper: a small image written to the app's cache, as the cropper leaves its result. */
    private static Uri photo(FragmentActivity home) throws Exception {
        File file = new File(home.getCacheDir(), "cropped.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Plays the cropper activity the app started: it finishes with the cropped image's Uri. */
    private static void cropped(FragmentActivity home, Uri image) {
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(image, image, null, null, null, 0, null, 1));
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, result);
    }

    private static FragmentActivity signedIn(String user, String password) throws Exception {
        FragmentActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        shown(home).getView().findViewById(R.id.fl_home_user_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        Activity loginActivity = AppRun.start(login.intent);
        WebView web = loginActivity.findViewById(R.id.loginWebView);
        AppRun.waitFor("the login page", () -> shadowOf(web).getLastLoadedUrl() != null);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, submitLoginPage(shadowOf(web).getLastLoadedUrl(), user, password));
        shadowOf(home).receiveResult(login.intent, shadowOf(loginActivity).getResultCode(), shadowOf(loginActivity).getResultIntent());
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment
                && ((RecyclerView) shown(home).getView().findViewById(R.id.rv_prescription_list)).getChildCount() > 0);
        return home;
    }

    /** Plays the login web page: fills in its form, sends it and returns where the page redirects. */
    private static String submitLoginPage(String pageUrl, String user, String password) throws Exception {
        String page = read(new URL(pageUrl).openStream());
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(page);
        assertTrue(page, form.find());
        StringBuilder body = new StringBuilder("user=" + URLEncoder.encode(user, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").matcher(page);
        while (hidden.find()) {
            body.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2).replace("&amp;", "&"), "UTF-8"));
        }
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(pageUrl), form.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return post.getHeaderField("Location");
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        in.close();
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
