package tmpstart;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.landavo.miprescripcion.AppRun;

@RunWith(RobolectricTestRunner.class)
public class DebugStartTest {
    @Test
    public void debug() {
        AppRun.server();
        AppRun.installed();
        Activity splash = AppRun.launch();
        AppRun.waitFor("req", () -> shadowOf(splash).getLastRequestedPermission() != null);
        int code = shadowOf(splash).getLastRequestedPermission().requestCode;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        splash.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        splash.onRequestPermissionsResult(code, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        for (int i = 0; i < 30; i++) {
            AppRun.waitFor("x", () -> true);
            try { Thread.sleep(100); } catch (Exception e) {}
            Intent next = shadowOf(splash).peekNextStartedActivity();
            System.out.println("STEP " + i + " last=" + java.util.Arrays.toString(shadowOf(splash).getLastRequestedPermission().requestedPermissions) + " next=" + next);
        }
    }
}
