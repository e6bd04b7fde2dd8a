/*
 * Guest home fragment. It hides the toolbar; after the view is created it injects its presenter
 * and binds the search, login, menu, demo and web-view buttons to private handlers that delegate
 * to the presenter, then attaches itself before onStart. The presenter calls back setLogged,
 * changeMenu, showDemoError and showMenu; changeMenu and showMenu cast the host to
 * HomeViewActivity. While resumed, back exits the whole task, and destroying the view unsubscribes
 * demo login.
 */
package es.landavo.miprescripcion.pres.ui.home.unauthenticated;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.databinding.FragmentHomeUnauthBinding;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

public class HomeUnauthViewFragment extends BaseFragmentToolbar<FragmentHomeUnauthBinding> implements HomeUnauthViewInterface {

    @Inject
    HomeUnauthPresenter presenter;
    private Context mContext;



    public static HomeUnauthViewFragment newInstance() {
        return new HomeUnauthViewFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before the click lambdas run and before setView and onStart use the
        // presenter field.
        getComponent().inject(this);
        mContext = getActivity().getBaseContext();

        //Listener de botones
        // Buscador
        binding.flHomeSearchMedicin.setOnClickListener(unused -> onSearchClicked());
        // Acceso usuario
        binding.flHomeUserLogin.setOnClickListener(unused -> onUserLoginClicked());
        //Menu button
        binding.ivHomeUnauthenticatedMenu.setOnClickListener(item -> onMenuClicked());
        //Modo DEMO
        binding.icDemo.setOnClickListener(view1 -> onDemoClicked());
        //Botón que lleva a la recomendación
        binding.bToWebViewFromUnauth.setOnClickListener(item -> onWebViewClicked());

        presenter.setView(this);
        presenter.onStart();

        getActivity().getPreferences(Context.MODE_PRIVATE).getString("idDevice", "default");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hideToolbar();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each resume installs a one-shot back handler. It clears itself, then finishAffinity closes
     * this activity and those below it in the task, and returning true marks the back press as
     * handled.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
            ((BaseToolbarActivity) getActivity()).setBackHandler(null);

            (getActivity()).finishAffinity();
            return true;
        });
    }

    private void onSearchClicked() {
        presenter.onSearchClicked();
    }

    private void onUserLoginClicked() {
        presenter.onUserLoginClicked();
    }

    private void onMenuClicked() {
        presenter.onMenuClicked();
    }

    private void onDemoClicked(){
        getActivity().getPreferences(Context.MODE_PRIVATE).getString("idDevice", "default");
        presenter.onDemoClicked();
    }

    private void onWebViewClicked(){
        // Uses the same fixed URL and title resource as the signed-in screen's web-view button.
        presenter.onWebViewClicked("https://portal.example/usoseguro", R.string.home_unauthenticated_title);
    }

    @Override
    public void changeMenu(String name, String surname, String picture, int age, String nuhsa) {
        ((HomeViewActivity)getActivity()).showUserOptions();
        ((HomeViewActivity)getActivity()).showPersonalCard(name, surname, picture, age, nuhsa);
        // Hides the loader the presenter showed in onDemoClicked; the error path hides it
        // separately.
        hideProgressLoading();
    }

    @Override
    public void setLogged() {
        // Both keys go into the "Logged" preferences file as "si". The signed-in fragment's
        // checkDemo reads "Demo" from that same file, so it shows the badge. apply writes
        // asynchronously.
        getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE).edit().putString("Logged", "si").apply();
        getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE).edit().putString("Demo", "si").apply();
    }

    @Override
    public void showDemoError() {
        // Builds a single-button dialog through the application object with the technical-error
        // text, tied to the host activity.
        MiPrescripcionApplication.getInstance().configureAcceptOnlyDialog(getString(R.string.error_technical), getActivity()).show();
    }

    /**
     * Every toolbar-button visibility override on this screen reports GONE, as on the signed-in
     * screen.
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
    public void showMenu() {
        ((HomeViewActivity)getActivity()).openDrawer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here keeps demo-login callbacks from reaching a fragment whose view has
        // been destroyed.
        presenter.onDestroy();
    }

    @Override
    protected FragmentHomeUnauthBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeUnauthBinding.inflate(inflater,container,false);
    }
}
