/*
 * Replaces any running timer with a new one and writes the ticks left into the text through the
 * given format. Each tick rounds the remaining time up to whole intervals. On finish, it writes 0
 * and calls the listener. Detaching from the window cancels the timer.
 */
package com.pelrolio.library.widgets.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that counts down in seconds, shown through a format such as "倒计时 %ds", and tells its
 * listener when the count reaches zero.
 */
public class CountDownButton extends AppCompatTextView {

    public interface OnFinishListener {
        void onFinish();
    }

    private CountDownTimer timer;
    private OnFinishListener onFinishListener;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts counting down from count ticks of interval ms, showing the ticks left. */
    public void setCountDown(int count, final long interval, final String format) {
        // Cancelling first keeps an earlier timer from writing into the text alongside the new
        // one.
        cancel();
        setText(String.format(format, count));
        // count × interval is computed as a long because interval is long, so large counts do not
        // overflow int.
        timer = new CountDownTimer(count * interval, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up keeps partial ticks: with interval 1000 and 2300 ms left, it shows
                // 3.
                setText(String.format(format, (int) Math.ceil(millisUntilFinished / (double) interval)));
            }

            @Override
            public void onFinish() {
                setText(String.format(format, 0));
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        }.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops updates to a removed view and means the finish listener is
        // not called afterwards.
        cancel();
        super.onDetachedFromWindow();
    }
}
