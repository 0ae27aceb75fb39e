package com.pelrolio.judicature.exam.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and comparison. Dates given as text are "yyyy-MM-dd", optionally followed by a
 * time ("HH:mm" or "HH:mm:ss"), or a number of milliseconds since 1970.
 */
public class DateUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static String formatDateWithPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * A date text that cannot be read is returned unchanged ("" for null).
     */
    public static String formatDateWithPattern(String date, String pattern) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(parsed);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Whether date falls on an earlier day than other; false if either cannot be read. */
    public static boolean isBeforeDate(String date, String other) {
        Date a = parseDay(date);
        Date b = parseDay(other);
        return a != null && b != null && a.before(b);
    }

    /** Whether date falls on a later day than other; false if either cannot be read. */
    public static boolean isAfterDate(String date, String other) {
        Date a = parseDay(date);
        Date b = parseDay(other);
        return a != null && b != null && a.after(b);
    }

    /** Whether the time in milliseconds is on today's date. */
    public static boolean isSameDay(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether time is between start and end, both included. */
    public static boolean isWithinRange(Date time, Date start, Date end) {
        return !time.before(start) && !time.after(end);
    }

    private static Date parseDay(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(parsed);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        if (text.matches("\\d{9,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
