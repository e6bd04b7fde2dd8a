/*
 * Binds the personal card layout to typed fields. inflate turns the layout resource into a view
 * tree and passes it to bind. bind looks up eight child views by resource id and wraps them, with
 * the root, in a holder whose fields never change. Callers then read the public fields instead of
 * searching the tree again. The root view must be a LinearLayout. If a child is absent, bind
 * throws with the resource name of the first id that was not found.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import es.landavo.miprescripcion.pres.R;

/**
 * Instances come only from bind, so every field refers to a view that was found in the tree.
 */
public final class LayoutPersonalCardBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bPersonalCardEdit;

  @NonNull
  public final CircleImageView civPersonalCard;

  @NonNull
  public final LinearLayout llPersonalCard;

  @NonNull
  public final TextView tvPersonalCardAgeCardNumber;

  @NonNull
  public final TextView tvPersonalCardExpirationDate;

  @NonNull
  public final TextView tvPersonalCardName;

  @NonNull
  public final TextView tvPersonalCardNick;

  @NonNull
  public final TextView tvPersonalCardSurname;

  /**
   * Private, so the null checks in bind cannot be bypassed.
   */
  private LayoutPersonalCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bPersonalCardEdit, @NonNull CircleImageView civPersonalCard,
      @NonNull LinearLayout llPersonalCard, @NonNull TextView tvPersonalCardAgeCardNumber,
      @NonNull TextView tvPersonalCardExpirationDate, @NonNull TextView tvPersonalCardName,
      @NonNull TextView tvPersonalCardNick, @NonNull TextView tvPersonalCardSurname) {
    this.rootView = rootView;
    this.bPersonalCardEdit = bPersonalCardEdit;
    this.civPersonalCard = civPersonalCard;
    this.llPersonalCard = llPersonalCard;
    this.tvPersonalCardAgeCardNumber = tvPersonalCardAgeCardNumber;
    this.tvPersonalCardExpirationDate = tvPersonalCardExpirationDate;
    this.tvPersonalCardName = tvPersonalCardName;
    this.tvPersonalCardNick = tvPersonalCardNick;
    this.tvPersonalCardSurname = tvPersonalCardSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards. So
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.layout_personal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block and skips the return, with id still holding the lookup
    // that failed. The order of the lookups below therefore decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.b_personal_card_edit;
      ImageButton bPersonalCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (bPersonalCardEdit == null) {
        break missingId;
      }

      id = R.id.civ_personal_card;
      CircleImageView civPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalCard == null) {
        break missingId;
      }

      id = R.id.ll_personal_card;
      LinearLayout llPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalCard == null) {
        break missingId;
      }

      id = R.id.tv_personal_card_age_card_number;
      TextView tvPersonalCardAgeCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardAgeCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_personal_card_expiration_date;
      TextView tvPersonalCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_personal_card_name;
      TextView tvPersonalCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardName == null) {
        break missingId;
      }

      id = R.id.tv_personal_card_nick;
      TextView tvPersonalCardNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardNick == null) {
        break missingId;
      }

      id = R.id.tv_personal_card_surname;
      TextView tvPersonalCardSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCardSurname == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new LayoutPersonalCardBinding((LinearLayout) rootView, bPersonalCardEdit,
          civPersonalCard, llPersonalCard, tvPersonalCardAgeCardNumber,
          tvPersonalCardExpirationDate, tvPersonalCardName, tvPersonalCardNick,
          tvPersonalCardSurname);
    }
    // Reached only through a break. getResourceName turns the failing int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
