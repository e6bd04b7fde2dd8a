/*
 * A widget that shows a meal name on the left and an HH:MM time on the right, and lets the user
 * pick a new time in a TimePickerDialog. Layout attributes seed the name, the time and an optional
 * min/max window. setRestrictions then narrows that window against neighbouring meal limits stored
 * through the mPreviousMax and mNextMin setters. On click, the listener limits the dialog by that
 * window, by a fixed 23:00 cap, or by a list of night times running past midnight to 02:00,
 * depending on the window and the title. After a pick, the widget stores the time and asks the
 * fragment tagged "TAG" to set up its restrictors again.
 */
package es.landavo.miprescripcion.pres.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.personal.PersonalViewFragment;

import java.util.Calendar;
import java.util.Locale;

public class FoodHabitWidget extends EditableWidget {
	/**
	 * Zero-pads both parts, so hour 7 and minute 5 render as 07:05.
	 */
	private final String FORMAT_HOUR = "%02d:%02d";

	private FoodHabitWidget mMinFoodRestrictor;
	private FoodHabitWidget mMaxFoodRestrictor;

	/**
	 * Window limits start at 0 and change only through their setters, setLowLimit/setHighLimit
	 * (non-negative values only) or setRestrictions.
	 */
	private int mMinHour;
	private int mMinMinute;
	private int mMaxHour;
	private int mMaxMinute;
	private int mCurrentHour;
	private int mCurrentMinute;
	/**
	 * Limit taken from the following meal; setRestrictions pulls the maximum down to it.
	 */
	private int mNextMinHour;
	private int mNextMinMinute;

	/**
	 * Limit taken from the preceding meal; setRestrictions raises the minimum up to it.
	 */
	private int mPreviousMaxHour;

	private int mPreviousMaxMinute;

	private String mFoodName;
	private String mTitle;
	private TimePickerDialog mTimePickerDialog;
	private boolean mPost24hRange;
	private Timepoint[] mSelectablePoints;
	
	public FoodHabitWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getmMinHour() {
		return mMinHour;
	}

	public void setmMinHour(int mMinHour) {
		this.mMinHour = mMinHour;
	}

	public int getmMinMinute() {
		return mMinMinute;
	}

	public void setmMinMinute(int mMinMinute) {
		this.mMinMinute = mMinMinute;
	}

	public int getmMaxMinute() {
		return mMaxMinute;
	}

	public void setmMaxMinute(int mMaxMinute) {
		this.mMaxMinute = mMaxMinute;
	}

	public int getmMaxHour() {
		return mMaxHour;
	}

	public void setmMaxHour(int mMaxHour) {
		this.mMaxHour = mMaxHour;
	}

	public int getmNextMinHour() {
		return mNextMinHour;
	}

	public void setmNextMinHour(int mNextMinHour) {
		this.mNextMinHour = mNextMinHour;
	}

	public int getmNextMinMinute() {
		return mNextMinMinute;
	}

	public void setmNextMinMinute(int mNextMinMinute) {
		this.mNextMinMinute = mNextMinMinute;
	}

	public int getmPreviousMaxHour() {
		return mPreviousMaxHour;
	}

	public void setmPreviousMaxHour(int mPreviousMinHour) {
		this.mPreviousMaxHour = mPreviousMinHour;
	}

	public int getmPreviousMaxMinute() {
		return mPreviousMaxMinute;
	}

	public void setmPreviousMaxMinute(int mPreviousMinMinute) {
		this.mPreviousMaxMinute = mPreviousMinMinute;
	}

	@Override
	public void setup(View view) {
		// Each click builds a fresh picker through OnFoodHabitListener, so it reads the limits and
		// current time as they are at that moment.
		setOnClickListener(new OnFoodHabitListener());
	}


	@Override
	public void setupAttributes(TypedArray attributes) {
		String defaultTitle = getContext().getString(R.string.food_habit_title);
		
		// Set values from XML attributes
		setLowLimit(attributes.getInt(R.styleable.FoodHabitWidget_minTimeHour, -1),
				attributes.getInt(R.styleable.FoodHabitWidget_minTimeMinute, -1));
		// A missing limit attribute defaults to -1, which setLowLimit and setHighLimit reject, so
		// the earlier limit stays (0 on a new widget).
		setHighLimit(attributes.getInt(R.styleable.FoodHabitWidget_maxTimeHour, -1),
				attributes.getInt(R.styleable.FoodHabitWidget_maxTimeMinute, -1));
		String foodName = attributes.getString(R.styleable.FoodHabitWidget_foodName);
		// Without a foodName attribute the row falls back to the localized default title.
		setLunch(foodName == null ? defaultTitle : foodName);
		// Missing hour or minute attributes default to -2, which setTime stores and formats as
		// they are.
		setTime(attributes.getInt(R.styleable.FoodHabitWidget_foodHour, -2),
				attributes.getInt(R.styleable.FoodHabitWidget_foodMinute, -2));
		// Must follow setLunch, because onClick uses mTitle both as the dialog title and for the
		// Cena/Dinner and Noche/Night checks.
		mTitle = mFoodName != null ? mFoodName : defaultTitle;
	}


	@Override
	public int[] getAttributeStyleableID() {
		return R.styleable.FoodHabitWidget;
	}

	public void setLunch(String foodName) {
		mFoodName = foodName;
		setLeftText(foodName);
	}

	public void setTime(int hour, int minute) {
		mCurrentHour = hour;
		mCurrentMinute = minute;

		setRightText(String.format(Locale.getDefault(), FORMAT_HOUR, hour, minute));
	}

	public void setTime(String newtime) {

		// Expects H:MM or HH:MM, so "07:30" yields hour 7 and minute 30; a non-numeric part makes
		// Integer.parseInt throw NumberFormatException.
		int pos = newtime.indexOf(":");

		if (pos > -1) {
			String minutes;
			String hours = newtime.substring(0, pos);
			mCurrentHour = Integer.parseInt(hours);

			minutes = newtime.substring(pos + 1, newtime.length());
			mCurrentMinute = Integer.parseInt(minutes);

		} else {
			// Without a colon, the stored time falls back to the current clock while the given
			// string is still shown unchanged.
			double timestamp = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			mCurrentHour = (int) timestamp;
			timestamp = Calendar.getInstance().get(Calendar.MINUTE);
			mCurrentMinute = (int) timestamp;
		}

		setRightText(newtime);
	}

	public void setLowLimit(int hour, int minute) {
		// Negative parts mean not set: both must be zero or more, otherwise the old limit is kept.
		if (hour >= 0 && minute >= 0) {
			mMinHour = hour;
			mMinMinute = minute;
		}
	}

	public void setHighLimit(int hour, int minute) {
		if (hour >= 0 && minute >= 0) {
			mMaxHour = hour;
			mMaxMinute = minute;
		}
	}

	public int getCurrentHour() {
		return mCurrentHour;
	}

	public int getCurrentMinute() {
		return mCurrentMinute;
	}

	public String getFoodName() {
		return mFoodName;
	}

	// Selectable times from the minimum time up to 02:00 of the next day
	private Timepoint[] getNightTimepoint() {
		Timepoint[] mNextTimepoints = null;

		// For a 22:MM minimum, arrayindex is 63 - MM and the array holds 178 + arrayindex entries.
		// With MM = 30, entries 0..29 are 22:59 down to 22:30, followed by 23:00-23:59,
		// 00:00-00:59, 01:00-01:59 and finally 02:00 at index 210.
		if (mMinHour == 22) {
			int arrayindex = 63;
			if (mMinMinute != 0)
				arrayindex = arrayindex - mMinMinute;
			mNextTimepoints = new Timepoint[178 + arrayindex];
			// Only the first arrayindex - 3 iterations write one entry each. The next three each
			// fill a whole 60-minute block, offset so the blocks follow one another, and the last
			// iteration writes 02:00.
			for (int i = 0; i <= arrayindex; i++) {
				if (i <= arrayindex - 4)
					mNextTimepoints[i] = new Timepoint(22, 59 - i);
				else if (i - (arrayindex - 4) == 1) {
					for (int j = 0; j < 60; j++)
						mNextTimepoints[i + j] = new Timepoint(23, j);
				} else if (i - (arrayindex - 4) == 2) {
					for (int j = 0; j < 60; j++)
						mNextTimepoints[i + 59 + j] = new Timepoint(0, j);
				} else if (i - (arrayindex - 4) == 3) {
					for (int j = 0; j < 60; j++)
						mNextTimepoints[i + 118 + j] = new Timepoint(1, j);
				} else if (i - (arrayindex - 4) == 4) {
					mNextTimepoints[i + 177] = new Timepoint(2, 0);
				}
			}
		} else if (mMinHour == 23) {
			// Same layout one hour later: with MM = 0 the 181 entries are 23:59 down to 23:00,
			// then 00:00-00:59, 01:00-01:59 and 02:00 at index 180.
			int arrayindex = 62 - mMinMinute;
			mNextTimepoints = new Timepoint[181 - mMinMinute];
			for (int i = 0; i <= arrayindex; i++) {
				if (i <= 59 - mMinMinute)
					mNextTimepoints[i] = new Timepoint(23, 59 - i);
				else if (i - (59 - mMinMinute) == 1) {
					for (int j = 0; j < 60; j++)
						mNextTimepoints[i + j] = new Timepoint(0, j);
				} else if (i - (59 - mMinMinute) == 2) {
					for (int j = 0; j < 60; j++)
						mNextTimepoints[i + 59 + j] = new Timepoint(1, j);
				} else if (i - (59 - mMinMinute) == 3) {
					mNextTimepoints[i + 118] = new Timepoint(2, 0);
				}
			}
		} else
			mNextTimepoints = sethoursafter23();

		return mNextTimepoints;
	}

	private void update() {
		// Assumes the context is a HomeViewActivity; if no fragment is registered under "TAG",
		// nothing happens.
		if ((HomeViewActivity) getContext() != null)
			if (((HomeViewActivity) getContext()).getSupportFragmentManager().findFragmentByTag("TAG") != null) {
				PersonalViewFragment f = (PersonalViewFragment) (((HomeViewActivity) getContext()).getSupportFragmentManager().findFragmentByTag("TAG"));
				if (f != null) f.setUpRestrictors();
			}

	}

	/**
	 * Narrows the window against its neighbours; call the mPreviousMax and mNextMin setters first.
	 * Hours are compared first and minutes only on a tie: a minimum of 13:00 with a previous max
	 * of 14:30 becomes 14:30, and a maximum of 16:00 with a next min of 15:45 becomes 15:45.
	 */
	public void setRestrictions() {
		if (mMinHour < mPreviousMaxHour) {
			mMinHour = mPreviousMaxHour;
			mMinMinute = mPreviousMaxMinute;
		} else if (mMinHour == mPreviousMaxHour) {
			if (mMinMinute < mPreviousMaxMinute)
				mMinMinute = mPreviousMaxMinute;
		}

		if (mMaxHour > mNextMinHour) {
			mMaxHour = mNextMinHour;
			mMaxMinute = mNextMinMinute;
		} else if (mMaxHour == mNextMinHour) {
			if (mMaxMinute > mNextMinMinute)
				mMaxMinute = mNextMinMinute;
		}
	}


	/**
	 * Sets {@link FoodHabitWidget} with the minimum time specification based on another {@link FoodHabitWidget} (without
	 * passing to another method).
	 *
	 * @param restrictor {@link FoodHabitWidget} reference to use as the new minimum specification.
	 */
	public void setMinFoodRestrictor(FoodHabitWidget restrictor) {
		mMinFoodRestrictor = restrictor;
	}

	/**
	 * Sets {@link FoodHabitWidget} with the maximum time specification based on another {@link FoodHabitWidget} (without
	 * passing to another method).
	 *
	 * @param restrictor {@link FoodHabitWidget} reference to use as the new maximum specification.
	 */
	public void setMaxFoodRestrictor(FoodHabitWidget restrictor) {
		mMaxFoodRestrictor = restrictor;
	}

	public void setSelectableDates(Timepoint... selectableTimes) {
		mSelectablePoints = selectableTimes;
	}

	public void setPost24hRange(boolean post24hRange) {
		mPost24hRange = post24hRange;
	}

	/**
	 * Fixed night list used for any other minimum hour: every minute of hour 23, five-minute steps
	 * within hours 0 and 1, and 02:00 last. mMinMinute is not consulted.
	 */
	private Timepoint[] sethoursafter23() {
		Timepoint[] mNextTimepoints = {new Timepoint(23,0), new Timepoint(23,1), new Timepoint(23,2), new Timepoint(23,3), new Timepoint(23,4), new Timepoint(23,6), new Timepoint(23,7), new Timepoint(23,8),
				new Timepoint(23,9), new Timepoint(23,10),new Timepoint(23,11),new Timepoint(23,12),new Timepoint(23,13),new Timepoint(23,14), new Timepoint(23,16), new Timepoint(23,17),
				new Timepoint(23,18), new Timepoint(23,19), new Timepoint(23,20), new Timepoint(23,21), new Timepoint(23,22), new Timepoint(23,23), new Timepoint(23,24), new Timepoint(23,26),
				new Timepoint(23,27), new Timepoint(23,28), new Timepoint(23,29), new Timepoint(23,30), new Timepoint(23,31), new Timepoint(23,32), new Timepoint(23,33), new Timepoint(23,34), new Timepoint(23,36),
				new Timepoint(23,37), new Timepoint(23,38), new Timepoint(23,39), new Timepoint(23,40), new Timepoint(23,41), new Timepoint(23,42), new Timepoint(23,43), new Timepoint(23,44), new Timepoint(23,46),
				new Timepoint(23,47), new Timepoint(23,48), new Timepoint(23,49), new Timepoint(23,50), new Timepoint(23,51), new Timepoint(23,52), new Timepoint(23,53), new Timepoint(23,54), new Timepoint(23,56),
				new Timepoint(23,57), new Timepoint(23,58), new Timepoint(23,59), new Timepoint(23,5), new Timepoint(23,15), new Timepoint(23,25), new Timepoint(23,35), new Timepoint(23,45), new Timepoint(23,55), new Timepoint(0,0), new Timepoint(0,10), new Timepoint(0,20),
				new Timepoint(0,30), new Timepoint(0,40), new Timepoint(0,50), new Timepoint(0,5), new Timepoint(0,15), new Timepoint(0,25), new Timepoint(0,35), new Timepoint(0,45), new Timepoint(0,55), new Timepoint(1,0), new Timepoint(1,10), new Timepoint(1,20),
				new Timepoint(1,30), new Timepoint(1,40), new Timepoint(1,50),new Timepoint(1,5), new Timepoint(1,15), new Timepoint(1,25), new Timepoint(1,35), new Timepoint(1,45), new Timepoint(1,55), new Timepoint(2,0)};
		return  mNextTimepoints;
	}

	// Inner classes
	private class OnFoodHabitListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// The picker opens on the stored time in 24-hour mode; confirming stores the chosen
			// time and then calls update.
			mTimePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
				                                                 @Override
				                                                 public void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int second) {
					                                                 setTime(hourOfDay, minute);
					                                                 update();
				                                                 }
			                                                 },
					mCurrentHour,
					mCurrentMinute,
					0,
					true);

			// Compares hours only, so a window such as 13:10-13:50 skips this branch; when no
			// branch matches, the picker gets no limits.
			if (mMinHour < mMaxHour) {
				mTimePickerDialog.setMinTime(mMinHour, mMinMinute, 0);
				mTimePickerDialog.setMaxTime(mMaxHour, mMaxMinute, 0);

			} else if (mTitle.equals("Cena") || mTitle.equals("Dinner")) {
				// Dinner runs from its minimum up to 23:00 when the window's end hour is not after
				// its start hour.
				mTimePickerDialog.setMinTime(mMinHour, mMinMinute, 0);
				mTimePickerDialog.setMaxTime(23, 0, 0);
			} else if (mTitle.equals("Noche") || mTitle.equals("Night")) {
				// Night runs past midnight, so instead of a min/max pair the picker gets an
				// explicit list of selectable times ending at 02:00.
				Timepoint[] mNextTimepoints = getNightTimepoint();
				mTimePickerDialog.setSelectableTimes(mNextTimepoints);
			}

			/* Styling part */
			mTimePickerDialog.setAccentColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
			mTimePickerDialog.setOkColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
			mTimePickerDialog.setOkText(R.string.general_accept);
			mTimePickerDialog.setTitle(mTitle);
			mTimePickerDialog.setCancelColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
			mTimePickerDialog.setCancelText(R.string.general_cancel);
			// Requires the context to be a FragmentActivity in order to show the dialog.
			mTimePickerDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "FoodHabitWidgetTAG");
		}
	}
}
