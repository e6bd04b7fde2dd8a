/*
 * Fragment base that sets the host's toolbar from its own values each time its view is created:
 * the button visibilities and the title resource come from the abstract getters. Show and hide
 * requests go to the host when it is a BaseToolbarActivity.
 */
package es.landavo.miprescripcion.pres.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragmentToolbar<VB extends ViewBinding> extends BaseFragment<VB> {

    /**
     * Each visibility getter returns a View visibility value such as View.VISIBLE or View.GONE,
     * which is passed unchanged to the host.
     */
    public abstract int getVisibilityBackToolbarButtonVisible();

    public abstract int getVisibilityCloseToolbarButtonVisible();

    public abstract int getVisibilityDemoToolbarButtonVisible();

    public abstract int getVisibilityNotificationToolbarButtonVisible();

    public abstract int getVisibilityMenuToolbarButtonVisible();

    /**
     * A string resource id, which the host sets through TextView.setText(int).
     */
    public abstract int getTitleToolbar();

    public void showToolbar() {
        try {
            // When the host is another activity type the cast fails and the exception is only
            // printed.
            BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
            activity.showToolbar();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    public void hideToolbar() {
        try {
            BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
            activity.hideToolbar();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after every view creation so each fragment on screen sets the toolbar state
        // again.
        if (getActivity() instanceof BaseToolbarActivity) {
            // These calls run after the activity's setupToolbar, so the values of the fragment now
            // on screen replace the ones the activity applied.
            BaseToolbarActivity baseToolbarActivity = (BaseToolbarActivity) getActivity();
            baseToolbarActivity.setDemoToolbarButtonVisibility(getVisibilityDemoToolbarButtonVisible());
            baseToolbarActivity.setBackToolbarButtonVisibility(getVisibilityBackToolbarButtonVisible());
            baseToolbarActivity.setCloseToolbarButtonVisibility(getVisibilityCloseToolbarButtonVisible());
            baseToolbarActivity.setNotificationToolbarButtonVisibility(getVisibilityNotificationToolbarButtonVisible());
            baseToolbarActivity.setMenuToolbarButtonVisibility(getVisibilityMenuToolbarButtonVisible());
            baseToolbarActivity.setTitleToolbar(getTitleToolbar());
        }
    }
}
