/*
 * Date helpers for display. They format dates and times with fixed patterns, round the gap between
 * two dates to whole minutes, and compare calendar days. Every call builds a fresh
 * SimpleDateFormat through createFormat, mostly with Locale.US, so that digits stay fixed.
 * formatRelativeTime combines minutesBetween, the android DateUtils.isToday check and
 * formatDateOrTime to pick its label.
 */
package se.dravavia.tesapp.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils2 {
    public static String formatDayMonth(Date date) {
        SimpleDateFormat dtf = createFormat("dd/MM");
        return dtf.format(date);
    }

    /**
     * Returns "" for null. Otherwise it returns the time alone for a date today, or day/month plus
     * time for other days, with a trailing tab in both cases.
     */
    public static String formatDateOrTime(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dtf;
        if (isToday(date)) {
            dtf = createFormat("HH:mm");
        } else {
            dtf = createFormat("dd/MM HH:mm");
        }
        return dtf.format(date) + "\t";
    }

    public static String formatTimeTab(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat dtf = createFormat("HH:mm");
        return dtf.format(date) + "\t";
    }

    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat dtf = createFormat("HH:mm");
        return dtf.format(date);
    }

    /**
     * Compares year and day-of-year in the default time zone, so 23:59 yesterday and 00:01 today
     * count as different days although they are two minutes apart.
     */
    public static boolean isToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) == today.get(Calendar.YEAR)
            && c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
            && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Example: a date 45 minutes ago gives "45 min". One 150 minutes ago and still today gives "2
     * h", by integer division. One from an earlier day gives the "dd/MM HH:mm" form with its space
     * turned into a line break.
     */
    public static String formatRelativeTime(Date date, String prefix) {
        Date d = new Date( date.getTime() );
        final StringBuilder sb = new StringBuilder();
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        Calendar now = Calendar.getInstance();
        // Positive when the date lies in the past, and zero or negative when it is under half a
        // minute old or in the future.
        int difference = minutesBetween(then.getTime(), now.getTime());
        int hour = difference / 60;

        if (difference <= 0) {
            // Less than half a minute ago or in the future.
            sb.append(prefix);
        } else if (difference < 60) {
            sb.append(difference).append(" min");
        } else if (DateUtils.isToday( d.getTime() )) {
            sb.append(hour).append(" h");
        } else {
            sb.append(formatDateOrTime(date).replace(" ", "\n"));
        }
        return sb.toString();
    }


    /**
     * Signed minutes from d1 to d2, rounded to the nearest whole minute: 90 seconds gives 1.5,
     * which rounds to 2, and 29 seconds gives 0. The result is negative when d2 is before d1.
     */
    public static int minutesBetween(Date d1, Date d2) {
        long diffInMilliseconds = d2.getTime() - d1.getTime();
        float minutes = diffInMilliseconds / (60.0f * 1000.0f);
        return Math.round(minutes);
    }

    /**
     * The time from start to end in hours and minutes, e.g. "1 h 30 min", or "45 min" under an
     * hour.
     */
    public static String formatDuration(Date start, Date end) {
        // Example: 135 minutes gives "2 h 15 min". An end before the start gives a negative count,
        // which always takes the "%d min" branch.
        int minutes = minutesBetween(start, end);
        if (minutes >= 60) {
            return String.format(Locale.US, "%d h %d min", minutes / 60, minutes % 60);
        }
        return String.format(Locale.US, "%d min", minutes);
    }

    /**
     * Both bounds are inclusive, and any null argument yields false.
     */
    public static boolean isWithinRange(Date dateToCheck, Date dateFrom, Date dateTo) {
        if (dateToCheck != null && dateFrom != null && dateTo != null) {
            if (dateToCheck.getTime() >= dateFrom.getTime() && dateToCheck.getTime() <= dateTo.getTime()) {
                return true;
            }
        }
        return false;
    }

    public static String formatWeekdayDayMonth(Date date) {
        // Uses the device's default locale, so the weekday abbreviation follows the user's
        // language, unlike the Locale.US formatters.
        SimpleDateFormat dtf = createFormat("EEE dd/MM", Locale.getDefault());
        return dtf.format(date);
    }

    public static SimpleDateFormat createFormat(String format) {
        return new SimpleDateFormat(format, Locale.US);
    }

    public static SimpleDateFormat createFormat(String format, Locale locale) {
        return new SimpleDateFormat(format, locale);
    }

    // Uses the locale of the context's configuration.
    public static SimpleDateFormat createFormat(String format, Context context) {
        return new SimpleDateFormat(format, context.getResources().getConfiguration().locale);
    }

    public static Date addMinutes(Date date, int minutesToAdd) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, minutesToAdd);
        return cal.getTime();
    }

    /**
     * The output holds only digits and underscores. The three-letter year pattern still prints the
     * full year, because SimpleDateFormat treats any year count other than two as a plain number.
     */
    public static String currentTimestamp() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat df = DateUtils2.createFormat("yyyMMdd_HH_mm_ss");
        return df.format(date);
    }
}
