package es.landavo.miprescripcion.pres;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import es.landavo.miprescripcion.AppRun;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void explore() {
        AppRun.server();
        Activity splash = AppRun.launch();
        ShadowActivity sa = shadowOf(splash);
        AppRun.waitFor("permission request", () -> sa.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest r = sa.getLastRequestedPermission();
        System.out.println("REQ " + r.requestCode + " " + java.util.Arrays.toString(r.requestedPermissions));
    }
}
