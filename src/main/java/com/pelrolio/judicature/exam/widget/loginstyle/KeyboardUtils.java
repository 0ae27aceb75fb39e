package com.pelrolio.judicature.exam.widget.loginstyle;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Height of the soft keyboard now covering an activity's window.
 */
public class KeyboardUtils {

    /**
     * Root view height minus the bottom of the visible frame and any bottom navigation bar inset,
     * in pixels; 0 while no keyboard is
     * shown.
     */
    public static int getKeyboardHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int height = decorView.getRootView().getHeight() - r.bottom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                height -= insets.getStableInsetBottom();
            }
        }
        return Math.max(height, 0);
    }
}
