/*
 * Hosts the login screen as a toolbar activity whose default content is
 * LoginAutonomousViewFragment, with the back and menu toolbar buttons shown and the close button
 * hidden. On every resume it reads a DNI token from the private "DNIToken" preferences and, when
 * one is stored, replaces the login with HomeAuthViewFragment through navigateToAndFinish. Its own
 * LoginAutonomousViewInterface callbacks have empty bodies, so loading the URL and showing errors
 * are left to the fragment.
 */
package es.landavo.miprescripcion.pres.ui.login;

import android.view.View;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.data.MiPrescripcionConstants;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.ui.home.authenticated.HomeAuthViewFragment;
import es.landavo.miprescripcion.pres.ui.login.autonomous.LoginAutonomousViewFragment;
import es.landavo.miprescripcion.pres.ui.login.autonomous.LoginAutonomousViewInterface;

/**
 * Vista login cliente para cada una de las vias de acceso
 */
public class LoginViewActivity extends BaseToolbarActivity implements LoginAutonomousViewInterface {

    @Override
    protected int getTitleToolbar() {
        return R.string.login_how_to_access;
    }

    @Override
    protected Fragment getDefaultFragment() {
        return LoginAutonomousViewFragment.newInstance();
    }

    @Override
    protected int getVisibilityBackToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    protected int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    protected int getVisibilityMenuToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing key returns the empty default, so only a saved, non-empty token counts as
        // logged in.
        String tokenDNI = getSharedPreferences("DNIToken", MODE_PRIVATE).getString(MiPrescripcionConstants.PREF_MSSPA_TOKEN_DNI, "");

        // Checked in onResume rather than at creation, so a token saved while this activity was in
        // the background takes effect as soon as it returns to the foreground.
        if (!tokenDNI.equals(""))
            navigateToAndFinish(HomeAuthViewFragment.newInstance(), true, true);
    }

    @Override
    public void loadLoginWebViewUrl(String url) {

    }

    @Override
    public void showLoginUrlError() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
