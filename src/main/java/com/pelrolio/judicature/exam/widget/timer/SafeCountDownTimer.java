package com.pelrolio.judicature.exam.widget.timer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 * <p>
 * Example of showing a 30 second countdown in a text field:
 * <p>
 * <pre class="prettyprint">
 * new SafeCountDownTimer(30000, 1000) {
 * <p>
 * public void onTick(long millisUntilFinished) {
 * mTextField.setText("seconds remaining: " + millisUntilFinished / 1000);
 * }
 * <p>
 * public void onFinish() {
 * mTextField.setText("done!");
 * }
 * }.start();
 * </pre>
 * <p>
 * The calls to {@link #onTick(long)} are synchronized to this object so that
 * one call to {@link #onTick(long)} won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * {@link #onTick(long)} takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
public abstract class SafeCountDownTimer {
    /**
     * handleMessage checks this flag, so a tick that has already been dispatched stops even though
     * removeMessages can no longer reach it.
     */
    private boolean cancelled = false;
    private static final int MSG_TICK = 1;
    private final long totalMillis;
    private final long intervalMillis;

    private long stopTime;

    private long millisLeft;

    /**
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     *                          例如 millisInFuture=1000 表示1秒
     * <p>
     * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
     *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick
     */
    public SafeCountDownTimer(long millisInFuture, long countDownInterval) {
        this.totalMillis = millisInFuture;
        this.intervalMillis = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public synchronized final void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    /**
     * Start the countdown.
     * 开始 Timer 计时.
     */
    public synchronized final SafeCountDownTimer start() {
        cancelled = false;
        // A zero or negative total calls onFinish at once on the caller's thread, with no tick.
        if (totalMillis <= 0) {
            onFinish();
            return this;
        }
        // Every tick measures against this fixed end time, so late messages do not add up to
        // drift.
        stopTime = SystemClock.elapsedRealtime() + totalMillis;
        // 向Handler 发送一个Tick消息
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     *                            表示剩余剩余的时间
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    /**
     * 获取剩余时间 毫秒
     */

    public long getMillisUntilFinished() {
        // This is the value from the last handled message, and 0 before the first one.
        return millisLeft;
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (SafeCountDownTimer.this) {
                if (cancelled) {
                    return;
                }

                millisLeft = stopTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < intervalMillis) {
                    // no tick, just delay until done

                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft);
                } else {
                    // With a 1000 ms interval and an onTick that takes 2300 ms, delay starts at
                    // -1300. The skip loop raises it to 700, keeping ticks on the interval grid.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // 执行当前的执行逻辑中是否超过了时间间隔
                    // take into account user's onTick taking time to execute
                    //真正的持续时间
                    long delay = lastTickStart + intervalMillis - SystemClock.elapsedRealtime();

                    // 如果我们的延迟时间小于0.我们跳过这次Tick，实现一个简单的补偿
                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += intervalMillis;

                    // 发送一个延迟消息.
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}
