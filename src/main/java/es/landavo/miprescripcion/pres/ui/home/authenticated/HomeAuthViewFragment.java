/*
 * Signed-in home fragment. It hides the shared toolbar and inflates its binding. Once the view
 * exists, it injects its presenter, wires each image button to a presenter method, and attaches
 * itself before calling onStart. The presenter calls back into checkDemo and showMenu. showMenu
 * casts the host to HomeViewActivity, so the fragment must live inside that activity.
 */
package es.landavo.miprescripcion.pres.ui.home.authenticated;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.databinding.FragmentHomeAuthBinding;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

public class HomeAuthViewFragment extends BaseFragmentToolbar<FragmentHomeAuthBinding> implements HomeAuthViewInterface {

    @Inject
    HomeAuthPresenter presenter;

    public static HomeAuthViewFragment newInstance() {
        return new HomeAuthViewFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before setupButtons and setView, because both use the presenter
        // field it fills.
        getComponent().inject(this);

        getActivity().getPreferences(Context.MODE_PRIVATE).getString("idDevice", "default");

        //Listeners
        setupButtons();

        // setView must precede onStart, since onStart immediately calls checkDemo on this view.
        presenter.setView(this);
        presenter.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hideToolbar();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Clicks go straight to the presenter. The web-view button passes a fixed URL and the
     * guest-home title resource, the same pair the guest screen uses.
     */
    private void setupButtons(){
        //Menu button
        binding.ivHomeAuthenticatedMenu.setOnClickListener(item -> presenter.onMenuClicked());

        //Botón que lleva a mis medicamentos
        binding.ivHomeAuthenticatedMedication.setOnClickListener(item -> presenter.onMedicationClicked());

        //Botón que lleva a la búsqueda
        binding.ivHomeAuthenticatedSearch.setOnClickListener(item -> presenter.onSearchClicked());

        //Botón que lleva al calendario de alertas
        binding.ivHomeAuthAlert.setOnClickListener(item -> presenter.onHomeAlertClicked());

        //Botón que lleva a la recomendación
        binding.bToWebViewFromAuth.setOnClickListener(item -> presenter.onWebViewClicked("https://portal.example/usoseguro", R.string.home_unauthenticated_title));

    }

    @Override
    public void showMenu() {
        ((HomeViewActivity)getActivity()).openDrawer();
    }

    /**
     * Every toolbar-button visibility override on this screen reports GONE, consistent with the
     * hidden toolbar.
     */
    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getTitleToolbar() {
        return R.string.app_name;
    }

    @Override
    public void checkDemo() {
        // The badge is hidden only when "Demo" is "no" or missing (the default is "no"). The "si"
        // written by the guest screen's setLogged leaves it visible.
        SharedPreferences preferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
        if(preferences.getString("Demo", "no").equals("no")){
            binding.demoImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected FragmentHomeAuthBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeAuthBinding.inflate(inflater, container, false);
    }
}
