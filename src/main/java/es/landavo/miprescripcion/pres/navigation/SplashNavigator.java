/*
 * Sends the user from the splash screen to either the home activity or the legal activity. Both
 * routes build a plain explicit Intent and hand it to navigateToAndFinish rather than navigateTo.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;
import android.content.Intent;

import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.legal.LegalViewActivity;

public class SplashNavigator extends BaseNavigator {

    public SplashNavigator(Activity activity) {
        super(activity);
    }

    public void toHome() {
        final Intent intent = new Intent(activity, HomeViewActivity.class);
        ((NavigationView) navigationView).navigateToAndFinish(intent);
    }

    public void toLegal() {
        final Intent intent = new Intent(activity, LegalViewActivity.class);
        ((NavigationView) navigationView).navigateToAndFinish(intent);
    }
}
