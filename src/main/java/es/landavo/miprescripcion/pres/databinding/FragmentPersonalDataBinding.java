/*
 * Binds the personal-data layout, rooted in a RelativeLayout, and exposes seventeen child views as
 * final fields: four ImageView, two CircleImageView, one PrefixEditText, six FoodHabitWidget and
 * four TextView. inflate builds the tree from the layout resource and passes it to bind, and bind
 * can also be used on a tree inflated elsewhere. bind looks up every child by id in field order
 * and only then calls the private constructor, so no instance exists with a missing view. If any
 * id is absent, bind throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.common.widgets.FoodHabitWidget;
import es.landavo.miprescripcion.pres.common.widgets.PrefixEditText;

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, unlike the two CircleImageView fields below; the lookup in bind accepts
   * any view that is an ImageView or a subclass of it and throws ClassCastException otherwise.
   */
  @NonNull
  public final ImageView civPersonalData;

  /**
   * CircleImageView comes from the de.hdodenhof library; a view with this id of another class
   * makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView civPersonalDataBackBorder;

  @NonNull
  public final CircleImageView civPersonalDataUserImage;

  @NonNull
  public final ImageView demoImage;

  /**
   * PrefixEditText and FoodHabitWidget come from this app's common.widgets package; bind finds
   * them by id like the platform views, so the layout must declare these classes or subclasses of
   * them.
   */
  @NonNull
  public final PrefixEditText etPersonalDataNick;

  @NonNull
  public final FoodHabitWidget fhwPersonalDataBreakfast;

  @NonNull
  public final FoodHabitWidget fhwPersonalDataDinner;

  @NonNull
  public final FoodHabitWidget fhwPersonalDataFast;

  @NonNull
  public final FoodHabitWidget fhwPersonalDataLunch;

  @NonNull
  public final FoodHabitWidget fhwPersonalDataNight;

  @NonNull
  public final FoodHabitWidget fhwPersonalDataSnack;

  @NonNull
  public final ImageView ivPersonalDataCancelPicture;

  @NonNull
  public final ImageView ivPersonalDataEdit;

  @NonNull
  public final TextView tvPersonalDataAgeCardNumber;

  @NonNull
  public final TextView tvPersonalDataName;

  @NonNull
  public final TextView tvPersonalDataValidityDate;

  @NonNull
  public final TextView tvPersonalDataValidityTitle;

  /**
   * Private so that only bind, after all seventeen lookups succeed, can create an instance; the
   * parameter order must match the argument order in bind, since many parameters share a type and
   * a swap would still compile.
   */
  private FragmentPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView civPersonalData, @NonNull CircleImageView civPersonalDataBackBorder,
      @NonNull CircleImageView civPersonalDataUserImage, @NonNull ImageView demoImage,
      @NonNull PrefixEditText etPersonalDataNick,
      @NonNull FoodHabitWidget fhwPersonalDataBreakfast,
      @NonNull FoodHabitWidget fhwPersonalDataDinner, @NonNull FoodHabitWidget fhwPersonalDataFast,
      @NonNull FoodHabitWidget fhwPersonalDataLunch, @NonNull FoodHabitWidget fhwPersonalDataNight,
      @NonNull FoodHabitWidget fhwPersonalDataSnack,
      @NonNull ImageView ivPersonalDataCancelPicture, @NonNull ImageView ivPersonalDataEdit,
      @NonNull TextView tvPersonalDataAgeCardNumber, @NonNull TextView tvPersonalDataName,
      @NonNull TextView tvPersonalDataValidityDate,
      @NonNull TextView tvPersonalDataValidityTitle) {
    this.rootView = rootView;
    this.civPersonalData = civPersonalData;
    this.civPersonalDataBackBorder = civPersonalDataBackBorder;
    this.civPersonalDataUserImage = civPersonalDataUserImage;
    this.demoImage = demoImage;
    this.etPersonalDataNick = etPersonalDataNick;
    this.fhwPersonalDataBreakfast = fhwPersonalDataBreakfast;
    this.fhwPersonalDataDinner = fhwPersonalDataDinner;
    this.fhwPersonalDataFast = fhwPersonalDataFast;
    this.fhwPersonalDataLunch = fhwPersonalDataLunch;
    this.fhwPersonalDataNight = fhwPersonalDataNight;
    this.fhwPersonalDataSnack = fhwPersonalDataSnack;
    this.ivPersonalDataCancelPicture = ivPersonalDataCancelPicture;
    this.ivPersonalDataEdit = ivPersonalDataEdit;
    this.tvPersonalDataAgeCardNumber = tvPersonalDataAgeCardNumber;
    this.tvPersonalDataName = tvPersonalDataName;
    this.tvPersonalDataValidityDate = tvPersonalDataValidityDate;
    this.tvPersonalDataValidityTitle = tvPersonalDataValidityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // parameters; with attachToParent true the root is added by addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order and stop at the first failure, so only one missing id is reported;
    // for example, if the lunch and snack widgets are both absent, the message names
    // fhw_personal_data_lunch because it is checked first.
    missingId: {
      id = R.id.civ_personal_data;
      ImageView civPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalData == null) {
        break missingId;
      }

      id = R.id.civ_personal_data_back_border;
      // The variable's declared type drives the generic lookup; a view with this id of another
      // class throws ClassCastException here rather than yielding null.
      CircleImageView civPersonalDataBackBorder = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalDataBackBorder == null) {
        break missingId;
      }

      id = R.id.civ_personal_data_user_image;
      CircleImageView civPersonalDataUserImage = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalDataUserImage == null) {
        break missingId;
      }

      id = R.id.demo_image;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.et_personal_data_nick;
      PrefixEditText etPersonalDataNick = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalDataNick == null) {
        break missingId;
      }

      id = R.id.fhw_personal_data_breakfast;
      FoodHabitWidget fhwPersonalDataBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (fhwPersonalDataBreakfast == null) {
        break missingId;
      }

      id = R.id.fhw_personal_data_dinner;
      FoodHabitWidget fhwPersonalDataDinner = ViewBindings.findChildViewById(rootView, id);
      if (fhwPersonalDataDinner == null) {
        break missingId;
      }

      id = R.id.fhw_personal_data_fast;
      FoodHabitWidget fhwPersonalDataFast = ViewBindings.findChildViewById(rootView, id);
      if (fhwPersonalDataFast == null) {
        break missingId;
      }

      id = R.id.fhw_personal_data_lunch;
      FoodHabitWidget fhwPersonalDataLunch = ViewBindings.findChildViewById(rootView, id);
      if (fhwPersonalDataLunch == null) {
        break missingId;
      }

      id = R.id.fhw_personal_data_night;
      FoodHabitWidget fhwPersonalDataNight = ViewBindings.findChildViewById(rootView, id);
      if (fhwPersonalDataNight == null) {
        break missingId;
      }

      id = R.id.fhw_personal_data_snack;
      FoodHabitWidget fhwPersonalDataSnack = ViewBindings.findChildViewById(rootView, id);
      if (fhwPersonalDataSnack == null) {
        break missingId;
      }

      id = R.id.iv_personal_data_cancel_picture;
      ImageView ivPersonalDataCancelPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalDataCancelPicture == null) {
        break missingId;
      }

      id = R.id.iv_personal_data_edit;
      ImageView ivPersonalDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalDataEdit == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_age_card_number;
      TextView tvPersonalDataAgeCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataAgeCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_name;
      TextView tvPersonalDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataName == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_validity_date;
      TextView tvPersonalDataValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataValidityDate == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_validity_title;
      TextView tvPersonalDataValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataValidityTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the six FoodHabitWidget values share a
      // type, so only their positions decide which field each lands in. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentPersonalDataBinding((RelativeLayout) rootView, civPersonalData,
          civPersonalDataBackBorder, civPersonalDataUserImage, demoImage, etPersonalDataNick,
          fhwPersonalDataBreakfast, fhwPersonalDataDinner, fhwPersonalDataFast, fhwPersonalDataLunch,
          fhwPersonalDataNight, fhwPersonalDataSnack, ivPersonalDataCancelPicture, ivPersonalDataEdit,
          tvPersonalDataAgeCardNumber, tvPersonalDataName, tvPersonalDataValidityDate,
          tvPersonalDataValidityTitle);
    }
    // getResourceName gives the package:type/name form of the first missing id, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
