/*
 * Null and empty checks for text shown in the UI. defaultIfEmpty and isEmpty treat both null and
 * "" as empty, while nullToEmpty replaces only null.
 */
package com.pelrolio.judicature.exam.utils;

import android.text.TextUtils;

/**
 * 字符串显示工具
 */
public class StringUtils {

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String defaultIfEmpty(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
