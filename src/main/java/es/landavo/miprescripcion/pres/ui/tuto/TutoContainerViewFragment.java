/*
 * Hosts the tutorial pager in a toolbar screen and carries out the container view callbacks. On
 * view creation it installs a one-shot back handler that routes the user by the back stack and a
 * stored login flag. It then injects dependencies, binds itself to the presenter and asks whether
 * this is the first tutorial run, which decides the menu icon. Last it builds the pager; onResume
 * repeats the injection, toolbar display and pager setup.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.databinding.FragmentTutoContainerBinding;

public class TutoContainerViewFragment extends BaseFragmentToolbar<FragmentTutoContainerBinding> implements TutoContainerViewInterface {

    @Inject
    TutoContainerPresenter mPresenter;

    @Inject
    TutoContainerViewAdapter mAdapter;

    /**
     * Together these getters leave only the notification and menu buttons visible.
     */
    @Override
    public int getVisibilityCloseToolbarButtonVisible() {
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
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getTitleToolbar() {
        return R.string.tuto_title_toolbar;
    }

    @Override
    protected FragmentTutoContainerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTutoContainerBinding.inflate(inflater, container, false);
    }

    @Override
    public void showPagerIndicator() {
        binding.ciTutoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePagerIndicator() {
        // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
        binding.ciTutoContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideMenuIcon() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).setMenuToolbarButtonVisibility(View.GONE);
        }
    }

    @Override
    public void showMenuIcon() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).setMenuToolbarButtonVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The handler clears itself first, so it runs only once. If the parent manager holds a
        // fragment tagged TAG_PRESCRIPTION_LIST, back passes to the activity; otherwise the stored
        // login flag decides the route.
        if (getActivity() != null) {
            ((BaseToolbarActivity) getActivity()).setBackHandler(() -> {
                ((BaseToolbarActivity) getActivity()).setBackHandler(null);

                if (getParentFragmentManager().findFragmentByTag("TAG_PRESCRIPTION_LIST") != null) {
                    getActivity().onBackPressed();
                } else {
                    SharedPreferences preferences = getActivity().getSharedPreferences("Logged", Context.MODE_PRIVATE);
                    // A missing key reads as "no", and only the exact value "si" leads to the
                    // prescription list.
                    String mLogged = preferences.getString("Logged", "no");
                    if (mLogged.equals("si")) {
                        mPresenter.navigateToPrescriptionList();
                    } else {
                        mPresenter.navigateToHomeUnauth();
                    }
                }
                return true;
            });
        }
        // Injection must come before setView and getFirstTimeTuto, because both use mPresenter.
        getComponent().inject(this);
        mPresenter.setView(this);
        mPresenter.getFirstTimeTuto();
        showToolbar();
        setupViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        getComponent().inject(this);
        showToolbar();
        setupViewPager();
    }

    private void setupViewPager() {
        // Each call replaces the injected or earlier adapter with a new one. setView comes before
        // setAdapter because the adapter calls into the view whenever it creates pages.
        mAdapter = new TutoContainerViewAdapter(this);
        mAdapter.setView(this);
        binding.vpTutoContainer.setAdapter(mAdapter);
        // Every setup, including each resume, goes back to the first page.
        binding.vpTutoContainer.setCurrentItem(0);
        binding.ciTutoContainer.setViewPager(binding.vpTutoContainer);
    }

    public static TutoContainerViewFragment newInstance() {
        return new TutoContainerViewFragment();
    }
}
