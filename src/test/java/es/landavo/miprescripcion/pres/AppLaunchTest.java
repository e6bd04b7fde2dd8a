/*
 * Launches the app through AppRun.launch and checks the start chain: the Application is
 * MiPrescripcionApplication with its component built, the first activity is the splash activity,
 * and the splash fragment sits in container_master.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.ui.splash.SplashViewActivity;
import es.landavo.miprescripcion.pres.ui.splash.SplashViewFragment;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherBuildsTheComponentAndShowsTheSplash() {
        Activity activity = AppRun.launch();

        assertTrue(activity.getApplication() instanceof MiPrescripcionApplication);
        // A non-null component means the application had built it by the time the launched
        // activity was set up.
        assertNotNull(((MiPrescripcionApplication) activity.getApplication()).getApplicationComponent());
        assertTrue(activity instanceof SplashViewActivity);
        // Looked up by container id, so the splash fragment has to be in container_master, not
        // merely attached somewhere.
        assertTrue(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.container_master) instanceof SplashViewFragment);
    }
}
