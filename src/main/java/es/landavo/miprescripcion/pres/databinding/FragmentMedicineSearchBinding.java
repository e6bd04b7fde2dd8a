/*
 * Binds the medicine-search layout, rooted in a RelativeLayout, exposing its text input, three
 * image views, one nested RelativeLayout and three text views as final fields. inflate builds the
 * tree from the layout resource and passes it to bind, and bind may also be called alone on a tree
 * inflated elsewhere. bind looks up the eight children by id in a fixed order and only then calls
 * the private constructor, so a binding exists only when all were found. The fields are set once
 * and are not looked up again.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentMedicineSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchMedicine;

  @NonNull
  public final ImageView ivSearchMedicineBarcode;

  @NonNull
  public final ImageView ivSearchMedicineCard;

  @NonNull
  public final ImageView ivSearchMedicineSearch;

  /**
   * A RelativeLayout found below the root, so it is a different object from rootView even though
   * both share a class.
   */
  @NonNull
  public final RelativeLayout rlInputCode;

  @NonNull
  public final TextView tvSearchMedicineMessage;

  @NonNull
  public final TextView tvSearchMedicineNationalCodeInfo;

  @NonNull
  public final TextView tvSearchMedicineTitle;

  private FragmentMedicineSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchMedicine, @NonNull ImageView ivSearchMedicineBarcode,
      @NonNull ImageView ivSearchMedicineCard, @NonNull ImageView ivSearchMedicineSearch,
      @NonNull RelativeLayout rlInputCode, @NonNull TextView tvSearchMedicineMessage,
      @NonNull TextView tvSearchMedicineNationalCodeInfo, @NonNull TextView tvSearchMedicineTitle) {
    this.rootView = rootView;
    this.etSearchMedicine = etSearchMedicine;
    this.ivSearchMedicineBarcode = ivSearchMedicineBarcode;
    this.ivSearchMedicineCard = ivSearchMedicineCard;
    this.ivSearchMedicineSearch = ivSearchMedicineSearch;
    this.rlInputCode = rlInputCode;
    this.tvSearchMedicineMessage = tvSearchMedicineMessage;
    this.tvSearchMedicineNationalCodeInfo = tvSearchMedicineNationalCodeInfo;
    this.tvSearchMedicineTitle = tvSearchMedicineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching and makes it return the layout's own
    // root; when attachToParent is true the root is added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_medicine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the field order, so when several ids are missing the error names only the
    // first; for example, with both the barcode and search image views absent, the message names
    // iv_search_medicine_barcode.
    missingId: {
      id = R.id.et_search_medicine;
      EditText etSearchMedicine = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMedicine == null) {
        break missingId;
      }

      id = R.id.iv_search_medicine_barcode;
      ImageView ivSearchMedicineBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMedicineBarcode == null) {
        break missingId;
      }

      id = R.id.iv_search_medicine_card;
      ImageView ivSearchMedicineCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMedicineCard == null) {
        break missingId;
      }

      id = R.id.iv_search_medicine_search;
      ImageView ivSearchMedicineSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMedicineSearch == null) {
        break missingId;
      }

      id = R.id.rl_input_code;
      RelativeLayout rlInputCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInputCode == null) {
        break missingId;
      }

      id = R.id.tv_search_medicine_message;
      TextView tvSearchMedicineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMedicineMessage == null) {
        break missingId;
      }

      id = R.id.tv_search_medicine_national_code_info;
      TextView tvSearchMedicineNationalCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMedicineNationalCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_search_medicine_title;
      TextView tvSearchMedicineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMedicineTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups succeed, so a root
      // of another class throws ClassCastException at this point.
      return new FragmentMedicineSearchBinding((RelativeLayout) rootView, etSearchMedicine,
          ivSearchMedicineBarcode, ivSearchMedicineCard, ivSearchMedicineSearch, rlInputCode,
          tvSearchMedicineMessage, tvSearchMedicineNationalCodeInfo, tvSearchMedicineTitle);
    }
    // The failing id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
