/*
 * A clickable field for a positive decimal value that is entered through a UnitDialog and shown on
 * the right side with at most two decimals. setup creates the dialog, makes its accept button hide
 * the keyboard and pass the dialog's value to setValue, and makes clicks open the dialog. getValue
 * reads the number back from the shown text, not from the dialog. setTitle dereferences the
 * dialog, so setup must come first.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import es.landavo.miprescripcion.pres.common.dialogs.UnitDialog;

import java.text.DecimalFormat;
import java.text.ParseException;

public class UnitWidget extends EditableWidget
{

    private String mTitle = "";
    private UnitDialog mUnitDialog;

    public UnitWidget(Context context, AttributeSet attrs)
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
        mUnitDialog = new UnitDialog();
        mUnitDialog.setTitle(mTitle);
        mUnitDialog.setAcceptListener(view -> {
            mUnitDialog.hideKeyboard();
            setValue(mUnitDialog.getUnit());
        });

        setOnClickListener(new OnUnitListener());
    }

    public void setTitle(String title)
    {
        mTitle = title;
        mUnitDialog.setTitle(title);
    }

    public String getTitle() {return mTitle;}


    /**
     * A value of zero or less is ignored, so neither the dialog nor the text changes. Any other
     * value is rounded for display: for example 1.256 shows as "1.26" and 3.0 shows as "3".
     */
    public void setValue(float unit)
    {
        if(unit>0)
        {
            mUnitDialog.setUnit(unit);
            setRightText(new DecimalFormat("#.##").format(unit));
        }
    }

    public float getValue()
    {
        // The value is parsed back from the shown text, so the result carries the display
        // rounding: 1.256 comes back as 1.26. Text that is null or empty gives 0. Unparsable text
        // prints a stack trace and also gives 0.
        if(getRightText()!=null && !getRightText().isEmpty())
        {
            try
            {
                return new DecimalFormat("#.##").parse(getRightText()).floatValue();

            } catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private class OnUnitListener implements OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The context is cast to FragmentActivity, so any other host context throws
            // ClassCastException; the class's canonical name is used as the fragment tag.
            mUnitDialog.show(((FragmentActivity)getContext()).getSupportFragmentManager(),UnitWidget.class.getCanonicalName());
        }
    }


}
