/*
 * Binds the twelve required children of the fragment_home_unauth layout to final fields, so screen
 * code can use them without further lookups: three LinearLayouts, two FrameLayouts, four TextViews
 * and three ImageViews. inflate builds the tree without attaching it, adds it to the parent if
 * asked, then hands the root to bind. bind walks the IDs in a fixed order and throws at the first
 * one it cannot find. A built instance therefore has every field set and a RelativeLayout as its
 * root.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentHomeUnauthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bToWebViewFromUnauth;

  @NonNull
  public final FrameLayout flHomeSearchMedicin;

  @NonNull
  public final FrameLayout flHomeUserLogin;

  @NonNull
  public final TextView homeUnauthenticatedTitle;

  @NonNull
  public final ImageView icDemo;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed TextView, as is ivHomeUnauthenticatedSearchMedicine. bind casts the found view to that
   * class, so the layout must place TextViews or subclasses under both IDs.
   */
  @NonNull
  public final TextView ivHomeUnauthenticatedLoginUser;

  @NonNull
  public final ImageView ivHomeUnauthenticatedMenu;

  @NonNull
  public final TextView ivHomeUnauthenticatedSearchMedicine;

  @NonNull
  public final LinearLayout lHomeUnauthenticatedToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Uses the same ID, tv_home_authenticated_message, as the field of that name in the
   * authenticated home binding. Each binding searches only under its own root.
   */
  @NonNull
  public final TextView tvHomeAuthenticatedMessage;

  /**
   * Takes thirteen views in the order bind found them. Being private, it can only receive the
   * checked, non-null results of bind.
   */
  private FragmentHomeUnauthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bToWebViewFromUnauth, @NonNull FrameLayout flHomeSearchMedicin,
      @NonNull FrameLayout flHomeUserLogin, @NonNull TextView homeUnauthenticatedTitle,
      @NonNull ImageView icDemo, @NonNull ImageView imageView2,
      @NonNull TextView ivHomeUnauthenticatedLoginUser, @NonNull ImageView ivHomeUnauthenticatedMenu,
      @NonNull TextView ivHomeUnauthenticatedSearchMedicine,
      @NonNull LinearLayout lHomeUnauthenticatedToolbar, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvHomeAuthenticatedMessage) {
    this.rootView = rootView;
    this.bToWebViewFromUnauth = bToWebViewFromUnauth;
    this.flHomeSearchMedicin = flHomeSearchMedicin;
    this.flHomeUserLogin = flHomeUserLogin;
    this.homeUnauthenticatedTitle = homeUnauthenticatedTitle;
    this.icDemo = icDemo;
    this.imageView2 = imageView2;
    this.ivHomeUnauthenticatedLoginUser = ivHomeUnauthenticatedLoginUser;
    this.ivHomeUnauthenticatedMenu = ivHomeUnauthenticatedMenu;
    this.ivHomeUnauthenticatedSearchMedicine = ivHomeUnauthenticatedSearchMedicine;
    this.lHomeUnauthenticatedToolbar = lHomeUnauthenticatedToolbar;
    this.linearLayout = linearLayout;
    this.tvHomeAuthenticatedMessage = tvHomeAuthenticatedMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // parameters to the root while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_home_unauth, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUnauthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, which lets the code after this block report the ID that
      // failed. For example, if the first two views are found and fl_home_user_login is not, that
      // name is reported.
      id = R.id.bToWebViewFromUnauth;
      LinearLayout bToWebViewFromUnauth = ViewBindings.findChildViewById(rootView, id);
      if (bToWebViewFromUnauth == null) {
        break missingId;
      }

      id = R.id.fl_home_search_medicin;
      FrameLayout flHomeSearchMedicin = ViewBindings.findChildViewById(rootView, id);
      if (flHomeSearchMedicin == null) {
        break missingId;
      }

      id = R.id.fl_home_user_login;
      FrameLayout flHomeUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (flHomeUserLogin == null) {
        break missingId;
      }

      id = R.id.home_unauthenticated_title;
      TextView homeUnauthenticatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeUnauthenticatedTitle == null) {
        break missingId;
      }

      id = R.id.ic_demo;
      ImageView icDemo = ViewBindings.findChildViewById(rootView, id);
      if (icDemo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_home_unauthenticated_login_user;
      TextView ivHomeUnauthenticatedLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUnauthenticatedLoginUser == null) {
        break missingId;
      }

      id = R.id.iv_home_unauthenticated_menu;
      ImageView ivHomeUnauthenticatedMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUnauthenticatedMenu == null) {
        break missingId;
      }

      id = R.id.iv_home_unauthenticated_search_medicine;
      TextView ivHomeUnauthenticatedSearchMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUnauthenticatedSearchMedicine == null) {
        break missingId;
      }

      id = R.id.l_home_unauthenticated_toolbar;
      LinearLayout lHomeUnauthenticatedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lHomeUnauthenticatedToolbar == null) {
        break missingId;
      }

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

      // The twelve found views go in the same order as the constructor parameters. The root is
      // cast to RelativeLayout only here, after all lookups succeeded.
      return new FragmentHomeUnauthBinding((RelativeLayout) rootView, bToWebViewFromUnauth,
          flHomeSearchMedicin, flHomeUserLogin, homeUnauthenticatedTitle, icDemo, imageView2,
          ivHomeUnauthenticatedLoginUser, ivHomeUnauthenticatedMenu, ivHomeUnauthenticatedSearchMedicine,
          lHomeUnauthenticatedToolbar, linearLayout, tvHomeAuthenticatedMessage);
    }
    // getResourceName turns the failing integer ID into its full resource name, which the
    // exception message carries so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
