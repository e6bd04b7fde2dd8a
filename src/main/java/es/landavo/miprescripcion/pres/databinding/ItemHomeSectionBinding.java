/*
 * Binds the item_home_section layout, whose root is a LinearLayout, to typed fields for its option
 * text and its plain viewSectionSelection view. Creation always ends in bind, either directly from
 * a caller holding an inflated view or through inflate. A successful bind yields one instance
 * whose fields never change afterwards.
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
public final class ItemHomeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeItemSectionOption;

  @NonNull
  public final View viewSectionSelection;

  private ItemHomeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeItemSectionOption, @NonNull View viewSectionSelection) {
    this.rootView = rootView;
    this.tvHomeItemSectionOption = tvHomeItemSectionOption;
    this.viewSectionSelection = viewSectionSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while returning the
    // inflated root itself; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, since the success path casts it. At the first
   * child not found, the method throws NullPointerException naming that id; for example, the name
   * ends in viewSectionSelection when only that view is absent.
   */
  @NonNull
  public static ItemHomeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_home_item_section_option;
      TextView tvHomeItemSectionOption = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemSectionOption == null) {
        break missingId;
      }

      id = R.id.viewSectionSelection;
      View viewSectionSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionSelection == null) {
        break missingId;
      }

      return new ItemHomeSectionBinding((LinearLayout) rootView, tvHomeItemSectionOption,
          viewSectionSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
