/*
 * Turns counts of seconds into clock-style or Chinese-labelled strings, and turns timestamps into
 * a time or a date. Each numeric field goes through padTwoDigits, which adds a leading zero only
 * below 10. The timestamp formatter uses isSameDay to choose between showing the time and showing
 * the date.
 */
package com.pelrolio.judicature.exam.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */

public class TimeFormatUtils {
    //将秒数转为 分:时
    public static String formatMinutesHours(long toFormat) {
        // Example: 3720 seconds gives minute 2 and hour 1, returned in minute-then-hour order as
        // "02:01".
        long minute = (toFormat / 60) % 60;
        long hour = (toFormat / 60) / 60;

        return padTwoDigits(minute) + ":" + padTwoDigits(hour);
    }


    /**
     * Minutes are not capped at 59. 3725 gives "62:05", and 125 gives "02:05".
     */
    public static String formatMinutesSeconds(long toFormat) {
        long minute = (toFormat / 60);
        long second = toFormat % 60;

        return padTwoDigits(minute) + ":" + padTwoDigits(second);
    }


    /**
     * Example: 3725 gives h=1, r=125, m=2, s=5, so "1时2分5秒". Under an hour, 125 gives "0时2分5秒".
     */
    public static String formatChineseDuration(int second) {
        int m = 0;
        int h = 0;
        int r = second % 3600;
        int s = 0;
        // 一个小时
        if (second >= 3600) {
            h = second / 3600;
            if (r != 0) {
                if (r > 60) {
                    m = r / 60;
                    s = r % 60;
                    if (s == 0) {
                    }
                } else {
                    s = r;
                }
            } else {

            }
        } else {
            m = second / 60;
            s = second % 60;
            if (s == 0) {

            }

        }
        return h + "时" + m + "分" + s + "秒";
    }


    /**
     * Returns hours and minutes only, and the seconds are dropped from the output. 3725 gives
     * "01:02", and 125 gives "00:02".
     */
    public static String formatDuration(long seconds) {
        long m = 0;
        long h = 0;
        long r = seconds % 3600;
        long s = 0;
        // 一个小时
        if (seconds >= 3600) {
            h = seconds / 3600;
            if (r != 0) {
                if (r > 60) {
                    m = r / 60;
                    s = r % 60;
                } else {
                    s = r;
                    m = 0;
                }
            }
        } else {
            m = seconds / 60;
            s = seconds % 60;
        }
        if (h > 0) {
            return padTwoDigits(h) + ":" + padTwoDigits(m);
        } else {
            return "00:" + padTwoDigits(m);
        }
    }


    /**
     * Only the part within the current hour is shown, so whole hours are discarded: 3725 and 125
     * both give "02:05".
     */
    public static String formatSeconds(int second) {
        int m = 0;
        int r = second % 3600;
        int s = 0;
        // 一个小时
        if (r != 0) {
            m = r / 60;
            s = r % 60;
        }

        return padTwoDigits(m) + ":" + padTwoDigits(s);
    }

    public static String formatDateOrTime(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat dateFormat;
        // Today's stamps show "HH:mm" and other days show "MM-dd", both in the device's default
        // time zone.
        if (isSameDay(date)) {
            dateFormat = new SimpleDateFormat("HH:mm");
        } else {
            dateFormat = new SimpleDateFormat("MM-dd");
        }
        return dateFormat.format(date);
    }


    /**
     * Returns hours, minutes and seconds. 3725 gives h=1, r=125, m=2, s=5, so "01:02:05". Under an
     * hour, 125 gives "00:02:05".
     */
    public static String formatElapsedTime(long seconds) {
        long m = 0;
        long h = 0;
        long r = seconds % 3600;
        long s = 0;
        // 一个小时
        if (seconds >= 3600) {
            h = seconds / 3600;
            if (r != 0) {
                if (r > 60) {
                    m = r / 60;
                    s = r % 60;
                    if (s == 0) {

                    }
                } else {
                    s = r;
                }
            }
        } else {
            m = seconds / 60;
            s = r % 60;
            if (s == 0) {

            }

        }
        if (h > 0) {
            return padTwoDigits(h) + ":" + padTwoDigits(m) + ":" + padTwoDigits(s);
        } else {
            return "00:" + padTwoDigits(m) + ":" + padTwoDigits(s);
        }
    }

    /**
     * Pads only single digits. Values from 10 up are returned unchanged, so 125 stays "125".
     */
    private static String padTwoDigits(long time) {
        if (time >= 10) {
            return "" + time;
        } else {
            return "0" + time;
        }
    }

    /**
     * Two instants count as the same day when their "yyyy-MM-dd" strings match in the default time
     * zone.
     */
    private static boolean isSameDay(Date date) {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayStr = sdf.format(today);
        String dateStr = sdf.format(date);

        if (TextUtils.equals(todayStr, dateStr)) {
            return true;
        } else {
            return false;
        }
    }
}
