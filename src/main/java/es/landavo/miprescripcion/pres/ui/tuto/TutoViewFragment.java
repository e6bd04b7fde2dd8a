/*
 * Shows one tutorial page whose title, message and image ids and last-page flag travel in the
 * fragment arguments. After its view exists, the page fills its content and binds to the
 * presenter, which shows the end buttons on the last page. Taps on next or dismiss either pop the
 * back stack or ask the presenter to navigate.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.base.BaseFragment;
import es.landavo.miprescripcion.pres.databinding.FragmentTutoBinding;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

public class TutoViewFragment extends BaseFragment<FragmentTutoBinding> implements TutoViewInterface {

    @Inject
    TutoPresenter mPresenter;

    private int mTitle;
    private int mMessage;
    private int mImage;
    private boolean mEndFragment;

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_IMAGE = "image";
    private static final String ARG_END = "end";

    /**
     * Values are kept in arguments, so a page rebuilt by the system after process death keeps
     * its ids.
     */
    public static TutoViewFragment newInstance(int title, int message, int image, boolean end) {
        TutoViewFragment fragment = new TutoViewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, title);
        args.putInt(ARG_MESSAGE, message);
        args.putInt(ARG_IMAGE, image);
        args.putBoolean(ARG_END, end);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the three ids stay 0 and mEndFragment stays false.
        if (args != null) {
            mTitle = args.getInt(ARG_TITLE);
            mMessage = args.getInt(ARG_MESSAGE);
            mImage = args.getInt(ARG_IMAGE);
            mEndFragment = args.getBoolean(ARG_END);
        }
    }

    @Override
    protected FragmentTutoBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTutoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getComponent().inject(this);

        setupContent();

        setRetainInstance(false);

        mPresenter.setView(this);
        // On the last page the presenter calls showEndFragmentButtons, which shows next and hides
        // the dismiss text.
        mPresenter.onStart(mEndFragment);

        // Runs after onStart, so next is hidden again until the pager marks the page visible; on
        // the last page the dismiss text stays GONE in the meantime.
        setUserVisibleHint(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (binding != null) {
            // The null check covers calls the pager makes before the view exists. Next shows only
            // when the page is both visible and the last one.
            binding.bTutoNext.setVisibility(isVisibleToUser && mEndFragment ? View.VISIBLE : View.GONE);
        }
    }

    private void setupContent() {
        binding.tvTutoTitle.setText(mTitle);
        binding.tvTutoMessage.setText(mMessage);
        binding.ivTutoImage.setImageResource(mImage);
        binding.bTutoNext.setOnClickListener(v -> onNextClicked());
        binding.tvTutoDismiss.setOnClickListener(v -> onDismissClicked());
    }

    @Override
    public void showEndFragmentButtons() {
        binding.bTutoNext.setVisibility(View.VISIBLE);
        binding.tvTutoDismiss.setVisibility(View.GONE);
    }

    private void onDismissClicked() {
        if (getActivity() == null) return;

        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Inside HomeViewActivity a logged-in user goes to the prescription list through the
        // presenter. A logged-out user, or any other host activity, just pops the back stack.
        if (getActivity() instanceof HomeViewActivity) {
            if (((HomeViewActivity) getActivity()).isLogged()) {
                mPresenter.tutoDismissed();
            } else {
                manager.popBackStack();
            }
        } else {
            manager.popBackStack();
        }
    }

    private void onNextClicked() {
        if (getActivity() == null) return;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Next only pops the top back-stack entry, the same as dismiss when not logged in.
        manager.popBackStack();
    }
}
