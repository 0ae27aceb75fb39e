/*
 * Shows toasts through the application context, so the toast keeps no reference to an activity
 * passed in.
 */
package com.pelrolio.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts shown with the application context.
 */
public class ToastUtils2 {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int msgRes) {
        // The string is resolved with the caller's context before the toast is shown.
        showToast(context, context.getString(msgRes));
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
