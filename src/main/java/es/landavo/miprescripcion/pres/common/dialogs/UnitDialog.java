/*
 * Asks for a positive numeric unit in a single text field inside the base dialog. A value passed
 * to setUnit is written into the field on each resume, then selected with the keyboard shown so
 * the user can type over it; getUnit reads the field back. The keyboard helper is created in
 * onViewCreated, so hideKeyboard and onResume rely on that having run.
 */
package es.landavo.miprescripcion.pres.common.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import es.landavo.miprescripcion.data.utils.KeyboardUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.databinding.DialogUnitBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UnitDialog extends BaseDialog {

    private DialogUnitBinding binding;
    private KeyboardUtils mKeyboardUtils;
    private float mUnitValue;

    public UnitDialog() {
    }

    @Override
    protected void initUI() {
        View view = requireView().findViewById(R.id.sv_dialog_base_container);
        if (view instanceof ViewGroup) {
            binding = DialogUnitBinding.bind(((ViewGroup) view).getChildAt(0));
        }
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_unit;
    }

    @Override
    public float getWidthProportion() {
        return 0.75f;
    }

    @Override
    public float getHeightProportion() {
        // Zero makes the base dialog leave the height to the layout.
        return 0f;
    }

    public float getUnit() {
        if(binding.etDialogUnit.getText().length()>0){
            float unit = Float.parseFloat(binding.etDialogUnit.getText().toString());
            // An empty field or a value of zero or below reports 0; "2.5" returns 2.5.
            if(unit>0)
                return unit;
        }
        return 0;
    }

    public void hideKeyboard() {
        mKeyboardUtils.hideKeyboard(binding.etDialogUnit);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mKeyboardUtils = new KeyboardUtils(this.getActivity());
    }

    public void setUnit(float unit) {
        mUnitValue = unit;
    }

    private void setText() {
        if (mUnitValue > 0f) {
            // Locale.ROOT keeps a dot as separator, matching what parseFloat in getUnit reads; 3.0
            // shows as "3" and 1.256 as "1.26".
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
            binding.etDialogUnit.setText(df.format(mUnitValue));
        }
    }

    public void selectAll() {
        AppCompatEditText etUnit = binding.etDialogUnit;
        if (etUnit.getText() != null && etUnit.getText().length() > 0) {
            etUnit.requestFocus();
            etUnit.setSelection(etUnit.getText().length());
            etUnit.selectAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text is set first because selectAll does nothing on an empty field.
        setText();
        selectAll();
        mKeyboardUtils.showKeyboard();
    }
}
