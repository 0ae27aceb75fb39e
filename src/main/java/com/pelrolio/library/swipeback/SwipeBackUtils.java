package com.pelrolio.library.swipeback;

import android.app.Activity;
import android.os.Build;

/**
 * Lets the activity below show through while the top one is dragged away.
 */
public class SwipeBackUtils {
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
