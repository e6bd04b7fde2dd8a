/*
 * Binds the prescription list layout to typed fields: an add control, a calendar button, images, a
 * personal card widget, the list, the empty-list message and a title. inflate builds the layout
 * and hands its root to bind. bind finds every child by id in a fixed order, and any instance it
 * returns has all fields set. A missing id is turned into a NullPointerException that names it,
 * and a view of the wrong class fails with a cast error.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.common.widgets.PersonalCardWidget;

public final class FragmentPrescriptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMedicine;

  @NonNull
  public final Button bPrescriptionListCalendar;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final ImageView ivEmptyListCard;

  @NonNull
  public final PersonalCardWidget pcwPrescriptionList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  /**
   * Holds the root view itself, the same object that getRoot returns, and not a separate child.
   */
  @NonNull
  public final RelativeLayout svPrescriptionList;

  @NonNull
  public final TextView tvEmptyListMessage;

  @NonNull
  public final TextView tvPrescriptionListMedicines;

  private FragmentPrescriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMedicine, @NonNull Button bPrescriptionListCalendar,
      @NonNull ImageView demoImage, @NonNull ImageView ivEmptyListCard,
      @NonNull PersonalCardWidget pcwPrescriptionList, @NonNull RecyclerView rvPrescriptionList,
      @NonNull RelativeLayout svPrescriptionList, @NonNull TextView tvEmptyListMessage,
      @NonNull TextView tvPrescriptionListMedicines) {
    this.rootView = rootView;
    this.addMedicine = addMedicine;
    this.bPrescriptionListCalendar = bPrescriptionListCalendar;
    this.demoImage = demoImage;
    this.ivEmptyListCard = ivEmptyListCard;
    this.pcwPrescriptionList = pcwPrescriptionList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.svPrescriptionList = svPrescriptionList;
    this.tvEmptyListMessage = tvEmptyListMessage;
    this.tvPrescriptionListMedicines = tvPrescriptionListMedicines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is always the layout
    // root that bind expects. Attaching is then done by addView only when asked, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.fragment_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path. Because id is overwritten
    // just before each search, its value at the break is always the id that came back null.
    missingId: {
      id = R.id.add_medicine;
      LinearLayout addMedicine = ViewBindings.findChildViewById(rootView, id);
      if (addMedicine == null) {
        break missingId;
      }

      id = R.id.b_prescription_list_calendar;
      Button bPrescriptionListCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bPrescriptionListCalendar == null) {
        break missingId;
      }

      id = R.id.demo_image;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.iv_empty_list_card;
      ImageView ivEmptyListCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyListCard == null) {
        break missingId;
      }

      id = R.id.pcw_prescription_list;
      // findChildViewById is generic, so the cast to PersonalCardWidget happens at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of reaching the missing-id message.
      PersonalCardWidget pcwPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (pcwPrescriptionList == null) {
        break missingId;
      }

      id = R.id.rv_prescription_list;
      RecyclerView rvPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrescriptionList == null) {
        break missingId;
      }

      // Taken from the root without a lookup. This cast and the one in the constructor call below
      // require the layout's top element to be a RelativeLayout.
      RelativeLayout svPrescriptionList = (RelativeLayout) rootView;

      id = R.id.tv_empty_list_message;
      TextView tvEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListMessage == null) {
        break missingId;
      }

      id = R.id.tv_prescription_list_medicines;
      TextView tvPrescriptionListMedicines = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionListMedicines == null) {
        break missingId;
      }

      return new FragmentPrescriptionListBinding((RelativeLayout) rootView, addMedicine,
          bPrescriptionListCalendar, demoImage, ivEmptyListCard, pcwPrescriptionList,
          rvPrescriptionList, svPrescriptionList, tvEmptyListMessage, tvPrescriptionListMedicines);
    }
    // For example, if every view up to rv_prescription_list is found but tv_empty_list_message is
    // not, id still holds R.id.tv_empty_list_message, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
