/*
 * Holds the icon, title and RecyclerView of the layout_calendar layout in final fields behind a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks the three views up
 * beneath the root and returns a binding only when all of them exist; otherwise it throws with the
 * name of the view not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

/**
 * ViewBinding Class that allows access to the components of the view without having to use
 * findViewById().
 */
public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendarWidgetIco;

  /**
   * The list view is only located here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCalendarWidgetContent;

  @NonNull
  public final TextView tvCalendarWidgetTitle;

  private LayoutCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCalendarWidgetIco, @NonNull RecyclerView rvCalendarWidgetContent,
      @NonNull TextView tvCalendarWidgetTitle) {
    this.rootView = rootView;
    this.ivCalendarWidgetIco = ivCalendarWidgetIco;
    this.rvCalendarWidgetContent = rvCalendarWidgetContent;
    this.tvCalendarWidgetTitle = tvCalendarWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every lookup, so at a break it holds the failing view's id. With only
    // rv_calendar_widget_content absent, the icon check passes, the break happens on the second
    // step and the message names the RecyclerView's id.
    missingId: {
      id = R.id.iv_calendar_widget_ico;
      ImageView ivCalendarWidgetIco = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarWidgetIco == null) {
        break missingId;
      }

      id = R.id.rv_calendar_widget_content;
      RecyclerView rvCalendarWidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarWidgetContent == null) {
        break missingId;
      }

      id = R.id.tv_calendar_widget_title;
      TextView tvCalendarWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarWidgetTitle == null) {
        break missingId;
      }

      return new LayoutCalendarBinding((LinearLayout) rootView, ivCalendarWidgetIco,
          rvCalendarWidgetContent, tvCalendarWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
