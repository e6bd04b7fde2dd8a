package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.login.LoginViewActivity;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * Sign in through the login page of the stand-in, the prescription list, sign out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Test
    public void signInShowsTheUsersPrescriptions() throws Exception {
        FragmentActivity home = guestHome();
        shown(home).getView().findViewById(R.id.fl_home_user_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(200, login.requestCode);
        Activity loginActivity = AppRun.start(login.intent);
        assertTrue(loginActivity instanceof LoginViewActivity);
        WebView web = loginActivity.findViewById(R.id.loginWebView);
        AppRun.waitFor("the login page", () -> shadowOf(web).getLastLoadedUrl() != null);
        String redirect = submitLoginPage(shadowOf(web).getLastLoadedUrl(), "ana", "ana1234");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        assertTrue(loginActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).getResultCode());
        shadowOf(home).receiveResult(login.intent, shadowOf(loginActivity).getResultCode(), shadowOf(loginActivity).getResultIntent());

        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment && rows(home).size() > 0);
        System.out.println("ROWS " + rows(home));
        long until = System.currentTimeMillis() + 3000;
        AppRun.waitFor("settle", () -> System.currentTimeMillis() > until);
        System.out.println("ROWS2 " + rows(home));
        RecyclerView list = shown(home).getView().findViewById(R.id.rv_prescription_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("ROW " + ((TextView) row.findViewById(R.id.tv_prescription_list_posology)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tv_prescription_list_end_date)).getText() + " | danger="
                + row.findViewById(R.id.ll_prescription_list_driving_danger).getVisibility());
        }
        System.out.println("EMPTY " + shown(home).getView().findViewById(R.id.iv_empty_list_card).getVisibility());
        System.out.println("CARD " + ((TextView) home.findViewById(R.id.pc_home_auth).findViewById(R.id.tv_personal_card_name)).getText());
    }

    private static FragmentActivity guestHome() {
        AppRun.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_PHONE_STATE);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("SH_PREF_AGREE", true).commit();
        FragmentActivity home = (FragmentActivity) AppRun.next(AppRun.launch());
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);
        return home;
    }

    /**
     * Plays the web page: fetches the login page the web view was given, fills in its form and
     * sends it, and returns where the page redirects.
     */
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
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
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

    private static List<String> rows(FragmentActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = shown(activity).getView().findViewById(R.id.rv_prescription_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_prescription_list_title)).getText().toString());
        }
        return titles;
    }
}
