/*
 * A binding for a progress layout that has no bound children and only wraps its RelativeLayout
 * root. Only bind is offered, and the shown parent bindings call it for their included rl_progress
 * view.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityProgressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, a null root is rejected here explicitly; the cast below
    // throws ClassCastException for a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityProgressBinding((RelativeLayout) rootView);
  }
}
