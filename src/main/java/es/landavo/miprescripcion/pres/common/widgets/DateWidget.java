/*
 * Editable row whose right text shows a date as dd/MM/yyyy and which, while editable, opens a
 * Material date picker on tap. The chosen year, month and day live in three fields. setup fills
 * them with today, and the setters change where the picker opens without touching the text. Every
 * setCurrentDate path ends in the private overload, which updates the fields, the text and the
 * OnSetDateListener.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;

import java.util.Calendar;
import java.util.Locale;

public class DateWidget extends EditableWidget {

    /**
     * Each is -1 until setup runs; the month follows Calendar numbering, which starts at 0.
     */
    private int mYear = -1,
            mMonth = -1,
            mDayOfMonth = -1;

    private OnSetDateListener mListener;
    private DatePickerDialog mDatePickerDialog;

    public DateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(View view) {
        Calendar calendar = Calendar.getInstance();

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setmYear(int year) {
        this.mYear = year;
    }

    public void setmMonth(int month) {
        this.mMonth = month;
    }

    public void setmDayOfMonth(int dayOfMonth) {
        this.mDayOfMonth = dayOfMonth;
    }

    /**
     * The picker is rebuilt on each tap from the stored fields, so it opens on the last chosen or
     * set date. isSaveIcon must be non-null because it is unboxed, and getContext must be a
     * FragmentActivity for the cast to the fragment manager.
     */
    private void enableClick(boolean enable, Boolean isSaveIcon, PrescriptionViewFragment viewModel){
        if(enable){
            DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) ->
                    setCurrentDate(year, month, dayOfMonth);
            setOnClickListener(view -> {
                mDatePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDayOfMonth);

                // With isSaveIcon the range runs from today to the view model's end date;
                // otherwise only a lower bound, the view model's initial date, applies.
                if (isSaveIcon){
                    mDatePickerDialog.setMinDate(Calendar.getInstance());
                    mDatePickerDialog.setMaxDate(viewModel.getEndDate());
                } else {
                    mDatePickerDialog.setMinDate(viewModel.getInitialDate());
                }
                mDatePickerDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), DateWidget.class.getCanonicalName());
                mDatePickerDialog.setAccentColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mDatePickerDialog.setOkColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mDatePickerDialog.setCancelColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            });
        }else {
            // Disabling removes the listener, so taps do nothing until the widget is enabled
            // again.
            setOnClickListener(null);
        }
    }

    @Override
    public int[] getAttributeStyleableID() {
        return new int[0];
    }

    @Override
    public void setupAttributes(TypedArray styledAttrs) {

    }

    /**
     * Poner fecha actual
     */
    public void setCurrentDate(){
        Calendar calendar = Calendar.getInstance();
        setCurrentDate(calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
    }

    /**
     * Poner la fecha indicada y avisar al listener
     */
    private void setCurrentDate(int year, int month, int dayOfMonth){
        // Storing the fields first means the next picker opens on this date.
        mYear = year;
        mMonth = month;
        mDayOfMonth = dayOfMonth;

        //month + 1 -> El mes comienza empezando por 0, lo cual significa que enero sería 0
        setRightText(String.format(Locale.getDefault(), "%02d/%02d/%04d", dayOfMonth, month+1, year));

        if(mListener != null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.set keeps the current time of day, so the listener gets that moment on the
            // chosen date, not midnight.
            calendar.set(year, month, dayOfMonth);
            mListener.onDateSetted(calendar.getTimeInMillis());
        }
    }

    /**
     * Poner la fecha indicada en milisegundos
     */
    public void setCurrentDate(long timeInMillis){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        setCurrentDate(calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
    }

    @Override
    public void setEditable(boolean editable, Boolean isSaveIcon, PrescriptionViewFragment viewModel) {
        // The base call toggles the bottom line, then enableClick attaches or removes the picker.
        super.setEditable(editable, isSaveIcon, viewModel);
        enableClick(editable, isSaveIcon, viewModel);
    }

    public void setOnSetDateListener(OnSetDateListener listener){
        mListener = listener;
    }

    public interface OnSetDateListener{
        void onDateSetted(long dateInMillis);
    }
}
