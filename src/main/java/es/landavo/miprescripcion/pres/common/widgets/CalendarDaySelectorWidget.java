/*
 * Widget showing a seven-day strip from three days before today to three days after, as a row of
 * day numbers over a row of clickable day names, with a month title above. setup sets the title
 * from today and then fills the number row before the name row. Each name cell knows every other
 * cell. A click marks that cell, clears the stroke on the rest, reports the cell's time to the
 * CalendarDayListener and retitles the month from that day.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseLayout;
import es.landavo.miprescripcion.pres.databinding.LayoutCalendarDaySelectorBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.text.WordUtils;

public class CalendarDaySelectorWidget extends BaseLayout {
    private TextView[] mDaysNumber;
    private CalendarTextView[] mDaysName;
    private CalendarDayListener mCalendarListener;

    public CalendarDaySelectorWidget(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void setup(View view) {
        mDaysNumber = new TextView[7];
        mDaysName = new CalendarTextView[7];

        setTextMonth(Calendar.getInstance());

        // Must run after the arrays are allocated and before generateDaysName, which formats
        // mDaysNumber entries by index and would hit empty slots otherwise.
        generateDaysNumbers();
        generateDaysName();
    }

    private void setTextMonth(final Calendar calendar){
        // Formats the full month name in the device locale and capitalizes its first letter, so a
        // lower-case name such as marzo is shown as Marzo.
        final String month = new SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.getTime());
        ((LayoutCalendarDaySelectorBinding) binding).tvCalendarDayMonthTitle.setText(WordUtils.capitalize(month));
    }

    @Override
    public int[] getAttributeStyleableID() {
        return new int[0];
    }

    @Override
    public void setupAttributes(final TypedArray styledAttrs) {

    }

    @Override
    protected LayoutCalendarDaySelectorBinding inflateBinding(final LayoutInflater inflater,
                                                              final ViewGroup parent) {
        return LayoutCalendarDaySelectorBinding.inflate(inflater, parent, true);
    }

    /**
     * GENERA LOS NÚMEROS DE LOS DIAS DEL CALENDARIO
     */
    private void generateDaysNumbers() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month ends, so when today is the 2nd and the previous month
        // has 28 days, the row reads 27, 28, 1, 2, 3, 4, 5.
        calendar.add(Calendar.DAY_OF_MONTH, -3);

        String[] days = new String[7];
        for(int i = 0; i < 7; i++){
            // The text is read before the calendar advances, so index 3 holds today.
            days[i] = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            // Each cell is added with width 0 and weight 1, so the seven cells share the row
            // equally.
            mDaysNumber[i] = new TextView(getContext());
            setTextViewFormat(mDaysNumber[i]);
            ((LayoutCalendarDaySelectorBinding) binding).llCalendarDayNumberSelectorContainer.addView(mDaysNumber[i],
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mDaysNumber[i].setText(days[i]);
        }
    }

    private void setTextViewFormat(TextView textView){
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * GENERA LOS NOMBRES DE LOS DIAS
     */
    private void generateDaysName() {
        Calendar calendar = Calendar.getInstance();
        // Uses the same offset as generateDaysNumbers, so each name lines up with the number above
        // it.
        calendar.add(Calendar.DAY_OF_MONTH, -3);

        String[] days = new String[7];
        for(int i = 0; i < 7; i++){
            days[i] = getNameFromWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
            setTextViewFormat(mDaysNumber[i]);

            // Each cell stores the current time of day shifted by i minus 3 days, read before the
            // calendar advances; this is the value the listener receives.
            mDaysName[i] = new CalendarTextView(getContext(), calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            ((LayoutCalendarDaySelectorBinding) binding).llCalendarDayNameSelectorContainer.addView(mDaysName[i],
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mDaysName[i].setText(days[i]);
            setTextViewFormat(mDaysName[i].getTextView());
            mDaysName[i].setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Registers every other cell with each cell, 42 links in all, so a click on any cell can
        // clear the remaining six.
        for(CalendarTextView selected : mDaysName){
            for(CalendarTextView day : mDaysName){
                if(selected != day)
                    selected.addUncompatibleDays(day);
            }
        }

        // Index 3 is today. It gets a lasting circle background plus the white stroke that marks a
        // selection, but its mSelected stays false, so a first click on it still fires the
        // listener.
        mDaysName[3].setBackgroundResource(R.drawable.drawable_circle_day_center);
        mDaysName[3].setForeground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_circle_stroke_white));
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value to a localized string; the default branch falls in with
     * Monday so that resInd is always assigned before use.
     */
    private String getNameFromWeekDay(int dayWeek){
        int resInd;
        switch(dayWeek){
            case Calendar.MONDAY:
            default:
                resInd = R.string.general_monday;
                break;
            case Calendar.TUESDAY:
                resInd = R.string.general_tuesday;
                break;
            case Calendar.WEDNESDAY:
                resInd = R.string.general_wednesday;
                break;
            case Calendar.THURSDAY:
                resInd = R.string.general_thursday;
                break;
            case Calendar.FRIDAY:
                resInd = R.string.general_friday;
                break;
            case Calendar.SATURDAY:
                resInd = R.string.general_saturday;
                break;
            case Calendar.SUNDAY:
                resInd = R.string.general_sunday;
                break;
        }
        return getContext().getString(resInd);
    }

    /**
     * Clickable day cell wrapping one TextView that fills it. It holds the cell's time in
     * milliseconds, its selected flag and the other cells it must clear when it is chosen.
     */
    public class CalendarTextView extends FrameLayout{
        private TextView mTextView;
        private boolean mSelected = false;
        private List mUncompatibleDays = new ArrayList();
        private int defBackground = android.R.color.transparent;
        private long mCurrentDate;

        public CalendarTextView(@NonNull Context context, long currentDate) {
            super(context);
            mCurrentDate = currentDate;
            onCreate();
        }

        public void addUncompatibleDays(CalendarTextView other){
            mUncompatibleDays.add(other);
        }

        private void onCreate(){
            mTextView = new TextView(getContext());
            addView(mTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            CalendarTextView calendarTextView = this;
            // A click on an unselected cell marks it, clears the others, draws the white stroke
            // and notifies the listener; a click on the cell already selected skips all of that.
            // Either way the month title is reset from this cell's date, so picking a day in the
            // previous month shows that month's name.
            setOnClickListener(v -> {
                if(!mSelected) {
                    mSelected = true;
                    deselectOthers();
                    setForeground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_circle_stroke_white));
                    if(mCalendarListener != null)
                        mCalendarListener.onTextClicked(calendarTextView.mTextView, calendarTextView.mCurrentDate);
                }
                final Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(calendarTextView.mCurrentDate);
                setTextMonth(calendar);
            });
        }

        /**
         * Clears the flag on every registered cell and swaps its foreground for the transparent
         * default; backgrounds are left alone, so today's circle stays.
         */
        private void deselectOthers(){
            if(mUncompatibleDays != null && mUncompatibleDays.size() > 0){
                for(Object compatibleObject : mUncompatibleDays){
                    CalendarTextView compatible = (CalendarTextView) compatibleObject;
                    compatible.unSelect();
                    compatible.setForeground(ContextCompat.getDrawable(getContext(), defBackground));
                }
            }
        }

        public void unSelect(){
            mSelected = false;
        }

        public void setText(String text){
            mTextView.setText(text);
        }

        public void setTypeface(Typeface typeface){
            mTextView.setTypeface(typeface);
        }

        public TextView getTextView(){
            return mTextView;
        }
    }

    public void setOnCalendarDayListener(CalendarDayListener listener){
        mCalendarListener = listener;
    }

    /**
     * The second argument receives the clicked cell's time in milliseconds, as passed by the click
     * handler.
     */
    public interface CalendarDayListener{
        /**
         * CALLBACK TO WHEN USER CLICKS A DAY
         */
        void onTextClicked(TextView textView, long currentArrayPosition);
    }


}
