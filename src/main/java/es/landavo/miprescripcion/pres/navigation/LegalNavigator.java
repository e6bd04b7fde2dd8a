/*
 * After the legal screen, this opens the home activity with the boolean extra fromLegal set to
 * true. It hands that intent to navigateToAndFinish instead of navigateTo.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;
import android.content.Intent;

import es.landavo.miprescripcion.pres.base.BaseNavigator;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

public class LegalNavigator extends BaseNavigator {

    public LegalNavigator(Activity activity) {
        super(activity);
    }

    public void toTutorial() {
        Intent tutoIntent = new Intent(activity, HomeViewActivity.class);
        tutoIntent.putExtra("fromLegal", true);
        ((NavigationView) navigationView).navigateToAndFinish(tutoIntent);
    }

}
