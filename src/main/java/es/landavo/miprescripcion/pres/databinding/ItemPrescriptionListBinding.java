/*
 * Gives typed access to the twelve child views of the item_prescription_list layout, rooted at a
 * RelativeLayout: five TextViews, three AppCompatImageViews and four LinearLayouts. inflate builds
 * the tree and passes its root to bind, which checks each view in turn and hands all of them to
 * the private constructor at once. The fields are final, so a binding always reflects the one tree
 * it was built from; another tree needs a fresh bind.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

/**
 * ViewBinding Class that allows access to the components of the view without having to use
 * findViewById().
 */
public final class ItemPrescriptionListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite its prefix; if the view carrying this id is not a TextView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView flPrescriptionListLeftLimit;

  @NonNull
  public final TextView flPrescriptionListRightLimit;

  @NonNull
  public final AppCompatImageView ivCalendarIcon;

  @NonNull
  public final AppCompatImageView ivPrescriptionListDrivingDanger;

  @NonNull
  public final AppCompatImageView ivPrescriptionListPosology;

  @NonNull
  public final LinearLayout llPrescriptionListContent;

  @NonNull
  public final LinearLayout llPrescriptionListDrivingDanger;

  @NonNull
  public final LinearLayout llPrescriptionListEndDate;

  @NonNull
  public final LinearLayout llPrescriptionListPosology;

  @NonNull
  public final TextView tvPrescriptionListEndDate;

  @NonNull
  public final TextView tvPrescriptionListPosology;

  @NonNull
  public final TextView tvPrescriptionListTitle;

  /**
   * Private, so every instance comes from bind after all twelve lookups succeed. The parameter
   * order must match the argument order in bind: several neighbours share a type, and a swap would
   * still compile.
   */
  private ItemPrescriptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView flPrescriptionListLeftLimit,
      @NonNull TextView flPrescriptionListRightLimit,
      @NonNull AppCompatImageView ivCalendarIcon,
      @NonNull AppCompatImageView ivPrescriptionListDrivingDanger,
      @NonNull AppCompatImageView ivPrescriptionListPosology,
      @NonNull LinearLayout llPrescriptionListContent,
      @NonNull LinearLayout llPrescriptionListDrivingDanger,
      @NonNull LinearLayout llPrescriptionListEndDate,
      @NonNull LinearLayout llPrescriptionListPosology,
      @NonNull TextView tvPrescriptionListEndDate,
      @NonNull TextView tvPrescriptionListPosology,
      @NonNull TextView tvPrescriptionListTitle) {
    this.rootView = rootView;
    this.flPrescriptionListLeftLimit = flPrescriptionListLeftLimit;
    this.flPrescriptionListRightLimit = flPrescriptionListRightLimit;
    this.ivCalendarIcon = ivCalendarIcon;
    this.ivPrescriptionListDrivingDanger = ivPrescriptionListDrivingDanger;
    this.ivPrescriptionListPosology = ivPrescriptionListPosology;
    this.llPrescriptionListContent = llPrescriptionListContent;
    this.llPrescriptionListDrivingDanger = llPrescriptionListDrivingDanger;
    this.llPrescriptionListEndDate = llPrescriptionListEndDate;
    this.llPrescriptionListPosology = llPrescriptionListPosology;
    this.tvPrescriptionListEndDate = tvPrescriptionListEndDate;
    this.tvPrescriptionListPosology = tvPrescriptionListPosology;
    this.tvPrescriptionListTitle = tvPrescriptionListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself; when attachToParent is
    // true, the root is added to parent right after, before binding.
    View root = inflater.inflate(R.layout.item_prescription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so when a lookup returns null and the break exits the
    // block, id names exactly that view and the lookups after it are skipped.
    missingId: {
      id = R.id.fl_prescription_list_left_limit;
      TextView flPrescriptionListLeftLimit = ViewBindings.findChildViewById(rootView, id);
      if (flPrescriptionListLeftLimit == null) {
        break missingId;
      }

      id = R.id.fl_prescription_list_right_limit;
      TextView flPrescriptionListRightLimit = ViewBindings.findChildViewById(rootView, id);
      if (flPrescriptionListRightLimit == null) {
        break missingId;
      }

      id = R.id.iv_calendar_icon;
      AppCompatImageView ivCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarIcon == null) {
        break missingId;
      }

      id = R.id.iv_prescription_list_driving_danger;
      AppCompatImageView ivPrescriptionListDrivingDanger =
          ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionListDrivingDanger == null) {
        break missingId;
      }

      id = R.id.iv_prescription_list_posology;
      AppCompatImageView ivPrescriptionListPosology = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionListPosology == null) {
        break missingId;
      }

      id = R.id.ll_prescription_list_content;
      LinearLayout llPrescriptionListContent = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionListContent == null) {
        break missingId;
      }

      id = R.id.ll_prescription_list_driving_danger;
      LinearLayout llPrescriptionListDrivingDanger = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionListDrivingDanger == null) {
        break missingId;
      }

      id = R.id.ll_prescription_list_end_date;
      LinearLayout llPrescriptionListEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionListEndDate == null) {
        break missingId;
      }

      id = R.id.ll_prescription_list_posology;
      LinearLayout llPrescriptionListPosology = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionListPosology == null) {
        break missingId;
      }

      id = R.id.tv_prescription_list_end_date;
      TextView tvPrescriptionListEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionListEndDate == null) {
        break missingId;
      }

      id = R.id.tv_prescription_list_posology;
      TextView tvPrescriptionListPosology = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionListPosology == null) {
        break missingId;
      }

      id = R.id.tv_prescription_list_title;
      TextView tvPrescriptionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionListTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The cast requires the view passed to bind to be the
      // layout's RelativeLayout root; otherwise a ClassCastException replaces the usual error.
      return new ItemPrescriptionListBinding((RelativeLayout) rootView,
          flPrescriptionListLeftLimit, flPrescriptionListRightLimit, ivCalendarIcon,
          ivPrescriptionListDrivingDanger, ivPrescriptionListPosology, llPrescriptionListContent,
          llPrescriptionListDrivingDanger, llPrescriptionListEndDate, llPrescriptionListPosology,
          tvPrescriptionListEndDate, tvPrescriptionListPosology, tvPrescriptionListTitle);
    }
    // Reached only through a break. getResourceName expands the stored id to its
    // package:type/entry form. If iv_calendar_icon and tv_prescription_list_title were both
    // absent, the message names only the calendar icon, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch lookup failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
