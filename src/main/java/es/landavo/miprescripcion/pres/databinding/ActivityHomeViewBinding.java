/*
 * A view binding for the activity_home_view layout: a FrameLayout root holding a drawer,
 * navigation view, menu list, personal card, login button, logout and logo images, a version
 * label, a content container and an included progress overlay. The inflate variants inflate
 * unattached, optionally add the root to a parent, and then call bind. bind resolves eleven
 * children in a fixed order and wraps the rl_progress child in a nested ActivityProgressBinding.
 * The first child that cannot be found stops the lookups and causes a NullPointerException that
 * names its resource.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.common.widgets.PersonalCardWidget;

public final class ActivityHomeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bHomeUnauthUserLogin;

  @NonNull
  public final FrameLayout containerMaster;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icLogout;

  @NonNull
  public final ImageView logoJunta;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final PersonalCardWidget pcHomeAuth;

  /**
   * A nested binding over the included progress layout, built by ActivityProgressBinding.bind
   * instead of being held as a plain view.
   */
  @NonNull
  public final ActivityProgressBinding rlProgress;

  @NonNull
  public final RecyclerView rvHomeMenuOptions;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView tvHomeVersion;

  private ActivityHomeViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button bHomeUnauthUserLogin, @NonNull FrameLayout containerMaster,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView icLogout, @NonNull ImageView logoJunta,
      @NonNull NavigationView navView, @NonNull PersonalCardWidget pcHomeAuth,
      @NonNull ActivityProgressBinding rlProgress, @NonNull RecyclerView rvHomeMenuOptions,
      @NonNull TextView separator, @NonNull TextView tvHomeVersion) {
    this.rootView = rootView;
    this.bHomeUnauthUserLogin = bHomeUnauthUserLogin;
    this.containerMaster = containerMaster;
    this.drawerLayout = drawerLayout;
    this.icLogout = icLogout;
    this.logoJunta = logoJunta;
    this.navView = navView;
    this.pcHomeAuth = pcHomeAuth;
    this.rlProgress = rlProgress;
    this.rvHomeMenuOptions = rvHomeMenuOptions;
    this.separator = separator;
    this.tvHomeVersion = tvHomeVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; if attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the resource being looked
    // for, which skips the constructor and reaches the throw below. For example, if nav_view is
    // absent, the first five lookups succeed, id then holds nav_view, and the exception names that
    // resource. Later children are never looked up.
    missingId: {
      id = R.id.b_home_unauth_user_login;
      Button bHomeUnauthUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (bHomeUnauthUserLogin == null) {
        break missingId;
      }

      id = R.id.container_master;
      FrameLayout containerMaster = ViewBindings.findChildViewById(rootView, id);
      if (containerMaster == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ic_logout;
      ImageView icLogout = ViewBindings.findChildViewById(rootView, id);
      if (icLogout == null) {
        break missingId;
      }

      id = R.id.logo_junta;
      ImageView logoJunta = ViewBindings.findChildViewById(rootView, id);
      if (logoJunta == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pc_home_auth;
      PersonalCardWidget pcHomeAuth = ViewBindings.findChildViewById(rootView, id);
      if (pcHomeAuth == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      // Found as a plain View because only the nested binding's bind uses it.
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      // That bind casts this view to RelativeLayout, so the included rl_progress root must be a
      // RelativeLayout or a ClassCastException follows.
      ActivityProgressBinding binding_rlProgress = ActivityProgressBinding.bind(rlProgress);

      id = R.id.rv_home_menu_options;
      RecyclerView rvHomeMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenuOptions == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_home_version;
      TextView tvHomeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVersion == null) {
        break missingId;
      }

      // The constructor is reached only when all eleven lookups succeed; the cast requires the
      // layout root to be a FrameLayout.
      return new ActivityHomeViewBinding((FrameLayout) rootView, bHomeUnauthUserLogin,
          containerMaster, drawerLayout, icLogout, logoJunta, navView, pcHomeAuth,
          binding_rlProgress, rvHomeMenuOptions, separator, tvHomeVersion);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
