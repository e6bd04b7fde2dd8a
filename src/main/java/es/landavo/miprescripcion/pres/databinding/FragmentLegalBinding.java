/*
 * Gives typed access to five children of the fragment_legal layout under a RelativeLayout root: an
 * AppCompatCheckBox, an ImageView, a nested RelativeLayout and two TextViews. inflate creates the
 * tree and passes its root to bind, and bind also serves callers who built the tree elsewhere. An
 * instance exists only when bind has found all five, so its fields need no null checks.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentLegalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as AppCompatCheckBox, so the view under cb_legal must be that class or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbLegal;

  @NonNull
  public final ImageView ivLegalNext;

  @NonNull
  public final RelativeLayout rlLegalButtons;

  @NonNull
  public final TextView tvHomeLegal;

  @NonNull
  public final TextView tvLegalTitle;

  private FragmentLegalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbLegal, @NonNull ImageView ivLegalNext,
      @NonNull RelativeLayout rlLegalButtons, @NonNull TextView tvHomeLegal,
      @NonNull TextView tvLegalTitle) {
    this.rootView = rootView;
    this.cbLegal = cbLegal;
    this.ivLegalNext = ivLegalNext;
    this.rlLegalButtons = rlLegalButtons;
    this.tvHomeLegal = tvHomeLegal;
    this.tvLegalTitle = tvLegalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is this layout's root. If attachToParent is true,
    // the root is added to parent afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_legal;
      AppCompatCheckBox cbLegal = ViewBindings.findChildViewById(rootView, id);
      if (cbLegal == null) {
        break missingId;
      }

      id = R.id.iv_legal_next;
      ImageView ivLegalNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLegalNext == null) {
        break missingId;
      }

      id = R.id.rl_legal_buttons;
      RelativeLayout rlLegalButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlLegalButtons == null) {
        break missingId;
      }

      id = R.id.tv_home_legal;
      TextView tvHomeLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLegal == null) {
        break missingId;
      }

      id = R.id.tv_legal_title;
      TextView tvLegalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalTitle == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong class
      // would be.
      return new FragmentLegalBinding((RelativeLayout) rootView, cbLegal, ivLegalNext,
          rlLegalButtons, tvHomeLegal, tvLegalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
