package es.landavo.miprescripcion.data.utils;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Time-of-day helpers for the alarms, in the same millisecond values as DateUtils: a day start
 * from DateUtils.getDay and an hour as milliseconds from midnight.
 */
public class TimeUtils {

    @Inject
    public TimeUtils() {
    }

    /**
     * A new Calendar on each call, set to now in the default time zone and locale, so callers may
     * change it freely.
     */
    public Calendar getTodayCalendar() {
        return Calendar.getInstance();
    }

    /**
     * The instant of the given day at the given hour: for example the day's start plus 34200000
     * (09:30) gives 09:30 of that day.
     */
    public long getInitialHourFromBeginingOfDay(long beginingOfDay, long initialHour) {
        return beginingOfDay + initialHour;
    }
}
