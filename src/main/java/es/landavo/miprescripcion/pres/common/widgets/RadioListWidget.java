/*
 * A clickable field that opens a RadioListDialog of ListItemViewModel entries and shows the chosen
 * entry's text on its right side. setup builds the dialog, wires its accept button to copy the
 * dialog's selection into the widget and notify the optional OnRadioClickListener, and makes
 * clicks on the widget show the dialog. The dialog holds the selection; setSelection writes it by
 * code and getSelection reads it back. addList, setTitle and setSelection all dereference the
 * dialog that setup creates, so setup must have run before any of them is called.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import es.landavo.miprescripcion.pres.common.dialogs.RadioListDialog;
import es.landavo.miprescripcion.pres.model.ListItemViewModel;

import java.util.List;

public class RadioListWidget extends EditableWidget
{
    public interface OnRadioClickListener
    {
        void onRadioClicked(ListItemViewModel item);
    }


    /**
     * Title passed to the dialog when setup creates it; starts as an empty string.
     */
    private String mTitle = "";
    private RadioListDialog mRadioListDialog;
    private OnRadioClickListener mOnRadioClickListener;

    public RadioListWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int[] getAttributeStyleableID()
    {
        return new int[0];
    }

    @Override
    public void setupAttributes(TypedArray typedArray)
    {

    }

    @Override
    public void setup(View v)
    {
        mRadioListDialog = new RadioListDialog();
        mRadioListDialog.setTitle(mTitle);
        // When nothing is selected on accept, the widget text stays as it was and the listener is
        // not called.
        mRadioListDialog.setAcceptListener(view -> {
            if(mRadioListDialog.getItemSelected()!=null)
            {
                // Goes back through setSelection by code so the right-hand text is refreshed from
                // the selected entry.
                setSelection(mRadioListDialog.getItemSelected().getCode());

                if(mOnRadioClickListener!=null)
                    mOnRadioClickListener.onRadioClicked(mRadioListDialog.getItemSelected());
            }
        });

        setOnClickListener(new OnRadioListListener());
    }

    public void addList(List<ListItemViewModel> list) {mRadioListDialog.addList(list);}

    public void setTitle(String title)
    {
        mTitle = title;
        mRadioListDialog.setTitle(title);
    }

    /**
     * Asks the dialog to select the entry with this code and shows that entry's text; when no
     * entry matches, the shown text is left unchanged and null is returned.
     */
    public ListItemViewModel setSelection(String code)
    {
        ListItemViewModel model = mRadioListDialog.selectItem(code);
        if(model!=null)
            setRightText(model.getText());

        return model;
    }

    public String getSelection()
    {
        // Gives the code of the dialog's selected entry, or null when nothing is selected.
        return mRadioListDialog.getItemSelected()!=null?mRadioListDialog.getItemSelected().getCode():null;
    }

    public void setOnRadioClickListener(OnRadioClickListener listener) {mOnRadioClickListener = listener;}

    private class OnRadioListListener implements OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The context is cast to FragmentActivity, so any other host context throws
            // ClassCastException; the class's canonical name is used as the fragment tag.
            mRadioListDialog.show(((FragmentActivity)getContext()).getSupportFragmentManager(),RadioListWidget.class.getCanonicalName());
        }
    }
}
