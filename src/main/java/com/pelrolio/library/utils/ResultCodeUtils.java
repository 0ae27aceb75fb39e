package com.pelrolio.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Result codes of the server and small helpers used next to them (text, dates, app and device info).
 */
public class ResultCodeUtils {
    /** 请求成功 */
    public static final String CODE_SUCCESS = "1";
    /** 登录失效，需重新登录 */
    public static final String CODE_LOGIN_INVALID = "-1";
    /** 账号已在其他设备登录 */
    public static final String CODE_SINGLE_LOGIN = "-2";
    /** 第三方账号未绑定手机号 */
    public static final String CODE_NOT_BOUND = "2";

    private static final String[] CN_NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static boolean isSuccess(String code) {
        return CODE_SUCCESS.equals(code);
    }

    public static boolean isLoginInvalid(String code) {
        return CODE_LOGIN_INVALID.equals(code);
    }

    /** The login is no longer valid, so the screen showing the request closes. */
    public static boolean shouldFinish(String code) {
        return CODE_LOGIN_INVALID.equals(code);
    }

    public static boolean isSingleLoginCode(String code) {
        return CODE_SINGLE_LOGIN.equals(code);
    }

    public static boolean isNotBound(String code) {
        return CODE_NOT_BOUND.equals(code);
    }

    /** Blank messages are not worth a toast. */
    public static boolean shouldSuppress(String message) {
        return message.trim().length() == 0;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Answer code such as "A,C" to the option positions "0","2". */
    public static ArrayList<String> toSelections(String answer) {
        ArrayList<String> selections = new ArrayList<>();
        if (isEmpty(answer)) {
            return selections;
        }
        for (String option : answer.split(",")) {
            String s = option.trim();
            if (s.length() == 1 && s.charAt(0) >= 'A' && s.charAt(0) <= 'Z') {
                selections.add(String.valueOf(s.charAt(0) - 'A'));
            }
        }
        return selections;
    }

    public static Date parseDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }

    public static boolean isBefore(Date date, Date target) {
        return date.before(target);
    }

    /** Whole days from start to end, negative when end is earlier. */
    public static int daysBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000));
    }

    /** "yyyy-MM-dd HH:mm:ss" to the short "MM-dd" used as a chart label. */
    public static String formatTime(String time) {
        if (time == null || time.length() < 10) {
            return time;
        }
        return time.substring(5, 10);
    }

    /** 1 to 99 as Chinese numerals: 一, 十, 十一, 二十 ... */
    public static String toChineseNumber(int number) {
        if (number < 10) {
            return CN_NUMBERS[number];
        }
        int tens = number / 10;
        int units = number % 10;
        return (tens > 1 ? CN_NUMBERS[tens] : "") + "十" + (units > 0 ? CN_NUMBERS[units] : "");
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
