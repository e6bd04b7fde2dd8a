/*
 * Converts between epoch milliseconds and date or time strings in fixed patterns, and splits a
 * timestamp into its GMT day and time of day. Each call builds its own SimpleDateFormat, so no
 * formatter state is shared between calls. Most patterns are read and written in GMT, so "09:30"
 * maps to 34,200,000 ms and formats back unchanged. Parsers return 0 for null, empty or
 * unparseable input, which cannot be told apart from the epoch itself.
 */
package es.landavo.miprescripcion.domain.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public String getFormatDDMMYYY(long timeMillis) {
        // Unlike the other formatters this one keeps the default time zone, so the day shown is
        // the local calendar day of the instant.
        SimpleDateFormat SDF = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date date = new Date(timeMillis);
        return SDF.format(date);
    }

    public String getFormatYYYYMMDD(long timeMillis) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date(timeMillis);
        return SDF.format(date);
    }

    public String getFormatYYYYMMDDHHMM(long timeMillis) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date(timeMillis);
        return SDF.format(date);
    }

    /**
     * Returns 0 for empty input and, after printing the stack trace, for text that fails to parse;
     * for example "19700102" gives 86,400,000.
     */
    public long getCurrentTimeMillisFromYYYYMMDD(String date) {
        if (date == null || date.isEmpty()) return 0;
        SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        long timeMillis = 0;
        try {
            timeMillis = SDF.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    public long getCurrentTimeMillisFromYYYYMMDDHHMM(String date) {
        if (date == null || date.isEmpty()) return 0;
        SimpleDateFormat SDF = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        long timeMillis = 0;
        try {
            timeMillis = SDF.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    public long getCurrentTimeMillisFromHHMM(String hhmm) {
        if (hhmm == null || hhmm.isEmpty()) return 0;
        // Expects at least four digits with hours first; a shorter string throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
        long hh = Integer.parseInt(hhmm.substring(0, 2));
        long mm = Integer.parseInt(hhmm.substring(2, 4));
        // 3600 * 1000 stays int, then multiplies the long hours, so "0930" gives 32,400,000 +
        // 1,800,000 = 34,200,000.
        long hora = 3600 * 1000 * hh;
        long minuto = 60 * 1000 * mm;
        long timeMillis = hora + minuto;
        // A leading minus such as "-100" yields -3,600,000, which is clamped to 0.
        if (timeMillis < 0) return 0;
        return timeMillis;
    }

    public long getCurrentTimeMillisFromHH_MM(String HH_MM) {
        if (HH_MM == null || HH_MM.isEmpty()) return 0;
        SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        long timeMillis = 0;
        try {
            // With no date fields, the parse lands on 1 January 1970 GMT, so the result is just
            // the time of day in ms.
            timeMillis = SDF.parse(HH_MM).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    public String getFormatHHMM(long timeMillis) {
        SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date(timeMillis);
        return SDF.format(date);
    }

    public String getFormatHHMM(String timeHHMM) {
        // Hours of 24 or more wrap because only the time of day is formatted: "2500" becomes
        // "01:00".
        long timeMillis = getCurrentTimeMillisFromHHMM(timeHHMM);
        SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date(timeMillis);
        return SDF.format(date);
    }

    public long getCurrentTimeMillisFromDDMMYYYY(String date) {
        if (date == null || date.isEmpty()) return 0;
        SimpleDateFormat SDF = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SDF.setTimeZone(TimeZone.getTimeZone("GMT"));
        long timeMillis = 0;
        try {
            timeMillis = SDF.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    /**
     * Clears hours, minutes, seconds and milliseconds in GMT, so the result is that GMT midnight.
     */
    public long getDay(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        cal.setTimeInMillis(timeMillis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public long getHour(long timeMillis) {
        // Milliseconds since that GMT midnight; 86,400,000 + 34,200,000 gives 34,200,000.
        return timeMillis - getDay(timeMillis);
    }

    public long getCurrentTimeMillisHHMMFromYYYYMMDDHHMM(String yyyyMMddHHmm) {
        // Takes the last four characters as HHmm; null or fewer than four characters throws.
        int length = yyyyMMddHHmm.length();
        String hhmm = yyyyMMddHHmm.substring(length - 4, length);
        return getCurrentTimeMillisFromHHMM(hhmm);
    }

    public long getDaysMillis(int n) {
        // The 24L literal forces long arithmetic before multiplying by n, so 2 gives 172,800,000
        // without int overflow.
        return 3600 * 1000 * 24L * n;
    }

}
