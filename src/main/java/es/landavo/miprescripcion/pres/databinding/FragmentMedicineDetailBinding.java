/*
 * Wraps the medicine-detail layout, whose root is a ScrollView, and exposes its two buttons, one
 * LinearLayout and eight text views as final fields so callers reach them without repeated
 * lookups. inflate builds the view tree from the layout resource and hands it to bind, which finds
 * every child by id and passes them to the private constructor. bind can also be called on its own
 * for a tree inflated elsewhere. No lookup happens after construction, so the fields keep pointing
 * at the views found at bind time. A layout missing any of the eleven ids makes bind throw instead
 * of returning a partial object.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentMedicineDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bMedicineDetailAddMyMedicines;

  @NonNull
  public final Button bMedicineDetailProspect;

  @NonNull
  public final LinearLayout llMedicineDetailWay;

  @NonNull
  public final TextView tvMedicineDetailActivePrinciple;

  @NonNull
  public final TextView tvMedicineDetailAuthorization;

  @NonNull
  public final TextView tvMedicineDetailDose;

  @NonNull
  public final TextView tvMedicineDetailLaboratory;

  @NonNull
  public final TextView tvMedicineDetailMarketed;

  @NonNull
  public final TextView tvMedicineDetailName;

  @NonNull
  public final TextView tvMedicineDetailNationalCode;

  @NonNull
  public final TextView tvMedicineDetailWay;

  private FragmentMedicineDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button bMedicineDetailAddMyMedicines, @NonNull Button bMedicineDetailProspect,
      @NonNull LinearLayout llMedicineDetailWay, @NonNull TextView tvMedicineDetailActivePrinciple,
      @NonNull TextView tvMedicineDetailAuthorization, @NonNull TextView tvMedicineDetailDose,
      @NonNull TextView tvMedicineDetailLaboratory, @NonNull TextView tvMedicineDetailMarketed,
      @NonNull TextView tvMedicineDetailName, @NonNull TextView tvMedicineDetailNationalCode,
      @NonNull TextView tvMedicineDetailWay) {
    this.rootView = rootView;
    this.bMedicineDetailAddMyMedicines = bMedicineDetailAddMyMedicines;
    this.bMedicineDetailProspect = bMedicineDetailProspect;
    this.llMedicineDetailWay = llMedicineDetailWay;
    this.tvMedicineDetailActivePrinciple = tvMedicineDetailActivePrinciple;
    this.tvMedicineDetailAuthorization = tvMedicineDetailAuthorization;
    this.tvMedicineDetailDose = tvMedicineDetailDose;
    this.tvMedicineDetailLaboratory = tvMedicineDetailLaboratory;
    this.tvMedicineDetailMarketed = tvMedicineDetailMarketed;
    this.tvMedicineDetailName = tvMedicineDetailName;
    this.tvMedicineDetailNationalCode = tvMedicineDetailNationalCode;
    this.tvMedicineDetailWay = tvMedicineDetailWay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // parent is still used to build the root's layout parameters; attaching is then done by
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_medicine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first failure, so only one missing id is ever
    // reported; for example, if both the dose and name views are absent, the message names
    // tv_medicine_detail_dose because it is checked before the name.
    missingId: {
      id = R.id.b_medicine_detail_add_my_medicines;
      // findChildViewById searches below the root and returns null when nothing matches; its
      // generic result takes the variable's type, so a view of another class with this id throws
      // ClassCastException here instead of being skipped.
      Button bMedicineDetailAddMyMedicines = ViewBindings.findChildViewById(rootView, id);
      if (bMedicineDetailAddMyMedicines == null) {
        break missingId;
      }

      id = R.id.b_medicine_detail_prospect;
      Button bMedicineDetailProspect = ViewBindings.findChildViewById(rootView, id);
      if (bMedicineDetailProspect == null) {
        break missingId;
      }

      id = R.id.ll_medicine_detail_way;
      LinearLayout llMedicineDetailWay = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineDetailWay == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_active_principle;
      TextView tvMedicineDetailActivePrinciple = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailActivePrinciple == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_authorization;
      TextView tvMedicineDetailAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_dose;
      TextView tvMedicineDetailDose = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailDose == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_laboratory;
      TextView tvMedicineDetailLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailLaboratory == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_marketed;
      TextView tvMedicineDetailMarketed = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailMarketed == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_name;
      TextView tvMedicineDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_national_code;
      TextView tvMedicineDetailNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailNationalCode == null) {
        break missingId;
      }

      id = R.id.tv_medicine_detail_way;
      TextView tvMedicineDetailWay = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDetailWay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast last, so a root that is
      // not a ScrollView throws ClassCastException only after every child was found.
      return new FragmentMedicineDetailBinding((ScrollView) rootView, bMedicineDetailAddMyMedicines,
          bMedicineDetailProspect, llMedicineDetailWay, tvMedicineDetailActivePrinciple,
          tvMedicineDetailAuthorization, tvMedicineDetailDose, tvMedicineDetailLaboratory,
          tvMedicineDetailMarketed, tvMedicineDetailName, tvMedicineDetailNationalCode,
          tvMedicineDetailWay);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
