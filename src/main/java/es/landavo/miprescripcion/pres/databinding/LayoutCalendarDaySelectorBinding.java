/*
 * Exposes the two LinearLayout containers and the month title TextView of the
 * layout_calendar_day_selector layout through final fields. The containers are only located here;
 * nothing in this class adds or removes their children. inflate builds the layout and routes
 * through bind, which resolves each view beneath the root in a fixed order and throws if any is
 * absent.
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
public final class LayoutCalendarDaySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCalendarDayNameSelectorContainer;

  @NonNull
  public final LinearLayout llCalendarDayNumberSelectorContainer;

  @NonNull
  public final TextView tvCalendarDayMonthTitle;

  /**
   * Private: the only way in is bind, which supplies non-null views after checking each one.
   */
  private LayoutCalendarDaySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCalendarDayNameSelectorContainer,
      @NonNull LinearLayout llCalendarDayNumberSelectorContainer,
      @NonNull TextView tvCalendarDayMonthTitle) {
    this.rootView = rootView;
    this.llCalendarDayNameSelectorContainer = llCalendarDayNameSelectorContainer;
    this.llCalendarDayNumberSelectorContainer = llCalendarDayNumberSelectorContainer;
    this.tvCalendarDayMonthTitle = tvCalendarDayMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the call return the layout root, not parent; the
    // optional addView below then attaches it.
    View root = inflater.inflate(R.layout.layout_calendar_day_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDaySelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the unresolved id behind. For example,
    // with the number container absent, the name container is found, id moves to the number
    // container, its lookup returns null and that id reaches the message.
    missingId: {
      id = R.id.ll_calendar_day_name_selector_container;
      LinearLayout llCalendarDayNameSelectorContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (llCalendarDayNameSelectorContainer == null) {
        break missingId;
      }

      id = R.id.ll_calendar_day_number_selector_container;
      LinearLayout llCalendarDayNumberSelectorContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (llCalendarDayNumberSelectorContainer == null) {
        break missingId;
      }

      id = R.id.tv_calendar_day_month_title;
      TextView tvCalendarDayMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDayMonthTitle == null) {
        break missingId;
      }

      return new LayoutCalendarDaySelectorBinding((LinearLayout) rootView,
          llCalendarDayNameSelectorContainer, llCalendarDayNumberSelectorContainer,
          tvCalendarDayMonthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
