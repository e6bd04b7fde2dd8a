/*
 * Binds the layout_editable layout, a LinearLayout root holding three TextViews for a left field,
 * a right field and a bottom line, to final fields for direct access. The static inflate and bind
 * methods are the only ways to build an instance. inflate delegates to bind, which finds every
 * TextView or throws with the name of the first one not found.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

/**
 * ViewBinding Class that allows access to the components of the view without having to use
 * findViewById().
 */
public final class LayoutEditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLayoutEditableBottomLine;

  @NonNull
  public final TextView tvLayoutEditableLeftField;

  @NonNull
  public final TextView tvLayoutEditableRightField;

  private LayoutEditableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLayoutEditableBottomLine, @NonNull TextView tvLayoutEditableLeftField,
      @NonNull TextView tvLayoutEditableRightField) {
    this.rootView = rootView;
    this.tvLayoutEditableBottomLine = tvLayoutEditableBottomLine;
    this.tvLayoutEditableLeftField = tvLayoutEditableLeftField;
    this.tvLayoutEditableRightField = tvLayoutEditableRightField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than parent, so bind receives the right view even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditableBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottom line, left field, right field, and id tracks the view being sought.
    // If the left field is absent, the block stops there and the exception names that id, even if
    // the right field is absent too.
    missingId: {
      id = R.id.tv_layout_editable_bottom_line;
      TextView tvLayoutEditableBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutEditableBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_layout_editable_left_field;
      TextView tvLayoutEditableLeftField = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutEditableLeftField == null) {
        break missingId;
      }

      id = R.id.tv_layout_editable_right_field;
      TextView tvLayoutEditableRightField = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutEditableRightField == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's LinearLayout root; a root of
      // another type throws ClassCastException here.
      return new LayoutEditableBinding((LinearLayout) rootView, tvLayoutEditableBottomLine,
          tvLayoutEditableLeftField, tvLayoutEditableRightField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
