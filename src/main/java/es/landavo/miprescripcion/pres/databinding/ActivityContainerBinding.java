/*
 * A view binding for the activity_container layout that holds its root FrameLayout and the
 * container_master FrameLayout inside it. Both inflate variants inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind looks up the child and throws a
 * NullPointerException naming the resource when the child is missing.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerMaster;

  private ActivityContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerMaster) {
    this.rootView = rootView;
    this.containerMaster = containerMaster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // inflated root and not the parent. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    int id = R.id.container_master;
    FrameLayout containerMaster = ViewBindings.findChildViewById(rootView, id);
    if (containerMaster == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the given root to be a FrameLayout; any other view throws
    // ClassCastException.
    return new ActivityContainerBinding((FrameLayout) rootView, containerMaster);
  }
}
