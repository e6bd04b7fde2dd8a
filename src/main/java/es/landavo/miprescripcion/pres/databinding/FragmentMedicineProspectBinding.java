/*
 * Binds the prospect layout, a LinearLayout root holding one WebView, so callers reach the WebView
 * through a field. inflate builds the tree from the layout resource and passes it to bind, which
 * looks up the WebView by id and throws if it is missing.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentMedicineProspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvMedicineProspect;

  private FragmentMedicineProspectBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvMedicineProspect) {
    this.rootView = rootView;
    this.wvMedicineProspect = wvMedicineProspect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicineProspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater uses parent only for layout parameters; when attachToParent is true,
    // addView is called on parent, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_medicine_prospect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicineProspectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.wv_medicine_prospect;
      WebView wvMedicineProspect = ViewBindings.findChildViewById(rootView, id);
      if (wvMedicineProspect == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws ClassCastException
      // after the WebView was found.
      return new FragmentMedicineProspectBinding((LinearLayout) rootView, wvMedicineProspect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
