/*
 * Inflates each layout covered by the BINDINGS table through its binding class and fails on the
 * first one that cannot be built. It then inflates four more layouts and checks the ids the app
 * looks up in them by hand. For each class the single test looks up the static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection. If that method is missing, it works
 * out the layout's resource name from the class name, inflates that layout and passes the root to
 * the static bind(View). Every inflation shares one themed context, one inflater and one throwaway
 * parent.
 */
package es.landavo.miprescripcion.pres;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.landavo.miprescripcion.pres.databinding.*;

/**
 * Every layout inflates through its binding class, under the app's theme: the binding's inflate,
 * or for the two included layouts and the two dialog contents (no inflate of their own) the
 * layout inflated by name and then bound. Each bind checks the ids and view classes it expects.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * The loop checks only the layouts whose bindings are listed here. A listed class that has
     * neither inflate nor bind fails the test with NoSuchMethodException.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityContainerBinding.class, ActivityHomeViewBinding.class,
            ActivityMedicineSearchScannerBinding.class, ActivityProgressBinding.class,
            ActivityToolbarBinding.class, BaseToolbarActivityBinding.class, DialogBaseBinding.class,
            DialogRadioListBinding.class, DialogUnitBinding.class, FragmentCalendarBinding.class,
            FragmentHomeAuthBinding.class, FragmentHomeUnauthBinding.class, FragmentLegalBinding.class,
            FragmentMedicineDetailBinding.class, FragmentMedicineProspectBinding.class,
            FragmentMedicineSearchBinding.class, FragmentPersonalDataBinding.class,
            FragmentPreferencesViewBinding.class, FragmentPrescriptionBinding.class,
            FragmentPrescriptionListBinding.class, FragmentSplashBinding.class,
            FragmentSrloginBinding.class, FragmentTutoBinding.class, FragmentTutoContainerBinding.class,
            ItemCalendarPrescriptionBinding.class, ItemHomeAppBinding.class, ItemHomeSectionBinding.class,
            ItemPreferencesIntakeListBinding.class, ItemPrescriptionListBinding.class,
            LayoutCalendarBinding.class, LayoutCalendarDaySelectorBinding.class,
            LayoutEditableBinding.class, LayoutPersonalCardBinding.class};

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // Wrapping the application in AppTheme lets theme attribute references in the layouts
        // resolve as they would under the app's activities.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params for each root. Since attachToRoot is false, no
        // root is added to it and the FrameLayout never collects children.
        ViewGroup parent = new FrameLayout(context);

        for (Class<?> type : BINDINGS) {
            ViewBinding binding;
            try {
                // The receiver is null because inflate is static. Exceptions thrown inside inflate
                // or bind arrive wrapped in InvocationTargetException, with the real message in
                // the cause.
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException noInflate) {
                // ActivityProgressBinding -> activity_progress, and so on.
                String layout = type.getSimpleName().replace("Binding", "")
                        .replaceAll("(?<=[a-z])([A-Z])", "_$1").toLowerCase();
                // Worked name, for DialogRadioListBinding: dropping Binding gives DialogRadioList.
                // The lookbehind puts an underscore before each capital that follows a lowercase
                // letter, giving Dialog_Radio_List, and lowercasing gives dialog_radio_list. A
                // name that matches no layout gets 0 here, and inflate then throws, so a mismatch
                // fails rather than being skipped.
                int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
                View root = inflater.inflate(id, parent, false);
                binding = (ViewBinding) type.getMethod("bind", View.class).invoke(null, root);
            }
            // The class name is the assertion message, so a null root names the binding it came
            // from.
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }

        // The layouts read through findViewById only.
        View popup = inflater.inflate(R.layout.custom_popup, parent, false);
        // None of these four layouts has a binding in the table, so each needed id is looked up on
        // its inflated root.
        assertNotNull(popup.findViewById(R.id.iv_close_info));
        // The cast checks the view's class as well as its id: a view of another class throws
        // ClassCastException here.
        assertNotNull((com.github.chrisbanes.photoview.PhotoView) popup.findViewById(R.id.iv_national_code_info));
        View acceptCancel = inflater.inflate(R.layout.mp_accept_cancel_dialog_layout, parent, false);
        assertNotNull(acceptCancel.findViewById(R.id.btnDialogAccept));
        assertNotNull(acceptCancel.findViewById(R.id.btnDialogCancel));
        assertNotNull(acceptCancel.findViewById(R.id.tvDialogText));
        View save = inflater.inflate(R.layout.mp_save_dialog_layout, parent, false);
        assertNotNull(save.findViewById(R.id.btnDialogSave));
        assertNotNull(save.findViewById(R.id.btnDialogSaveCancel));
        assertNotNull(inflater.inflate(R.layout.layout_spinner, parent, false).findViewById(R.id.tv_layout_spinner));
    }
}
