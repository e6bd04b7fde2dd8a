/*
 * Collects the ten required children of the fragment_home_auth layout into one object: two
 * TextViews, five ImageViews and three LinearLayouts, one of them with the ID linearLayout.
 * inflate creates the tree and binds it, while bind alone accepts a tree built elsewhere. The
 * children are resolved in a fixed order. An instance exists only when all ten are present and of
 * their declared classes, with a RelativeLayout at the root.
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

public final class FragmentHomeAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bToWebViewFromAuth;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final TextView homeAuthenticatedTitle;

  @NonNull
  public final ImageView ivHomeAuthAlert;

  @NonNull
  public final ImageView ivHomeAuthenticatedMedication;

  @NonNull
  public final ImageView ivHomeAuthenticatedMenu;

  @NonNull
  public final ImageView ivHomeAuthenticatedSearch;

  @NonNull
  public final LinearLayout lHomeAuthenticatedToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvHomeAuthenticatedMessage;

  private FragmentHomeAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bToWebViewFromAuth, @NonNull ImageView demoImage,
      @NonNull TextView homeAuthenticatedTitle, @NonNull ImageView ivHomeAuthAlert,
      @NonNull ImageView ivHomeAuthenticatedMedication, @NonNull ImageView ivHomeAuthenticatedMenu,
      @NonNull ImageView ivHomeAuthenticatedSearch, @NonNull LinearLayout lHomeAuthenticatedToolbar,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvHomeAuthenticatedMessage) {
    this.rootView = rootView;
    this.bToWebViewFromAuth = bToWebViewFromAuth;
    this.demoImage = demoImage;
    this.homeAuthenticatedTitle = homeAuthenticatedTitle;
    this.ivHomeAuthAlert = ivHomeAuthAlert;
    this.ivHomeAuthenticatedMedication = ivHomeAuthenticatedMedication;
    this.ivHomeAuthenticatedMenu = ivHomeAuthenticatedMenu;
    this.ivHomeAuthenticatedSearch = ivHomeAuthenticatedSearch;
    this.lHomeAuthenticatedToolbar = lHomeAuthenticatedToolbar;
    this.linearLayout = linearLayout;
    this.tvHomeAuthenticatedMessage = tvHomeAuthenticatedMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root, not the parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAuthBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the local string below share the name missingId. Breaking out of the
    // block lands on the code that reports the last value stored in id.
    missingId: {
      id = R.id.bToWebViewFromAuth;
      LinearLayout bToWebViewFromAuth = ViewBindings.findChildViewById(rootView, id);
      if (bToWebViewFromAuth == null) {
        break missingId;
      }

      // The calendar binding looks up the demo_image ID as well. Here the search is limited to
      // views under this rootView.
      id = R.id.demo_image;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.home_authenticated_title;
      TextView homeAuthenticatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAuthenticatedTitle == null) {
        break missingId;
      }

      id = R.id.iv_home_auth_alert;
      ImageView ivHomeAuthAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAuthAlert == null) {
        break missingId;
      }

      id = R.id.iv_home_authenticated_medication;
      ImageView ivHomeAuthenticatedMedication = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAuthenticatedMedication == null) {
        break missingId;
      }

      id = R.id.iv_home_authenticated_menu;
      ImageView ivHomeAuthenticatedMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAuthenticatedMenu == null) {
        break missingId;
      }

      id = R.id.iv_home_authenticated_search;
      ImageView ivHomeAuthenticatedSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAuthenticatedSearch == null) {
        break missingId;
      }

      id = R.id.l_home_authenticated_toolbar;
      LinearLayout lHomeAuthenticatedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lHomeAuthenticatedToolbar == null) {
        break missingId;
      }

      // Found by the ID linearLayout. If that view is absent, bind stops here with an exception
      // naming that ID, even though all earlier children were found.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_authenticated_message;
      TextView tvHomeAuthenticatedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAuthenticatedMessage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of the root to RelativeLayout
      // is the last check and throws ClassCastException for any other root class.
      return new FragmentHomeAuthBinding((RelativeLayout) rootView, bToWebViewFromAuth, demoImage,
          homeAuthenticatedTitle, ivHomeAuthAlert, ivHomeAuthenticatedMedication,
          ivHomeAuthenticatedMenu, ivHomeAuthenticatedSearch, lHomeAuthenticatedToolbar,
          linearLayout, tvHomeAuthenticatedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
