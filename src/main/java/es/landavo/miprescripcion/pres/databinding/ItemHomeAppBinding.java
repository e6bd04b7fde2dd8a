/*
 * Keeps ready references to the image and text child views of the item_home_app layout, so callers
 * use fields instead of searching the view tree each time. inflate builds the layout and passes
 * its root to bind. bind can also be called on a view inflated elsewhere; it looks up each child
 * by id, and the private constructor stores the results in final fields.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemHomeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeItemAppOption;

  @NonNull
  public final TextView tvHomeItemAppOption;

  private ItemHomeAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeItemAppOption, @NonNull TextView tvHomeItemAppOption) {
    this.rootView = rootView;
    this.ivHomeItemAppOption = ivHomeItemAppOption;
    this.tvHomeItemAppOption = tvHomeItemAppOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout's own
    // root instead of parent; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_home_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAppBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // first view that was not found, for use in the error message.
    missingId: {
      id = R.id.iv_home_item_app_option;
      ImageView ivHomeItemAppOption = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemAppOption == null) {
        break missingId;
      }

      id = R.id.tv_home_item_app_option;
      TextView tvHomeItemAppOption = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemAppOption == null) {
        break missingId;
      }

      return new ItemHomeAppBinding((LinearLayout) rootView, ivHomeItemAppOption,
          tvHomeItemAppOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
