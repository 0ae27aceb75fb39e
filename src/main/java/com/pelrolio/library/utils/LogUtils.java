/*
 * Wraps android.util.Log so that every call does nothing unless isDebug is set. isDebug starts
 * from AppBuildConfig.DEBUG but is public and writable.
 */
package com.pelrolio.library.utils;

import android.util.Log;

import com.pelrolio.judicature.exam.AppBuildConfig;

/**
 * Logcat output that is written only in debug builds.
 */
public class LogUtils {
    public static boolean isDebug = AppBuildConfig.DEBUG;

    public static void log(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text "null".
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void log(Throwable e) {
        if (isDebug) {
            // Passing e as well logs its stack trace, under the fixed tag "LogUtils".
            Log.e("LogUtils", String.valueOf(e.getMessage()), e);
        }
    }
}
