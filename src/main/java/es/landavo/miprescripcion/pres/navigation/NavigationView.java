/*
 * Contract a screen implements so navigators can show fragments, start activities, start one for a
 * result, or start one and finish. The longer overloads add placement flags and a tag.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface NavigationView {
    void navigateTo(Fragment fragment);

    void navigateTo(Fragment fragment, boolean isTypeAdd, boolean replaceNavigator);

    void navigateTo(Fragment fragment, boolean isTypeAdd, boolean replaceNavigator, String TAG);

    void navigateTo(Intent intent);

    void navigateToForResult(Intent intent, int REQUEST_CODE);

    void navigateToAndFinish(Intent intent);
}
