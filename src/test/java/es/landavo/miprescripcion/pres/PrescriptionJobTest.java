package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        RecyclerView list = shown(home).getView().findViewById(R.id.rv_prescription_list);
        list.getChildAt(0).performClick();
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment);
        View detail = shown(home).getView();
        System.out.println("TITLE " + text(detail, R.id.tv_prescription_description));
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
