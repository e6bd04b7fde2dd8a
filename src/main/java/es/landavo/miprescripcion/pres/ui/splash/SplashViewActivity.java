/*
 * Splash activity: resets the "Logged" preferences so that both "Logged" and "Demo" read "no",
 * then puts the splash fragment into the container. Because of this reset, the prescription list
 * later hides its demo image, since it hides it only when "Demo" is "no".
 */
package es.landavo.miprescripcion.pres.ui.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseActivity;
import es.landavo.miprescripcion.pres.databinding.ActivityContainerBinding;

public class SplashViewActivity extends BaseActivity {

    @Override
    protected ActivityContainerBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityContainerBinding.inflate(layoutInflater);
    }

    @Override
    protected void createActivity(Bundle savedInstanceState) {
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        String restoredText = prefs.getString("idDevice", "default");

        SharedPreferences prefs2 = getSharedPreferences("Logged", Context.MODE_PRIVATE);

        // Two separate edits, each applied asynchronously; the in-memory values change at once, so
        // later reads in this process already see "no".
        prefs2.edit().putString("Logged", "no").apply();
        prefs2.edit().putString("Demo", "no").apply();

        getSupportFragmentManager().beginTransaction().replace(R.id.container_master, SplashViewFragment.newInstance()).commit();
    }
}
