package tmpstart;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

@RunWith(RobolectricTestRunner.class)
public class DebugStartTest {
    @Test
    public void debug() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("x", () -> true);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        System.out.println("DRAWER " + drawer.getWidth() + "x" + drawer.getHeight() + " shown=" + drawer.isShown() + " attached=" + drawer.isAttachedToWindow());
        home.findViewById(R.id.iv_home_unauthenticated_menu).performClick();
        for (int i = 0; i < 10; i++) {
            AppRun.waitFor("x", () -> true); drawer.computeScroll();
            System.out.println("STEP " + i + " open=" + drawer.isDrawerOpen(Gravity.START) + " visible=" + drawer.isDrawerVisible(Gravity.START));
        }
    }
}
