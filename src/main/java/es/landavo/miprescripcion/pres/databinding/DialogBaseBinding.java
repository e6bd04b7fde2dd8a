/*
 * Wraps the view tree of the dialog_base layout in one object holding typed references to its
 * title, scroll and frame containers, button row, and accept and cancel buttons. Callers get an
 * instance from inflate, which builds the tree and then binds it, or from bind on a tree they
 * already have. bind resolves every child once, so later code reads fields instead of repeating
 * lookups. If any child is absent, bind throws before an object exists, so every field of a built
 * instance is non-null.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bDialogBaseAccept;

  @NonNull
  public final Button bDialogBaseCancel;

  @NonNull
  public final FrameLayout flDialogBaseContainer;

  @NonNull
  public final LinearLayout llDialogBaseButtons;

  @NonNull
  public final ScrollView svDialogBaseContainer;

  @NonNull
  public final TextView tvDialogBaseTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull Button bDialogBaseAccept,
      @NonNull Button bDialogBaseCancel, @NonNull FrameLayout flDialogBaseContainer,
      @NonNull LinearLayout llDialogBaseButtons, @NonNull ScrollView svDialogBaseContainer,
      @NonNull TextView tvDialogBaseTitle) {
    this.rootView = rootView;
    this.bDialogBaseAccept = bDialogBaseAccept;
    this.bDialogBaseCancel = bDialogBaseCancel;
    this.flDialogBaseContainer = flDialogBaseContainer;
    this.llDialogBaseButtons = llDialogBaseButtons;
    this.svDialogBaseContainer = svDialogBaseContainer;
    this.tvDialogBaseTitle = tvDialogBaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout
    // parameters while still returning this layout's root, which bind needs. Attaching is done by
    // hand below, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. A break out of this labeled block therefore
    // leaves id naming the first child, in the order listed, that was not found.
    missingId: {
      id = R.id.b_dialog_base_accept;
      Button bDialogBaseAccept = ViewBindings.findChildViewById(rootView, id);
      if (bDialogBaseAccept == null) {
        break missingId;
      }

      id = R.id.b_dialog_base_cancel;
      Button bDialogBaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (bDialogBaseCancel == null) {
        break missingId;
      }

      id = R.id.fl_dialog_base_container;
      FrameLayout flDialogBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDialogBaseContainer == null) {
        break missingId;
      }

      id = R.id.ll_dialog_base_buttons;
      LinearLayout llDialogBaseButtons = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBaseButtons == null) {
        break missingId;
      }

      id = R.id.sv_dialog_base_container;
      ScrollView svDialogBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (svDialogBaseContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_base_title;
      TextView tvDialogBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBaseTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, and a root of
      // another class throws ClassCastException here.
      return new DialogBaseBinding((LinearLayout) rootView, bDialogBaseAccept, bDialogBaseCancel,
          flDialogBaseContainer, llDialogBaseButtons, svDialogBaseContainer, tvDialogBaseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
