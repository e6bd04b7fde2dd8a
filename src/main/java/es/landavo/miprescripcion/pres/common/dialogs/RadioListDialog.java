/*
 * Shows a list of items as radio buttons inside the base dialog and tracks the chosen one by its
 * position. addList supplies the items and selectItem may preselect one by code before the dialog
 * is shown; initUI then builds one button per item and checks the stored position. getItemSelected
 * reads the choice from the live buttons while the view exists and from the stored position
 * otherwise.
 */
package es.landavo.miprescripcion.pres.common.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.databinding.DialogRadioListBinding;
import es.landavo.miprescripcion.pres.model.ListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class RadioListDialog extends BaseDialog {

    private DialogRadioListBinding binding;
    private List mListItemViewModels = new ArrayList<ListItemViewModel>();
    /**
     * Position of the chosen item in the list, or -1 for none.
     */
    private int mSelectedItem = -1;

    public RadioListDialog() {}

    @Override
    protected void initUI() {
        View view = requireView().findViewById(R.id.sv_dialog_base_container);
        if (view instanceof ViewGroup)
            binding = DialogRadioListBinding.bind(((ViewGroup) view).getChildAt(0));

        binding.rgDialogRadioList.removeAllViews();

        for (int i = 0; i < mListItemViewModels.size(); i++) {
            AppCompatRadioButton radioButton = new AppCompatRadioButton(getActivity());
            ListItemViewModel vm = (ListItemViewModel) mListItemViewModels.get(i);
            radioButton.setText(vm.getText());
            binding.rgDialogRadioList.addView(radioButton);
            // Buttons are checked by index, so the stored position must match the order of the
            // list given to addList.
            if(i == mSelectedItem) radioButton.setChecked(true);
        }
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_radio_list;
    }

    @Override
    public float getWidthProportion() {
        return 0.75f;
    }

    @Override
    public float getHeightProportion() {
        return 0.5f;
    }

    public void addList(List listItemViewModels) {
        this.mListItemViewModels = listItemViewModels;
    }

    public ListItemViewModel getItemSelected() {

        if(binding!=null && binding.rgDialogRadioList!=null) {
            for (int i = 0; i < binding.rgDialogRadioList.getChildCount(); i++) {
                RadioButton rdButton = (RadioButton) binding.rgDialogRadioList.getChildAt(i);
                // The first checked button wins and its index is stored, so the choice outlives
                // the view; when no button is checked this returns null even if a position was
                // stored.
                if (rdButton.isChecked()) {
                    mSelectedItem = i;
                    return (ListItemViewModel) mListItemViewModels.get(i);
                }
            }
        } else if(mSelectedItem>-1){
            return (ListItemViewModel) mListItemViewModels.get(mSelectedItem);
        }
        return null;
    }

    public ListItemViewModel selectItem(String item) {

        int pos = 0;
        if(!mListItemViewModels.isEmpty()) {
            for (ListItemViewModel itemVm : (List<ListItemViewModel>) mListItemViewModels) {
                // Codes match ignoring case, so "mg" selects an item with code "MG"; only the
                // stored position changes, so buttons already on screen are not rechecked until
                // initUI runs again.
                if (itemVm.getCode().equalsIgnoreCase(item)) {
                    mSelectedItem = pos;
                    return itemVm;
                }
                pos++;
            }
        }

        return null;
    }



}
