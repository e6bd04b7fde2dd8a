/*
 * Holds the radio group found under a view tree the caller has already built. There is no inflate
 * method, so bind is the only way to get an instance, and the root passed in must be a
 * LinearLayout.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class DialogRadioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgDialogRadioList;

  private DialogRadioListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgDialogRadioList) {
    this.rootView = rootView;
    this.rgDialogRadioList = rgDialogRadioList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg_dialog_radio_list;
      RadioGroup rgDialogRadioList = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogRadioList == null) {
        break missingId;
      }

      return new DialogRadioListBinding((LinearLayout) rootView, rgDialogRadioList);
    }
    // Reached only when the radio group is absent. The message carries the resource name of that
    // ID rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
