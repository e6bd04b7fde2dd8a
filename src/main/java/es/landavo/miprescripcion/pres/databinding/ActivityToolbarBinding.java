/*
 * A view binding for the toolbar layout: an AppBarLayout root holding a Toolbar, a title text, a
 * content LinearLayout and six action icons (back, close, demo, menu, notification and save).
 * There is no inflate method, only bind, which BaseToolbarActivityBinding calls on its included
 * include_toolbar view. bind looks up the nine children in a fixed order, and the first one
 * missing causes a NullPointerException that names its resource. The resource ids here are
 * camel-case and match the field names directly.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.landavo.miprescripcion.pres.R;

public final class ActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final ImageView ivToolbarDemo;

  @NonNull
  public final ImageView ivToolbarMenu;

  @NonNull
  public final ImageView ivToolbarNotification;

  @NonNull
  public final ImageView ivToolbarSave;

  @NonNull
  public final LinearLayout llToolbarContent;

  /**
   * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar, so the layout
   * must declare that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivityToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarClose, @NonNull ImageView ivToolbarDemo,
      @NonNull ImageView ivToolbarMenu, @NonNull ImageView ivToolbarNotification,
      @NonNull ImageView ivToolbarSave, @NonNull LinearLayout llToolbarContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarClose = ivToolbarClose;
    this.ivToolbarDemo = ivToolbarDemo;
    this.ivToolbarMenu = ivToolbarMenu;
    this.ivToolbarNotification = ivToolbarNotification;
    this.ivToolbarSave = ivToolbarSave;
    this.llToolbarContent = llToolbarContent;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the resource being looked
    // for, which skips the constructor and reaches the throw below. For example, if ivToolbarSave
    // is absent, the five icon lookups before it succeed, and the exception names ivToolbarSave.
    // The content layout, toolbar and title are then never looked up.
    missingId: {
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ivToolbarClose;
      ImageView ivToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarClose == null) {
        break missingId;
      }

      id = R.id.ivToolbarDemo;
      ImageView ivToolbarDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarDemo == null) {
        break missingId;
      }

      id = R.id.ivToolbarMenu;
      ImageView ivToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarMenu == null) {
        break missingId;
      }

      id = R.id.ivToolbarNotification;
      ImageView ivToolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarNotification == null) {
        break missingId;
      }

      id = R.id.ivToolbarSave;
      ImageView ivToolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSave == null) {
        break missingId;
      }

      id = R.id.llToolbarContent;
      LinearLayout llToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The constructor is reached only when all nine lookups succeed; the cast requires the root
      // to be an AppBarLayout, otherwise a ClassCastException is thrown.
      return new ActivityToolbarBinding((AppBarLayout) rootView, ivToolbarBack, ivToolbarClose,
          ivToolbarDemo, ivToolbarMenu, ivToolbarNotification, ivToolbarSave, llToolbarContent,
          toolbar, tvTitleToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
