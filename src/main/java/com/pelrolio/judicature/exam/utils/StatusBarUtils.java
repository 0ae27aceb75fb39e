/*
 * Sets how an activity's status bar looks by changing the activity's window directly. init makes
 * the bar transparent, draws content beneath it and turns the icons dark. setDarkMode switches
 * only the icon shade, and setStatusBarColor paints the bar from a color resource. A later call
 * overrides what an earlier one set.
 */
package com.pelrolio.judicature.exam.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色和图标深浅
 */
public class StatusBarUtils {

    /**
     * 透明状态栏, 内容延伸到状态栏下, 深色图标
     */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag puts a system scrim over the bar and stops setStatusBarColor from
        // taking effect, so it is cleared before the bar background flag is added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The existing flags are OR-ed in so other flags stay set. LAYOUT_FULLSCREEN lays content
        // under the bar, and LAYOUT_STABLE keeps the insets the same when bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarLightMode(activity);
    }

    /**
     * 浅色状态栏: dark icons and text
     */
    public static void setStatusBarLightMode(Activity activity) {
        setDarkMode(activity, true);
    }

    /**
     * @param dark true for dark status bar icons, false for light ones
     */
    public static void setDarkMode(Activity activity, boolean dark) {
        // The light-status-bar flag exists only from API 23, so older devices keep their light
        // icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the LIGHT_STATUS_BAR bit is set or cleared; all other visibility flags are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
