/*
 * Gives typed access to the views of one calendar prescription item: a frame and content
 * containers, four images, two linear layouts and three texts under a RelativeLayout root. inflate
 * creates the item layout and passes its root to bind. bind resolves all eleven children by id,
 * stopping at the first one not found. It throws a NullPointerException naming that id, so any
 * instance it returns has every field non-null.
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

public final class ItemCalendarPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCalendarItemContent;

  @NonNull
  public final ImageView ivCalendarItemCardboard;

  @NonNull
  public final ImageView ivCalendarItemCheck;

  @NonNull
  public final ImageView ivCalendarItemMedicine;

  @NonNull
  public final ImageView ivCalendarItemPosology;

  /**
   * Declared as a RelativeLayout; bind assigns the found view to this type, so a view with this id
   * of another class fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCalendarItemContent;

  @NonNull
  public final LinearLayout llCalendarItemEndDate;

  @NonNull
  public final LinearLayout llCalendarItemImages;

  @NonNull
  public final TextView tvCalendarItemPosology;

  @NonNull
  public final TextView tvCalendarItemTitle;

  @NonNull
  public final TextView tvCalendarLeftLimit;

  private ItemCalendarPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCalendarItemContent, @NonNull ImageView ivCalendarItemCardboard,
      @NonNull ImageView ivCalendarItemCheck, @NonNull ImageView ivCalendarItemMedicine,
      @NonNull ImageView ivCalendarItemPosology, @NonNull RelativeLayout llCalendarItemContent,
      @NonNull LinearLayout llCalendarItemEndDate, @NonNull LinearLayout llCalendarItemImages,
      @NonNull TextView tvCalendarItemPosology, @NonNull TextView tvCalendarItemTitle,
      @NonNull TextView tvCalendarLeftLimit) {
    this.rootView = rootView;
    this.flCalendarItemContent = flCalendarItemContent;
    this.ivCalendarItemCardboard = ivCalendarItemCardboard;
    this.ivCalendarItemCheck = ivCalendarItemCheck;
    this.ivCalendarItemMedicine = ivCalendarItemMedicine;
    this.ivCalendarItemPosology = ivCalendarItemPosology;
    this.llCalendarItemContent = llCalendarItemContent;
    this.llCalendarItemEndDate = llCalendarItemEndDate;
    this.llCalendarItemImages = llCalendarItemImages;
    this.tvCalendarItemPosology = tvCalendarItemPosology;
    this.tvCalendarItemTitle = tvCalendarItemTitle;
    this.tvCalendarLeftLimit = tvCalendarLeftLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root rather than parent, and parent
    // still provides layout parameters. A true attachToParent adds the root with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id before searching. A break therefore leaves id equal to the
    // id that returned null, and the shared code after the block reports it.
    missingId: {
      id = R.id.fl_calendar_item_content;
      FrameLayout flCalendarItemContent = ViewBindings.findChildViewById(rootView, id);
      if (flCalendarItemContent == null) {
        break missingId;
      }

      id = R.id.iv_calendar_item_cardboard;
      ImageView ivCalendarItemCardboard = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarItemCardboard == null) {
        break missingId;
      }

      id = R.id.iv_calendar_item_check;
      ImageView ivCalendarItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_calendar_item_medicine;
      ImageView ivCalendarItemMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarItemMedicine == null) {
        break missingId;
      }

      id = R.id.iv_calendar_item_posology;
      ImageView ivCalendarItemPosology = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarItemPosology == null) {
        break missingId;
      }

      // The variable's declared type decides the cast applied to the generic lookup result, so the
      // layout must use a RelativeLayout for this id.
      id = R.id.ll_calendar_item_content;
      RelativeLayout llCalendarItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarItemContent == null) {
        break missingId;
      }

      id = R.id.ll_calendar_item_end_date;
      LinearLayout llCalendarItemEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarItemEndDate == null) {
        break missingId;
      }

      id = R.id.ll_calendar_item_images;
      LinearLayout llCalendarItemImages = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarItemImages == null) {
        break missingId;
      }

      id = R.id.tv_calendar_item_posology;
      TextView tvCalendarItemPosology = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarItemPosology == null) {
        break missingId;
      }

      id = R.id.tv_calendar_item_title;
      TextView tvCalendarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_calendar_left_limit;
      TextView tvCalendarLeftLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarLeftLimit == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout and is not looked up. If the item's top element
      // is of another class, this throws ClassCastException after all eleven lookups have
      // succeeded.
      return new ItemCalendarPrescriptionBinding((RelativeLayout) rootView, flCalendarItemContent,
          ivCalendarItemCardboard, ivCalendarItemCheck, ivCalendarItemMedicine,
          ivCalendarItemPosology, llCalendarItemContent, llCalendarItemEndDate, llCalendarItemImages,
          tvCalendarItemPosology, tvCalendarItemTitle, tvCalendarLeftLimit);
    }
    // For example, if the first ten views are found but tv_calendar_left_limit is not, id holds
    // R.id.tv_calendar_left_limit, and the message ends with its full resource name,
    // id/tv_calendar_left_limit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
