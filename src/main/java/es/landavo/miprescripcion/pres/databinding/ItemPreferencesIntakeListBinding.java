/*
 * Maps the item_preferences_intake_list layout, rooted at a RelativeLayout, onto three typed
 * fields: a FrameLayout container, a check image and a title text. Callers obtain an instance only
 * through inflate or bind, and inflate defers to bind. bind resolves each child in a fixed order
 * and either returns a fully filled binding or throws, so no partly bound instance exists.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
public final class ItemPreferencesIntakeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCalendarItemContent;

  @NonNull
  public final ImageView ivPreferenceItemCheck;

  @NonNull
  public final TextView tvPreferenceItemTitle;

  private ItemPreferencesIntakeListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCalendarItemContent, @NonNull ImageView ivPreferenceItemCheck,
      @NonNull TextView tvPreferenceItemTitle) {
    this.rootView = rootView;
    this.flCalendarItemContent = flCalendarItemContent;
    this.ivPreferenceItemCheck = ivPreferenceItemCheck;
    this.tvPreferenceItemTitle = tvPreferenceItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferencesIntakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root rather than parent, which bind
    // requires; parent is still used for the layout params.
    View root = inflater.inflate(R.layout.item_preferences_intake_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferencesIntakeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flCalendarItemContent, ivPreferenceItemCheck,
    // tvPreferenceItemTitle. If both the check image and the title are absent, id still holds the
    // check image's id at the break, so only that name reaches the exception.
    missingId: {
      id = R.id.fl_calendar_item_content;
      FrameLayout flCalendarItemContent = ViewBindings.findChildViewById(rootView, id);
      if (flCalendarItemContent == null) {
        break missingId;
      }

      id = R.id.iv_preference_item_check;
      ImageView ivPreferenceItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferenceItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_preference_item_title;
      TextView tvPreferenceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceItemTitle == null) {
        break missingId;
      }

      return new ItemPreferencesIntakeListBinding((RelativeLayout) rootView, flCalendarItemContent,
          ivPreferenceItemCheck, tvPreferenceItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
