/*
 * Holds the edit text found under a view tree the caller has already built and passed to bind.
 * bind is the only way to get an instance, since there is no inflate method, and the root must be
 * a LinearLayout.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class DialogUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDialogUnit;

  private DialogUnitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDialogUnit) {
    this.rootView = rootView;
    this.etDialogUnit = etDialogUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_dialog_unit;
      // The lookup searches under rootView. If the edit text is not there, the break skips
      // construction and bind throws a NullPointerException naming the ID.
      AppCompatEditText etDialogUnit = ViewBindings.findChildViewById(rootView, id);
      if (etDialogUnit == null) {
        break missingId;
      }

      return new DialogUnitBinding((LinearLayout) rootView, etDialogUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
