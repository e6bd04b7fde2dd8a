/*
 * Keeps typed references to the views of the preferences layout: two checkboxes, an image, a list,
 * two titles and the root. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view tree that already exists. bind
 * looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find, so a constructed instance never holds a null view.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentPreferencesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbActivateIntakeNotifications;

  @NonNull
  public final AppCompatCheckBox cbActivateNotifications;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final RecyclerView rvIntakesList;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout svPrescriptionList;

  @NonNull
  public final TextView tvAdviseIntakesTitle;

  @NonNull
  public final TextView tvNotificationsTitle;

  private FragmentPreferencesViewBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbActivateIntakeNotifications,
      @NonNull AppCompatCheckBox cbActivateNotifications, @NonNull ImageView demoImage,
      @NonNull RecyclerView rvIntakesList, @NonNull RelativeLayout svPrescriptionList,
      @NonNull TextView tvAdviseIntakesTitle, @NonNull TextView tvNotificationsTitle) {
    this.rootView = rootView;
    this.cbActivateIntakeNotifications = cbActivateIntakeNotifications;
    this.cbActivateNotifications = cbActivateNotifications;
    this.demoImage = demoImage;
    this.rvIntakesList = rvIntakesList;
    this.svPrescriptionList = svPrescriptionList;
    this.tvAdviseIntakesTitle = tvAdviseIntakesTitle;
    this.tvNotificationsTitle = tvNotificationsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies the layout parameters. When attachToParent is true the root is added by hand,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferences_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break out of this labelled block leaves id
    // holding the first view that was not found, and the code after the block reports that one.
    missingId: {
      id = R.id.cb_activate_intake_notifications;
      AppCompatCheckBox cbActivateIntakeNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cbActivateIntakeNotifications == null) {
        break missingId;
      }

      id = R.id.cb_activate_notifications;
      AppCompatCheckBox cbActivateNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cbActivateNotifications == null) {
        break missingId;
      }

      id = R.id.demo_image;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.rv_intakes_list;
      RecyclerView rvIntakesList = ViewBindings.findChildViewById(rootView, id);
      if (rvIntakesList == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a RelativeLayout makes this
      // cast throw ClassCastException before the later ids are checked.
      RelativeLayout svPrescriptionList = (RelativeLayout) rootView;

      id = R.id.tv_advise_intakes_title;
      TextView tvAdviseIntakesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseIntakesTitle == null) {
        break missingId;
      }

      id = R.id.tv_notifications_title;
      TextView tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      return new FragmentPreferencesViewBinding((RelativeLayout) rootView,
          cbActivateIntakeNotifications, cbActivateNotifications, demoImage, rvIntakesList,
          svPrescriptionList, tvAdviseIntakesTitle, tvNotificationsTitle);
    }
    // getResourceName returns the full resource name, so a missing rv_intakes_list gives a message
    // ending in id/rv_intakes_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
