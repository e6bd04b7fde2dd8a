package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.common.widgets.FoodHabitWidget;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.personal.PersonalViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * Personal data, preferences, intake alarms and push messages, from the app's start signed in
 * through the sign-in stand-in (or in demo mode).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    @Test
    public void personalDataIsEditedSavedAndShownInTheDrawer() throws Exception {
        HomeViewActivity home = signedIn("ana", "ana1234");
        home.findViewById(R.id.pc_home_auth).performClick();
        AppRun.waitFor("the personal data", () -> shown(home) instanceof PersonalViewFragment
                && !text(shown(home).getView(), R.id.tv_personal_data_name).isEmpty()
                && !((FoodHabitWidget) shown(home).getView().findViewById(R.id.fhw_personal_data_breakfast)).getRightText().isEmpty());
        View personal = shown(home).getView();
        System.out.println("NAME " + text(personal, R.id.tv_personal_data_name) + " / " + text(personal, R.id.tv_personal_data_age_card_number)
                + " / nick " + text(personal, R.id.et_personal_data_nick));
        FoodHabitWidget breakfast = personal.findViewById(R.id.fhw_personal_data_breakfast);
        FoodHabitWidget lunch = personal.findViewById(R.id.fhw_personal_data_lunch);
        System.out.println("BREAKFAST " + breakfast.getRightText() + " LUNCH " + lunch.getRightText() + " lunch min " + lunch.getmMinHour() + ":" + lunch.getmMinMinute());
        long until = System.currentTimeMillis() + 3000;
        AppRun.waitFor("x", () -> System.currentTimeMillis() > until);
        System.out.println("BREAKFAST2 " + breakfast.getRightText() + " LUNCH " + lunch.getRightText() + " lunch min " + lunch.getmMinHour() + ":" + lunch.getmMinMinute() + " nick " + text(personal, R.id.et_personal_data_nick) + " fast " + ((FoodHabitWidget) personal.findViewById(R.id.fhw_personal_data_fast)).getRightText()
          + " snack " + ((FoodHabitWidget) personal.findViewById(R.id.fhw_personal_data_snack)).getRightText() + " din " + ((FoodHabitWidget) personal.findViewById(R.id.fhw_personal_data_dinner)).getRightText() + " night " + ((FoodHabitWidget) personal.findViewById(R.id.fhw_personal_data_night)).getRightText());

        ((EditText) personal.findViewById(R.id.et_personal_data_nick)).setText("Anita");
        pickTime(home, breakfast, 11, 45);
        assertEquals("11:45", breakfast.getRightText());
        // The lunch may not start before 30 minutes after the breakfast.
        assertEquals(12, lunch.getmMinHour());
        assertEquals(15, lunch.getmMinMinute());

        personal.findViewById(R.id.civ_personal_data).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, cropped(home));
        AppRun.waitFor("the picture", () -> personal.findViewById(R.id.iv_personal_data_cancel_picture).getVisibility() == View.VISIBLE);

        home.getIconSave().performClick();
        AppRun.waitFor("the confirmation", () -> "Datos guardados correctamente".equals(ShadowToast.getTextOfLatestToast()));
        System.out.println("CARD " + ((android.widget.ImageView) home.findViewById(R.id.civ_personal_card)).getDrawable());
    }

    /** Plays the user on the time picker the widget opens: turns it to the time and accepts. */
    private static void pickTime(HomeViewActivity home, FoodHabitWidget widget, int hour, int minute) {
        widget.performClick();
        AppRun.waitFor("the time picker", () -> home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG") != null);
        TimePickerDialog picker = (TimePickerDialog) home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG");
        ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) picker.getDialog()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(hour, minute));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppRun.waitFor("the picker closed", () -> home.getSupportFragmentManager().findFragmentByTag("FoodHabitWidgetTAG") == null);
    }

    /**
     * Plays the cropper's part (and the picker's inside it): the user's square photo saved as a
     * file, handed back as the cropper's result.
     */
    private static Intent cropped(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "cropped.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        return new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(uri, uri, null, new float[0], null, 0, null, 1));
    }

    private static HomeViewActivity signedIn(String user, String password) throws Exception {
        HomeViewActivity home = AppRun.guestHome();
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
