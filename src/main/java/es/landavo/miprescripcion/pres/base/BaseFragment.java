/*
 * Base for the app's fragments: onCreate retains the instance across configuration changes (except
 * for TutoViewFragment) and builds a fragment component from the host BaseActivity's component.
 * The view comes from the subclass's inflateBinding, and the binding is kept only while that view
 * exists. Progress and keyboard calls are forwarded to the host activity when it has the right
 * type and are ignored otherwise.
 */
package es.landavo.miprescripcion.pres.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import es.landavo.miprescripcion.pres.inject.HasComponent;
import es.landavo.miprescripcion.pres.inject.components.FragmentComponent;
import es.landavo.miprescripcion.pres.inject.modules.FragmentModule;
import es.landavo.miprescripcion.pres.ui.tuto.TutoViewFragment;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements HasComponent, BaseView {

    private FragmentComponent fragmentComponent;

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span gives
     * null.
     */
    protected VB binding;

    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!(this instanceof TutoViewFragment)) {
            // A retained fragment outlives the recreation of its activity, which is why
            // onDestroyView drops the binding instead of keeping it with the instance.
            setRetainInstance(true);
        }

        setUpComponent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no views from a destroyed layout.
        binding = null;
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected void setUpComponent() {
        BaseActivity baseActivity = null;
        try {
            // A host that is not a BaseActivity makes this cast throw; the exception is only
            // printed and the component stays null.
            baseActivity = (BaseActivity) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the host has no component yet, fragmentComponent stays null and getComponent returns
        // null.
        if(baseActivity!=null && baseActivity.getComponent()!=null) {
            fragmentComponent = baseActivity
                    .getComponent()
                    .plus(getFragmentModule());
        }
    }

    @Override
    public FragmentComponent getComponent() {
        return fragmentComponent;
    }

    public void showProgressLoading() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).showLoading();
        }
    }

    public void hideProgressLoading() {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).hideLoading();
        }
    }

    public void hideKeyboard() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
    }
}
