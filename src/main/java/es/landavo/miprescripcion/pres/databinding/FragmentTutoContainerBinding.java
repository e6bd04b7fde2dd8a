/*
 * Binds the tutorial container layout: a RelativeLayout root holding a ViewPager and a
 * CircleIndicator. inflate creates the layout and hands it to bind. bind looks up both views by id
 * and throws a NullPointerException naming the first missing one.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import es.landavo.miprescripcion.pres.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentTutoContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator ciTutoContainer;

  @NonNull
  public final ViewPager vpTutoContainer;

  private FragmentTutoContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator ciTutoContainer, @NonNull ViewPager vpTutoContainer) {
    this.rootView = rootView;
    this.ciTutoContainer = ciTutoContainer;
    this.vpTutoContainer = vpTutoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tuto_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutoContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the id that failed. The
    // indicator is checked before the pager, so if both are absent only ci_tuto_container is
    // named.
    missingId: {
      id = R.id.ci_tuto_container;
      CircleIndicator ciTutoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciTutoContainer == null) {
        break missingId;
      }

      id = R.id.vp_tuto_container;
      ViewPager vpTutoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpTutoContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentTutoContainerBinding((RelativeLayout) rootView, ciTutoContainer,
          vpTutoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
