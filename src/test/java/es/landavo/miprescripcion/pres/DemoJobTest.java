/*
 * From the guest home, the demo icon opens the prescription list; the test waits until its adapter
 * holds exactly four demo prescriptions, then checks the demo image and two known titles. Opening
 * the first prescription must show the detail with the save icon hidden, the demo image visible,
 * and the route of administration filled in from the medicines server.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import es.landavo.miprescripcion.AppRun;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;

/**
 * Demo mode: the guest home's demo icon leads to the demo prescriptions of the bundled assets,
 * and a prescription opens read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoJobTest {

    @Test
    public void demoIconShowsTheDemoPrescriptionsAndOpensOneReadOnly() {
        HomeViewActivity home = AppRun.guestHome();
        AppRun.waitFor("the guest home", () -> shown(home) instanceof HomeUnauthViewFragment);

        shown(home).getView().findViewById(R.id.ic_demo).performClick();
        AppRun.waitFor("the prescription list", () -> shown(home) instanceof PrescriptionListViewFragment);
        RecyclerView list = shown(home).getView().findViewById(R.id.rv_prescription_list);
        // Waits on the adapter's item count rather than on laid-out children, so every demo
        // prescription is counted even if not all of them fit on screen.
        AppRun.waitFor("the demo prescriptions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.demo_image).getVisibility());
        List<String> titles = titles(list);
        assertTrue(titles.toString(), titles.contains("DIAZEPAM DEMO 5 mg COMPRIMIDOS EFG, 30 comprimidos"));
        assertTrue(titles.toString(), titles.contains("AMOXICILINA DEMO 500 mg CAPSULAS DURAS EFG"));

        list.getChildAt(0).performClick();
        AppRun.waitFor("the prescription's detail", () -> shown(home) instanceof PrescriptionViewFragment);
        // A hidden save icon means the demo prescription can't be changed.
        assertEquals(View.GONE, home.getIconSave().getVisibility());
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.demo_image).getVisibility());
        // The demo medicine as the medicines server gives it.
        assertEquals("VÍA ORAL", ((TextView) shown(home).getView().findViewById(R.id.tv_prescription_way)).getText().toString());
    }

    /**
     * Returns the fragment currently in container_master, or null if there is none.
     */
    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_master);
    }

    /**
     * Creates and binds a new view holder for every adapter position, so the titles cover all
     * items, not only the rows the RecyclerView has laid out.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The holder is created with the list as parent but never attached, so reading it
            // doesn't change what the list shows.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            titles.add(((TextView) row.itemView.findViewById(R.id.tv_prescription_list_title)).getText().toString());
        }
        return titles;
    }
}
