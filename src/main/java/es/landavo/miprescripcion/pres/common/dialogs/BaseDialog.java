/*
 * Provides a dialog frame that subclasses fill with their own layout and that sizes itself as a
 * fraction of the screen. onCreateView inflates the base frame with title, accept and cancel
 * buttons, and nests the subclass layout from getDialogLayout inside its scroll container.
 * onViewCreated then calls initUI, so subclasses can bind to that nested view, and afterwards
 * applies the width and height proportions. Button clicks run the stored listener first and then
 * dismiss by default. The binding exists only between onCreateView and onDestroyView, so values
 * set earlier are kept in fields and applied when the view is built.
 */
package es.landavo.miprescripcion.pres.common.dialogs;

import static android.content.Context.WINDOW_SERVICE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import es.landavo.miprescripcion.pres.databinding.DialogBaseBinding;

public abstract class BaseDialog extends DialogFragment {

    private DialogBaseBinding binding;

    /**
     * Called from onViewCreated after the subclass layout has been added to the container, so
     * implementations can find it there as its first child.
     */
    protected abstract void initUI();

    /**
     * A return of 0 nests no inner layout and leaves the window background and title feature
     * untouched.
     */
    protected abstract int getDialogLayout();

    /**
     * Fractions of the display width and height; 0 leaves that dimension at its layout size.
     */
    public abstract float getWidthProportion();

    public abstract float getHeightProportion();

    private String mTitle;
    private OnBaseDialogButtonClicked mAcceptListener, mCancelListener;
    /**
     * These flags are read only in onCreateView, so a change made after the view exists shows only
     * when the view is built again.
     */
    private int mCancelVisibility = View.VISIBLE;
    private int mAcceptVisibility = View.VISIBLE;
    private boolean mDismissOnAcceptClick = true, mDismissOnCancelClick = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBaseBinding.inflate(inflater, container, false);
        // The inner layout must be inflated before initUI (in onViewCreated, once requireView()
        // gives this root), which binds to the container's first child.
        initBackground(binding);
        BaseDialog dialog = this;

        binding.bDialogBaseAccept.setOnClickListener(view -> {
            // The listener runs before any dismissal, so it still sees the dialog while it is
            // showing.
            if(mAcceptListener != null) mAcceptListener.onClick(view);
            if(mDismissOnAcceptClick) dialog.dismiss();
        });

        binding.bDialogBaseCancel.setOnClickListener(view -> {
            if(mCancelListener != null) mCancelListener.onClick(view);
            if(mDismissOnCancelClick) dialog.dismiss();
        });

        binding.bDialogBaseCancel.setVisibility(mCancelVisibility);
        binding.bDialogBaseAccept.setVisibility(mAcceptVisibility);
        if(mTitle != null) binding.tvDialogBaseTitle.setText(mTitle);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        // Runs after initUI, so the size is applied once the inner layout is in place.
        if(getDialog() != null && getDialog().getWindow() != null) setDefaultSize(getDialog().getWindow());
    }

    private void initBackground(DialogBaseBinding binding) {
        // The subclass layout is nested only when the fragment already has its dialog with a
        // window; it fills the container's width and wraps its height.
        if(getDialogLayout() != 0 && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            LayoutInflater inflater = LayoutInflater.from(requireContext());
            View dialog = inflater.inflate(getDialogLayout(), binding.svDialogBaseContainer, false);
            binding.svDialogBaseContainer.addView(dialog, MATCH_PARENT, WRAP_CONTENT);
        }
    }

    private void setDefaultSize(Window dialogWindow) {
        WindowManager windowManager = (WindowManager) requireActivity().getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Example: on a display 1080 pixels wide, a proportion of 0.75 gives 810, set as both the
        // minimum width and the layout width of the window's content frame.
        if (Float.compare(getWidthProportion(), 0.0f) != 0) {
            FrameLayout frameLayout = dialogWindow.findViewById(android.R.id.content);
            int finalWidth = (int) (width * getWidthProportion());
            frameLayout.setMinimumWidth(finalWidth);
            frameLayout.getLayoutParams().width = finalWidth;
        }

        if (Float.compare(getHeightProportion(), 0.0f) != 0) {
            // The height goes to the base frame's container, not the window; 0.5 of a 1920-pixel
            // display gives 960.
            binding.flDialogBaseContainer.getLayoutParams().height = (int) (height * getHeightProportion());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no destroyed views; setTitle checks it before touching the
        // title view.
        binding = null;
    }

    // Setters:
    public void setTitle(String title) {
        // Stored so a title set before the view exists is applied in onCreateView.
        this.mTitle = title;
        if(binding != null)
            binding.tvDialogBaseTitle.setText(title);
    }

    public void setAcceptListener(OnBaseDialogButtonClicked listener) {
        this.mAcceptListener = listener;
    }

    // Listener:
    public interface OnBaseDialogButtonClicked {
        void onClick(View view);
    }

}
