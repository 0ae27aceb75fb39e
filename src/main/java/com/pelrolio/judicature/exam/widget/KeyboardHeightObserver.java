/*
 * Watches the activity window's visible frame on each global layout and reports large height
 * changes to a listener. keyboardHeight holds the last recorded visible height, not a keyboard
 * size, and the first layout only records it. Changes of 200 px or less are ignored and leave the
 * recorded value as it was.
 */
package com.pelrolio.judicature.exam.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {
    private View decorView;
    int keyboardHeight;
    private OnKeyboardChangeListener listener;

    //键盘监听接口
    public interface OnKeyboardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    /**
     * The instance stays reachable through the layout listener it adds to the decor view, so
     * callers do not need to keep it.
     */
    public static void register(Activity activity, OnKeyboardChangeListener listener) {
        new KeyboardHeightObserver(activity).setListener(listener);
    }

    private void setListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    public KeyboardHeightObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = rect.height();
                System.out.println("" + screenHeight);
                if (keyboardHeight == 0) {
                    keyboardHeight = screenHeight;
                    return;
                }
                if (keyboardHeight == screenHeight) return;
                // For example, a recorded 1800 with a new height of 1000 gives a difference of 800
                // and calls onKeyboardHidden(800). Going from 1000 back to 1800 calls
                // onKeyboardShown(800). Either way the new height becomes the reference.
                int difference = keyboardHeight - screenHeight;
                if (difference > 200) {
                    //可见区域变小
                    if (listener != null) {
                        listener.onKeyboardHidden(keyboardHeight - screenHeight);
                    }
                    keyboardHeight = screenHeight;
                } else {
                    if ((screenHeight - keyboardHeight) > 200) {
                        //可见区域变大
                        if (listener != null) {
                            listener.onKeyboardShown(screenHeight - keyboardHeight);
                        }
                        keyboardHeight = screenHeight;
                    }
                }
            }
        });
    }
}
