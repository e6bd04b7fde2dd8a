/*
 * Shows the legal-terms checkbox and a next button, and passes the user's choice to
 * LegalPresenter. Ticking the box switches the button background between the selected and the
 * not-selected circle drawables. Pressing next sends the current checked state to the presenter,
 * which saves it and decides whether to move on. The fragment is also the LegalViewInterface that
 * the presenter calls back.
 */
package es.landavo.miprescripcion.pres.ui.legal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.error.Notificator;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragment;
import es.landavo.miprescripcion.pres.databinding.FragmentLegalBinding;

public class LegalViewFragment extends BaseFragment<FragmentLegalBinding> implements LegalViewInterface {

    @Inject
    LegalPresenter mPresenter;
    @Inject
    Notificator mNotificator;

    public static LegalViewFragment newInstance() {
        return new LegalViewFragment();
    }

    @Override
    protected FragmentLegalBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLegalBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.cbLegal.setOnClickListener(v -> onCbLegalCheckedChange());
        binding.ivLegalNext.setOnClickListener(v -> onNextClicked());

        // Injection finishes before this method returns, and click callbacks run only after that
        // on the main thread, so mPresenter is set by the time onNextClicked uses it.
        getComponent().inject(this);
        // Registering this fragment as the view lets checkLegal reach showAgreeError through its
        // cast.
        mPresenter.setView(this);
        mPresenter.onStart();

        SharedPreferences preferences = this.getActivity().getPreferences(Context.MODE_PRIVATE);
        preferences.getString("idDevice", "default");

    }

    private void onCbLegalCheckedChange(){
        // Reads isChecked at click time, so after each toggle the background matches the box's new
        // state.
        binding.ivLegalNext.setBackground(binding.cbLegal.isChecked() ? getResources().getDrawable(R.drawable.drawable_circle_gradient_blue) : getResources().getDrawable(R.drawable.drawable_circle_gradient_blue_not_selected));
    }

    private void onNextClicked(){
        // Sends the state at the moment of the press; an unticked box sends false, which leads to
        // the error branch in checkLegal.
        mPresenter.onLegalClicked(binding.cbLegal.isChecked());
    }
    @Override
    public void showAgreeError() {
    }

}
