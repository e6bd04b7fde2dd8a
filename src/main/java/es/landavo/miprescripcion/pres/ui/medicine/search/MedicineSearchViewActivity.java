/*
 * Toolbar activity that hosts MedicineSearchViewFragment as its default fragment under the search
 * title. Only the menu button is visible; the back and close buttons are hidden.
 */
package es.landavo.miprescripcion.pres.ui.medicine.search;

import android.view.View;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;

/**
 * Search Medicine View
 */
public class MedicineSearchViewActivity extends BaseToolbarActivity {

    @Override
    protected int getTitleToolbar() {
        return R.string.search_medicine_toolbar_title;
    }

    @Override
    protected Fragment getDefaultFragment() {
        return MedicineSearchViewFragment.newInstance();
    }

    @Override
    protected int getVisibilityBackToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    protected int getVisibilityMenuToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    protected int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

}
