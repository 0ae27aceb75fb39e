package com.pelrolio.library.utils;

import android.view.View;

/**
 * Window decor helpers.
 */
public class ViewUtils {
    /** Lets the content lay out under a translucent status bar. */
    public static void prepareDecorView(View decorView) {
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
