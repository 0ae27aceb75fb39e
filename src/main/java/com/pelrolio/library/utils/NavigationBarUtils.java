/*
 * Reads the platform's navigation_bar_height dimension in pixels.
 */
package com.pelrolio.library.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Height of the system navigation bar.
 */
public class NavigationBarUtils {
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, and the height is then 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
