/*
 * Ties the views of the prescription fragment layout to typed, non-null fields so callers can use
 * them without repeated id lookups. The static inflate method inflates the layout and passes its
 * root to bind, which looks up each child by id in a fixed order. If every lookup succeeds, bind
 * builds the instance through the private constructor; otherwise it throws an exception naming the
 * first id it could not find. Once built, an instance only holds view references assigned once,
 * and getRoot returns the top-level RelativeLayout. A caller must obtain an instance through
 * inflate or bind before touching any field.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.common.widgets.DateWidget;
import es.landavo.miprescripcion.pres.common.widgets.FoodHabitWidget;
import es.landavo.miprescripcion.pres.common.widgets.RadioListWidget;
import es.landavo.miprescripcion.pres.common.widgets.UnitWidget;

/**
 * Holds one final reference per child view found by bind, plus the root, so a field can never be
 * reassigned after construction.
 */
public final class FragmentPrescriptionBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, and exposed only through getRoot; it is the same object
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bPrescriptionProspect;

  @NonNull
  public final Button bPrescriptionReactionsAdvise;

  /**
   * Seven checkboxes follow; four share their suffixes with the four spinners below, but that
   * pairing exists only in the names, and nothing in this class links a checkbox to a spinner.
   */
  @NonNull
  public final AppCompatCheckBox cbPrescriptionAdvise;

  @NonNull
  public final AppCompatCheckBox cbPrescriptionBreak;

  @NonNull
  public final AppCompatCheckBox cbPrescriptionBreakfast;

  @NonNull
  public final AppCompatCheckBox cbPrescriptionDinner;

  @NonNull
  public final AppCompatCheckBox cbPrescriptionFast;

  @NonNull
  public final AppCompatCheckBox cbPrescriptionLunch;

  @NonNull
  public final AppCompatCheckBox cbPrescriptionNight;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final EditText etPrescriptionNeeding;

  @NonNull
  public final ImageView ivPrescriptionCarton;

  @NonNull
  public final ImageView ivPrescriptionCartonCancel;

  @NonNull
  public final ImageView ivPrescriptionCmpressed;

  @NonNull
  public final ImageView ivPrescriptionCompressCancel;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the layout must hold that type or a
   * subclass at this id; a plain ImageView there would fail the typed assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivPrescriptionDetailDrivingDanger;

  @NonNull
  public final LinearLayout llPrescriptionAspect;

  @NonNull
  public final LinearLayout llPrescriptionCode;

  @NonNull
  public final LinearLayout llPrescriptionDoseDuration;

  @NonNull
  public final LinearLayout llPrescriptionInfoLastProduct;

  @NonNull
  public final LinearLayout llPrescriptionInstructions;

  @NonNull
  public final LinearLayout llPrescriptionLunchPeriodicity;

  @NonNull
  public final LinearLayout llPrescriptionNationalCode;

  @NonNull
  public final LinearLayout llPrescriptionNeeding;

  @NonNull
  public final LinearLayout llPrescriptionPosologyDefault;

  @NonNull
  public final LinearLayout llPrescriptionReactions;

  @NonNull
  public final LinearLayout llPrescriptionWay;

  /**
   * The custom widget fields that follow (date, radio-list, unit and food-habit widgets) are bound
   * exactly like the platform views, so the layout must declare those widget classes, or
   * subclasses, at their ids.
   */
  @NonNull
  public final DateWidget rlwPrescriptionEndDate;

  @NonNull
  public final DateWidget rlwPrescriptionInitialDate;

  @NonNull
  public final RadioListWidget rlwPrescriptionPeriodicity;

  @NonNull
  public final UnitWidget rlwPrescriptionPeriodicityQuantity;

  @NonNull
  public final DateWidget rlwPrescriptionRenovationDate;

  @NonNull
  public final FoodHabitWidget rlwPrescriptionTakeHour;

  @NonNull
  public final UnitWidget rlwPrescriptionUnit;

  @NonNull
  public final RadioListWidget rlwPrescriptionUnitTypes;

  /**
   * Four spinners sharing suffixes with four of the checkboxes above; each one is looked up and
   * checked on its own.
   */
  @NonNull
  public final Spinner spPrescriptionBreak;

  @NonNull
  public final Spinner spPrescriptionBreakfast;

  @NonNull
  public final Spinner spPrescriptionDinner;

  @NonNull
  public final Spinner spPrescriptionLunch;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvLastProductInfo;

  @NonNull
  public final TextView tvObservationsTitle;

  @NonNull
  public final TextView tvPrescriptionCode;

  @NonNull
  public final TextView tvPrescriptionDescription;

  @NonNull
  public final TextView tvPrescriptionDetailDescription;

  @NonNull
  public final TextView tvPrescriptionDoseDuration;

  @NonNull
  public final TextView tvPrescriptionInstructions;

  @NonNull
  public final TextView tvPrescriptionInstructionsTitle;

  @NonNull
  public final TextView tvPrescriptionNationalCodeLastDispensation;

  @NonNull
  public final TextView tvPrescriptionPosologyDefault;

  @NonNull
  public final TextView tvPrescriptionState;

  @NonNull
  public final TextView tvPrescriptionWay;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * parameter. Arguments are positional, so the order here must match the call at the end of bind
   * exactly. Swapping two parameters of the same type, such as two TextViews, still compiles but
   * binds the wrong view to a field. Adding a view to the binding means adding a field, a
   * parameter, an assignment and a lookup.
   */
  private FragmentPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bPrescriptionProspect, @NonNull Button bPrescriptionReactionsAdvise,
      @NonNull AppCompatCheckBox cbPrescriptionAdvise, @NonNull AppCompatCheckBox cbPrescriptionBreak,
      @NonNull AppCompatCheckBox cbPrescriptionBreakfast,
      @NonNull AppCompatCheckBox cbPrescriptionDinner, @NonNull AppCompatCheckBox cbPrescriptionFast,
      @NonNull AppCompatCheckBox cbPrescriptionLunch, @NonNull AppCompatCheckBox cbPrescriptionNight,
      @NonNull ImageView demoImage, @NonNull EditText etPrescriptionNeeding,
      @NonNull ImageView ivPrescriptionCarton, @NonNull ImageView ivPrescriptionCartonCancel,
      @NonNull ImageView ivPrescriptionCmpressed,
      @NonNull ImageView ivPrescriptionCompressCancel,
      @NonNull AppCompatImageView ivPrescriptionDetailDrivingDanger,
      @NonNull LinearLayout llPrescriptionAspect, @NonNull LinearLayout llPrescriptionCode,
      @NonNull LinearLayout llPrescriptionDoseDuration,
      @NonNull LinearLayout llPrescriptionInfoLastProduct,
      @NonNull LinearLayout llPrescriptionInstructions,
      @NonNull LinearLayout llPrescriptionLunchPeriodicity,
      @NonNull LinearLayout llPrescriptionNationalCode, @NonNull LinearLayout llPrescriptionNeeding,
      @NonNull LinearLayout llPrescriptionPosologyDefault,
      @NonNull LinearLayout llPrescriptionReactions, @NonNull LinearLayout llPrescriptionWay,
      @NonNull DateWidget rlwPrescriptionEndDate, @NonNull DateWidget rlwPrescriptionInitialDate,
      @NonNull RadioListWidget rlwPrescriptionPeriodicity,
      @NonNull UnitWidget rlwPrescriptionPeriodicityQuantity,
      @NonNull DateWidget rlwPrescriptionRenovationDate,
      @NonNull FoodHabitWidget rlwPrescriptionTakeHour, @NonNull UnitWidget rlwPrescriptionUnit,
      @NonNull RadioListWidget rlwPrescriptionUnitTypes, @NonNull Spinner spPrescriptionBreak,
      @NonNull Spinner spPrescriptionBreakfast, @NonNull Spinner spPrescriptionDinner,
      @NonNull Spinner spPrescriptionLunch, @NonNull TextView textView3,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvLastProductInfo,
      @NonNull TextView tvObservationsTitle, @NonNull TextView tvPrescriptionCode,
      @NonNull TextView tvPrescriptionDescription,
      @NonNull TextView tvPrescriptionDetailDescription,
      @NonNull TextView tvPrescriptionDoseDuration,
      @NonNull TextView tvPrescriptionInstructions,
      @NonNull TextView tvPrescriptionInstructionsTitle,
      @NonNull TextView tvPrescriptionNationalCodeLastDispensation,
      @NonNull TextView tvPrescriptionPosologyDefault, @NonNull TextView tvPrescriptionState,
      @NonNull TextView tvPrescriptionWay) {
    // Each assignment stores the reference it receives without copying, so the fields point at the
    // live views that belong to the inflated hierarchy.
    this.rootView = rootView;
    this.bPrescriptionProspect = bPrescriptionProspect;
    this.bPrescriptionReactionsAdvise = bPrescriptionReactionsAdvise;
    this.cbPrescriptionAdvise = cbPrescriptionAdvise;
    this.cbPrescriptionBreak = cbPrescriptionBreak;
    this.cbPrescriptionBreakfast = cbPrescriptionBreakfast;
    this.cbPrescriptionDinner = cbPrescriptionDinner;
    this.cbPrescriptionFast = cbPrescriptionFast;
    this.cbPrescriptionLunch = cbPrescriptionLunch;
    this.cbPrescriptionNight = cbPrescriptionNight;
    this.demoImage = demoImage;
    this.etPrescriptionNeeding = etPrescriptionNeeding;
    this.ivPrescriptionCarton = ivPrescriptionCarton;
    this.ivPrescriptionCartonCancel = ivPrescriptionCartonCancel;
    this.ivPrescriptionCmpressed = ivPrescriptionCmpressed;
    this.ivPrescriptionCompressCancel = ivPrescriptionCompressCancel;
    this.ivPrescriptionDetailDrivingDanger = ivPrescriptionDetailDrivingDanger;
    this.llPrescriptionAspect = llPrescriptionAspect;
    this.llPrescriptionCode = llPrescriptionCode;
    this.llPrescriptionDoseDuration = llPrescriptionDoseDuration;
    this.llPrescriptionInfoLastProduct = llPrescriptionInfoLastProduct;
    this.llPrescriptionInstructions = llPrescriptionInstructions;
    this.llPrescriptionLunchPeriodicity = llPrescriptionLunchPeriodicity;
    this.llPrescriptionNationalCode = llPrescriptionNationalCode;
    this.llPrescriptionNeeding = llPrescriptionNeeding;
    this.llPrescriptionPosologyDefault = llPrescriptionPosologyDefault;
    this.llPrescriptionReactions = llPrescriptionReactions;
    this.llPrescriptionWay = llPrescriptionWay;
    this.rlwPrescriptionEndDate = rlwPrescriptionEndDate;
    this.rlwPrescriptionInitialDate = rlwPrescriptionInitialDate;
    this.rlwPrescriptionPeriodicity = rlwPrescriptionPeriodicity;
    this.rlwPrescriptionPeriodicityQuantity = rlwPrescriptionPeriodicityQuantity;
    this.rlwPrescriptionRenovationDate = rlwPrescriptionRenovationDate;
    this.rlwPrescriptionTakeHour = rlwPrescriptionTakeHour;
    this.rlwPrescriptionUnit = rlwPrescriptionUnit;
    this.rlwPrescriptionUnitTypes = rlwPrescriptionUnitTypes;
    this.spPrescriptionBreak = spPrescriptionBreak;
    this.spPrescriptionBreakfast = spPrescriptionBreakfast;
    this.spPrescriptionDinner = spPrescriptionDinner;
    this.spPrescriptionLunch = spPrescriptionLunch;
    this.textView3 = textView3;
    this.tvDurationTitle = tvDurationTitle;
    this.tvLastProductInfo = tvLastProductInfo;
    this.tvObservationsTitle = tvObservationsTitle;
    this.tvPrescriptionCode = tvPrescriptionCode;
    this.tvPrescriptionDescription = tvPrescriptionDescription;
    this.tvPrescriptionDetailDescription = tvPrescriptionDetailDescription;
    this.tvPrescriptionDoseDuration = tvPrescriptionDoseDuration;
    this.tvPrescriptionInstructions = tvPrescriptionInstructions;
    this.tvPrescriptionInstructionsTitle = tvPrescriptionInstructionsTitle;
    this.tvPrescriptionNationalCodeLastDispensation = tvPrescriptionNationalCodeLastDispensation;
    this.tvPrescriptionPosologyDefault = tvPrescriptionPosologyDefault;
    this.tvPrescriptionState = tvPrescriptionState;
    this.tvPrescriptionWay = tvPrescriptionWay;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type from View to RelativeLayout so callers can
   * use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind checked and cast, so it is always the view the child
    // fields were found under.
    return rootView;
  }

  /**
   * Builds a binding from a fresh copy of the layout. The parent is used to work out layout
   * parameters and, when attachToParent is true, to receive the new view.
   */
  @NonNull
  public static FragmentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller wants the view attached. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_prescription, parent, false);
    // Attachment is done by hand only when requested, so a caller asking for it must supply a
    // parent to add the view to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root rather than on the parent, so the lookups search only this
    // layout's own subtree and the RelativeLayout cast applies to the layout's top element.
    return bind(root);
  }

  /**
   * Can also bind a view hierarchy that was inflated elsewhere, for example by a fragment. Each
   * lookup uses ViewBindings.findChildViewById, which searches beneath rootView for a view with
   * the given id and returns null when none exists.
   */
  @NonNull
  public static FragmentPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into a jump past the return statement to the
    // error path, with id still holding the id that failed. The check stops at the first absent
    // view, so later ids are never examined and only one is reported.
    missingId: {
      // The lookups run in the same order as the field declarations. The lookup method is generic,
      // so the declared type of each local variable decides the cast. A view that is present but
      // of another type throws ClassCastException at that assignment rather than producing the
      // missing-view message below.
      id = R.id.b_prescription_prospect;
      Button bPrescriptionProspect = ViewBindings.findChildViewById(rootView, id);
      if (bPrescriptionProspect == null) {
        break missingId;
      }

      id = R.id.b_prescription_reactions_advise;
      Button bPrescriptionReactionsAdvise = ViewBindings.findChildViewById(rootView, id);
      if (bPrescriptionReactionsAdvise == null) {
        break missingId;
      }

      id = R.id.cb_prescription_advise;
      AppCompatCheckBox cbPrescriptionAdvise = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionAdvise == null) {
        break missingId;
      }

      id = R.id.cb_prescription_break;
      AppCompatCheckBox cbPrescriptionBreak = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionBreak == null) {
        break missingId;
      }

      id = R.id.cb_prescription_breakfast;
      AppCompatCheckBox cbPrescriptionBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionBreakfast == null) {
        break missingId;
      }

      id = R.id.cb_prescription_dinner;
      AppCompatCheckBox cbPrescriptionDinner = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionDinner == null) {
        break missingId;
      }

      id = R.id.cb_prescription_fast;
      AppCompatCheckBox cbPrescriptionFast = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionFast == null) {
        break missingId;
      }

      id = R.id.cb_prescription_lunch;
      AppCompatCheckBox cbPrescriptionLunch = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionLunch == null) {
        break missingId;
      }

      id = R.id.cb_prescription_night;
      AppCompatCheckBox cbPrescriptionNight = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionNight == null) {
        break missingId;
      }

      // The same null-check pattern repeats for every id. Removing one of these checks would let a
      // null reach a field annotated @NonNull and fail later, far from its cause.
      id = R.id.demo_image;
      ImageView demoImage = ViewBindings.findChildViewById(rootView, id);
      if (demoImage == null) {
        break missingId;
      }

      id = R.id.et_prescription_needing;
      EditText etPrescriptionNeeding = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriptionNeeding == null) {
        break missingId;
      }

      id = R.id.iv_prescription_carton;
      ImageView ivPrescriptionCarton = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionCarton == null) {
        break missingId;
      }

      id = R.id.iv_prescription_carton_cancel;
      ImageView ivPrescriptionCartonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionCartonCancel == null) {
        break missingId;
      }

      id = R.id.iv_prescription_cmpressed;
      ImageView ivPrescriptionCmpressed = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionCmpressed == null) {
        break missingId;
      }

      id = R.id.iv_prescription_compress_cancel;
      ImageView ivPrescriptionCompressCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionCompressCancel == null) {
        break missingId;
      }

      // This is the only lookup typed as AppCompatImageView; the other image lookups accept any
      // ImageView.
      id = R.id.iv_prescription_detail_driving_danger;
      AppCompatImageView ivPrescriptionDetailDrivingDanger = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionDetailDrivingDanger == null) {
        break missingId;
      }

      // The eleven LinearLayout containers are checked one by one like the leaf views, even though
      // some of the later leaf views may sit inside them.
      id = R.id.ll_prescription_aspect;
      LinearLayout llPrescriptionAspect = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionAspect == null) {
        break missingId;
      }

      id = R.id.ll_prescription_code;
      LinearLayout llPrescriptionCode = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionCode == null) {
        break missingId;
      }

      id = R.id.ll_prescription_dose_duration;
      LinearLayout llPrescriptionDoseDuration = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionDoseDuration == null) {
        break missingId;
      }

      id = R.id.ll_prescription_info_last_product;
      LinearLayout llPrescriptionInfoLastProduct = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionInfoLastProduct == null) {
        break missingId;
      }

      id = R.id.ll_prescription_instructions;
      LinearLayout llPrescriptionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionInstructions == null) {
        break missingId;
      }

      id = R.id.ll_prescription_lunch_periodicity;
      LinearLayout llPrescriptionLunchPeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionLunchPeriodicity == null) {
        break missingId;
      }

      id = R.id.ll_prescription_national_code;
      LinearLayout llPrescriptionNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionNationalCode == null) {
        break missingId;
      }

      id = R.id.ll_prescription_needing;
      LinearLayout llPrescriptionNeeding = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionNeeding == null) {
        break missingId;
      }

      id = R.id.ll_prescription_posology_default;
      LinearLayout llPrescriptionPosologyDefault = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionPosologyDefault == null) {
        break missingId;
      }

      id = R.id.ll_prescription_reactions;
      LinearLayout llPrescriptionReactions = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionReactions == null) {
        break missingId;
      }

      id = R.id.ll_prescription_way;
      LinearLayout llPrescriptionWay = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionWay == null) {
        break missingId;
      }

      // The custom widgets are found by id like any other view. Their own initialisation has
      // already run during inflation, before this lookup takes place.
      id = R.id.rlw_prescription_end_date;
      DateWidget rlwPrescriptionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionEndDate == null) {
        break missingId;
      }

      id = R.id.rlw_prescription_initial_date;
      DateWidget rlwPrescriptionInitialDate = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionInitialDate == null) {
        break missingId;
      }

      // The RadioListWidget here and the one at rlw_prescription_unit_types are distinct views;
      // each must be present under its own id.
      id = R.id.rlw_prescription_periodicity;
      RadioListWidget rlwPrescriptionPeriodicity = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionPeriodicity == null) {
        break missingId;
      }

      id = R.id.rlw_prescription_periodicity_quantity;
      UnitWidget rlwPrescriptionPeriodicityQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionPeriodicityQuantity == null) {
        break missingId;
      }

      id = R.id.rlw_prescription_renovation_date;
      DateWidget rlwPrescriptionRenovationDate = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionRenovationDate == null) {
        break missingId;
      }

      id = R.id.rlw_prescription_take_hour;
      FoodHabitWidget rlwPrescriptionTakeHour = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionTakeHour == null) {
        break missingId;
      }

      id = R.id.rlw_prescription_unit;
      UnitWidget rlwPrescriptionUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionUnit == null) {
        break missingId;
      }

      id = R.id.rlw_prescription_unit_types;
      RadioListWidget rlwPrescriptionUnitTypes = ViewBindings.findChildViewById(rootView, id);
      if (rlwPrescriptionUnitTypes == null) {
        break missingId;
      }

      // The four spinner lookups are independent of one another, so a layout variant that removes
      // just one of them still fails here with that spinner's id.
      id = R.id.sp_prescription_break;
      Spinner spPrescriptionBreak = ViewBindings.findChildViewById(rootView, id);
      if (spPrescriptionBreak == null) {
        break missingId;
      }

      id = R.id.sp_prescription_breakfast;
      Spinner spPrescriptionBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (spPrescriptionBreakfast == null) {
        break missingId;
      }

      id = R.id.sp_prescription_dinner;
      Spinner spPrescriptionDinner = ViewBindings.findChildViewById(rootView, id);
      if (spPrescriptionDinner == null) {
        break missingId;
      }

      id = R.id.sp_prescription_lunch;
      Spinner spPrescriptionLunch = ViewBindings.findChildViewById(rootView, id);
      if (spPrescriptionLunch == null) {
        break missingId;
      }

      // Unlike most of the ids, which are snake_case, these constants are spelled as they appear
      // in the layout resource, so renaming an id in the layout means renaming the matching
      // constant here.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvLastProductInfo;
      TextView tvLastProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastProductInfo == null) {
        break missingId;
      }

      id = R.id.tvObservationsTitle;
      TextView tvObservationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObservationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_prescription_code;
      TextView tvPrescriptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionCode == null) {
        break missingId;
      }

      id = R.id.tv_prescription_description;
      TextView tvPrescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDescription == null) {
        break missingId;
      }

      // Description and detail description are separate ids, and each must resolve to its own
      // view.
      id = R.id.tv_prescription_detail_description;
      TextView tvPrescriptionDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_prescription_dose_duration;
      TextView tvPrescriptionDoseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionDoseDuration == null) {
        break missingId;
      }

      id = R.id.tv_prescription_instructions;
      TextView tvPrescriptionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionInstructions == null) {
        break missingId;
      }

      id = R.id.tv_prescription_instructions_title;
      TextView tvPrescriptionInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionInstructionsTitle == null) {
        break missingId;
      }

      // The longest id in the set; like the others, it must exist somewhere beneath rootView.
      id = R.id.tv_prescription_national_code_last_dispensation;
      TextView tvPrescriptionNationalCodeLastDispensation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionNationalCodeLastDispensation == null) {
        break missingId;
      }

      id = R.id.tv_prescription_posology_default;
      TextView tvPrescriptionPosologyDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionPosologyDefault == null) {
        break missingId;
      }

      id = R.id.tv_prescription_state;
      TextView tvPrescriptionState = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionState == null) {
        break missingId;
      }

      // This is the last of the 53 lookups. Reaching the return below means every child view was
      // found with a compatible type.
      id = R.id.tv_prescription_way;
      TextView tvPrescriptionWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionWay == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of any type other than
      // RelativeLayout fails with ClassCastException instead of the missing-view message. Every
      // argument is non-null at this point, which keeps the constructor's @NonNull contract.
      return new FragmentPrescriptionBinding((RelativeLayout) rootView, bPrescriptionProspect,
          bPrescriptionReactionsAdvise, cbPrescriptionAdvise, cbPrescriptionBreak,
          cbPrescriptionBreakfast, cbPrescriptionDinner, cbPrescriptionFast, cbPrescriptionLunch,
          cbPrescriptionNight, demoImage, etPrescriptionNeeding, ivPrescriptionCarton,
          ivPrescriptionCartonCancel, ivPrescriptionCmpressed, ivPrescriptionCompressCancel,
          ivPrescriptionDetailDrivingDanger, llPrescriptionAspect, llPrescriptionCode,
          llPrescriptionDoseDuration, llPrescriptionInfoLastProduct, llPrescriptionInstructions,
          llPrescriptionLunchPeriodicity, llPrescriptionNationalCode, llPrescriptionNeeding,
          llPrescriptionPosologyDefault, llPrescriptionReactions, llPrescriptionWay,
          rlwPrescriptionEndDate, rlwPrescriptionInitialDate, rlwPrescriptionPeriodicity,
          rlwPrescriptionPeriodicityQuantity, rlwPrescriptionRenovationDate,
          rlwPrescriptionTakeHour, rlwPrescriptionUnit, rlwPrescriptionUnitTypes,
          spPrescriptionBreak, spPrescriptionBreakfast, spPrescriptionDinner, spPrescriptionLunch,
          textView3, tvDurationTitle, tvLastProductInfo, tvObservationsTitle, tvPrescriptionCode,
          tvPrescriptionDescription, tvPrescriptionDetailDescription, tvPrescriptionDoseDuration,
          tvPrescriptionInstructions, tvPrescriptionInstructionsTitle,
          tvPrescriptionNationalCodeLastDispensation, tvPrescriptionPosologyDefault,
          tvPrescriptionState, tvPrescriptionWay);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives the fully qualified form package:id/entry. For example, if
    // cb_prescription_dinner were absent, the dinner checkbox check would break out, and this call
    // would yield the package name followed by :id/cb_prescription_dinner.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the example above gives "Missing
    // required view with ID: " followed by that qualified name. No binding instance is returned in
    // this case, and the caller receives no partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
