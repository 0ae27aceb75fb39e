package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard state and toggling through the InputMethodManager.
 */
public class KeyboardUtils {

    public static boolean isKeyboardActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isActive();
    }

    /**
     * Shows the keyboard if it is hidden and hides it if it is shown.
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
