/*
 * A view binding for the activity_medicine_search_scanner layout: a FrameLayout root holding a
 * DecoratedBarcodeView from the journeyapps barcode scanner library and an included progress
 * overlay. The inflate variants inflate unattached, optionally add the root to a parent, and then
 * call bind. bind looks up the scanner view and then the rl_progress view, wraps the second in an
 * ActivityProgressBinding, and names the first missing resource in a NullPointerException.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import es.landavo.miprescripcion.pres.R;

public final class ActivityMedicineSearchScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView bvMedicineSearchScanner;

  @NonNull
  public final ActivityProgressBinding rlProgress;

  private ActivityMedicineSearchScannerBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView bvMedicineSearchScanner,
      @NonNull ActivityProgressBinding rlProgress) {
    this.rootView = rootView;
    this.bvMedicineSearchScanner = bvMedicineSearchScanner;
    this.rlProgress = rlProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineSearchScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineSearchScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; if attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_medicine_search_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineSearchScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Labeled block: a missing child breaks out with id still set to its resource and goes
    // straight to the throw. For example, if the scanner view is present but rl_progress is not,
    // the exception names rl_progress.
    missingId: {
      id = R.id.bv_medicine_search_scanner;
      DecoratedBarcodeView bvMedicineSearchScanner = ViewBindings.findChildViewById(rootView, id);
      if (bvMedicineSearchScanner == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      View rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }
      // The included progress view is wrapped in its own binding; that bind casts it to
      // RelativeLayout.
      ActivityProgressBinding binding_rlProgress = ActivityProgressBinding.bind(rlProgress);

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new ActivityMedicineSearchScannerBinding((FrameLayout) rootView,
          bvMedicineSearchScanner, binding_rlProgress);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
