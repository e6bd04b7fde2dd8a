/*
 * Handles the toolbar close button by starting the home activity afresh.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;
import android.content.Intent;

import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

public class ToolbarNavigator extends BaseNavigator {

    public ToolbarNavigator(Activity activity) {
        super(activity);
    }

    public void onCloseButtonClicked() {
        final Intent mainIntent = new Intent(activity, HomeViewActivity.class);
        // NEW_TASK combined with CLEAR_TASK clears the existing task before the home activity
        // starts. Back therefore does not return to the closed screens.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ((NavigationView) navigationView).navigateTo(mainIntent);
    }
}
