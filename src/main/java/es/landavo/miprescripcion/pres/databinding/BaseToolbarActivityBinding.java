/*
 * A view binding for the base_toolbar_activity layout: a CoordinatorLayout root holding a content
 * container, an included toolbar and an included progress overlay. The inflate variants inflate
 * unattached, optionally add the root to a parent, and then call bind. bind finds the container
 * and then each included view, wraps each included view in its own nested binding, and throws a
 * NullPointerException naming the first resource it cannot find. A missing child inside the
 * toolbar is reported by ActivityToolbarBinding.bind, not here.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class BaseToolbarActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerMaster;

  /**
   * A nested binding over the included toolbar layout, giving access to its toolbar, title and
   * icons.
   */
  @NonNull
  public final ActivityToolbarBinding includeToolbar;

  /**
   * A nested binding over the included progress layout.
   */
  @NonNull
  public final ActivityProgressBinding rlProgress;

  private BaseToolbarActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerMaster, @NonNull ActivityToolbarBinding includeToolbar,
      @NonNull ActivityProgressBinding rlProgress) {
    this.rootView = rootView;
    this.containerMaster = containerMaster;
    this.includeToolbar = includeToolbar;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; if attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_toolbar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Labeled block: a missing child breaks out with id still set to its resource and goes
    // straight to the throw. For example, if include_toolbar is absent, the exception names
    // include_toolbar and rl_progress is never looked up.
    missingId: {
      id = R.id.container_master;
      FrameLayout containerMaster = ViewBindings.findChildViewById(rootView, id);
      if (containerMaster == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Found as a plain View; the include's root must be an AppBarLayout for the nested bind's
      // cast to succeed.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before rl_progress is looked up, so a missing toolbar child is
      // reported ahead of a missing progress view.
      ActivityToolbarBinding binding_includeToolbar = ActivityToolbarBinding.bind(includeToolbar);

      id = R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      // That bind casts the included view to RelativeLayout.
      ActivityProgressBinding binding_rlProgress = ActivityProgressBinding.bind(rlProgress);

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new BaseToolbarActivityBinding((CoordinatorLayout) rootView, containerMaster,
          binding_includeToolbar, binding_rlProgress);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
