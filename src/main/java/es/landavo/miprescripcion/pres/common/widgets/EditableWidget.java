/*
 * Abstract base for a row with a left and a right text field and a bottom line, inflated from
 * LayoutEditableBinding and attached to the parent. Getters and setters reach the two fields
 * through the binding, and setEditable only shows or hides the line. Subclasses such as DateWidget
 * override setEditable to add behaviour and call this version first.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import es.landavo.miprescripcion.pres.base.BaseLayout;
import es.landavo.miprescripcion.pres.databinding.LayoutEditableBinding;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;

public abstract class EditableWidget extends BaseLayout {

    public EditableWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftText(String text) {
        ((LayoutEditableBinding) binding).tvLayoutEditableLeftField.setText(text);
    }

    public void setRightText(String text) {
        ((LayoutEditableBinding) binding).tvLayoutEditableRightField.setText(text);
    }

    public String getRightText() {
        return ((LayoutEditableBinding) binding).tvLayoutEditableRightField.getText().toString();
    }

    public String getLeftText() {
        return ((LayoutEditableBinding) binding).tvLayoutEditableLeftField.getText().toString();
    }

    public void setRightTextColor(int color) {
        ((LayoutEditableBinding) binding).tvLayoutEditableRightField.setTextColor(color);
    }

    public void setLeftTextColor(int color) {
        ((LayoutEditableBinding) binding).tvLayoutEditableLeftField.setTextColor(color);
    }

    /**
     * Muestra la línea inferior solo si el campo es editable
     */
    public void setEditable(boolean editable, Boolean isSaveIcon, PrescriptionViewFragment viewModel) {
        // INVISIBLE rather than GONE keeps the line's space, so the row height stays the same when
        // editing is toggled. The other two arguments are not read here; DateWidget uses them.
        if(editable) {
            ((LayoutEditableBinding) binding).tvLayoutEditableBottomLine.setVisibility(VISIBLE);
        } else {
            ((LayoutEditableBinding) binding).tvLayoutEditableBottomLine.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected LayoutEditableBinding inflateBinding(final LayoutInflater inflater,
                                                   final ViewGroup parent) {
        return LayoutEditableBinding.inflate(inflater, parent, true);
    }
}
