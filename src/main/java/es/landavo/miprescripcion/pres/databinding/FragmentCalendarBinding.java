/*
 * Gives typed, non-null access to the views of the fragment_calendar layout: a
 * CalendarDaySelectorWidget, an image, a container, and a no-data LinearLayout with its text.
 * inflate builds the layout and hands its root to bind, and bind can also take a root built
 * elsewhere, so both paths end in the same checks. The root must be a RelativeLayout, and bind
 * stops at the first required child it cannot find.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.common.widgets.CalendarDaySelectorWidget;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarDaySelectorWidget cdcwCalendar;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final LinearLayout llNoDataAvailable;

  @NonNull
  public final TextView tvNoDataAvailable;

  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarDaySelectorWidget cdcwCalendar, @NonNull ImageView demoImage,
      @NonNull LinearLayout llCalendarContainer, @NonNull LinearLayout llNoDataAvailable,
      @NonNull TextView tvNoDataAvailable) {
    this.rootView = rootView;
    this.cdcwCalendar = cdcwCalendar;
    this.demoImage = demoImage;
    this.llCalendarContainer = llCalendarContainer;
    this.llNoDataAvailable = llNoDataAvailable;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the returned view is the layout root rather than the parent, which
    // is what bind needs. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cdcw_calendar;
      // The custom widget is looked up like the stock views. A view with this ID of another class
      // fails the cast in this assignment with a ClassCastException.
      CalendarDaySelectorWidget cdcwCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cdcwCalendar == null) {
        break missingId;
      }

      id = R.id.demo_image;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.ll_calendar_container;
      LinearLayout llCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_data_available;
      LinearLayout llNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.tv_no_data_available;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((RelativeLayout) rootView, cdcwCalendar, demoImage,
          llCalendarContainer, llNoDataAvailable, tvNoDataAvailable);
    }
    // Turns the numeric ID left in id into its resource name, so the exception message says which
    // child was absent, for example tv_no_data_available if only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
