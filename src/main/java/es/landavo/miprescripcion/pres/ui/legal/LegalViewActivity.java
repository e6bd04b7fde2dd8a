/*
 * Hosts the legal-terms screen. It inflates the shared container layout and, in createActivity,
 * puts a new LegalViewFragment into container_master, replacing any fragment already there.
 */
package es.landavo.miprescripcion.pres.ui.legal;

import android.os.Bundle;
import android.view.LayoutInflater;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseActivity;
import es.landavo.miprescripcion.pres.databinding.ActivityContainerBinding;

public class LegalViewActivity extends BaseActivity {

    @Override
    protected ActivityContainerBinding inflateBinding(LayoutInflater inflater) {
        return ActivityContainerBinding.inflate(inflater);
    }

    @Override
    protected void createActivity(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_master, LegalViewFragment.newInstance())
                .commit();
    }
}
