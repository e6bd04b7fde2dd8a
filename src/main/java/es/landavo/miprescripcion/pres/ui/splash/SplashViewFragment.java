/*
 * Hosts the splash animation and connects it to SplashPresenter. When the animation ends, the
 * presenter starts its permission checks, and system permission results are passed on to it. In
 * onViewCreated, injection supplies mPresenter first, then the animation listener is registered.
 * setPermission builds the presenter's permission helper before the animation can end, which
 * matters because onAnimationEnd uses that helper.
 */
package es.landavo.miprescripcion.pres.ui.splash;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.landavo.miprescripcion.pres.base.BaseFragment;
import es.landavo.miprescripcion.pres.databinding.FragmentSplashBinding;
import es.landavo.miprescripcion.pres.permission.PermissionAction;
import es.landavo.miprescripcion.pres.permission.factory.PermissionActionFactory;

import javax.inject.Inject;

public class SplashViewFragment extends BaseFragment<FragmentSplashBinding> {

    @Inject
    SplashPresenter mPresenter;

    public SplashViewFragment() {
        // Required empty public constructor
    }

    public static SplashViewFragment newInstance() {
        SplashViewFragment fragment = new SplashViewFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComponent().inject(this);
        setupAnimationView();
        setupPermisionPresenter();
        mPresenter.setView(this);
        mPresenter.onStart();
    }

    private void setupPermisionPresenter() {
        // The permission action is built from this fragment, so the permission requests it makes
        // report back through this fragment's onRequestPermissionsResult.
        PermissionAction permissionAction = new PermissionActionFactory(this).getPermissionAction();
        mPresenter.setPermission(permissionAction);
    }

    private void setupAnimationView() {
        binding.lottieSplashAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This is the only listener callback with a body; it starts the presenter's
                // permission and navigation sequence.
                mPresenter.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call runs first, then the raw grant results and request code go to the
        // presenter, which turns them into accept or deny handling.
        mPresenter.checkGrantedPermission(grantResults, requestCode);
    }

    @Override
    protected FragmentSplashBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSplashBinding.inflate(inflater,container,false);

    }
}
