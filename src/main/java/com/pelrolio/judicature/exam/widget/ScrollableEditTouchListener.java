/*
 * Touch listener for a scrollable EditText inside a scrolling parent. While the text can scroll,
 * it asks the parent not to intercept the gesture, and lifts that request on ACTION_UP.
 */
package com.pelrolio.judicature.exam.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class ScrollableEditTouchListener implements View.OnTouchListener {

    private EditText editText;

    public ScrollableEditTouchListener(EditText editText) {
        super();
        this.editText = editText;
    }

    private boolean canScroll(EditText editText) {
        int y = editText.getScrollY();
        int editH = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollH = editText.getLayout().getHeight();
        int offset = scrollH - editH;
        if (offset == 0) {
            return false;
        }
        // For example, an inner height of 300 and a text height of 500 give offset 200, and any y
        // from 0 to 199 returns true. An offset of 0 means the text fits exactly.
        return y > 0 || y < offset - 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        if (v.getId() == editText.getId()) {
            if (canScroll(editText)) {
                // 禁止父布局拦截滚动事件，由子类自己处理
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // This is always false, so the EditText still handles the touch itself.
        return consumed;
    }
}
