/*
 * A horizontal row of hour, minute and second badges separated by colons, driven in one of two
 * ways. startTicking counts up: a java.util.Timer adds 1000 ms every second and posts the display
 * update to the UI thread. startCountDown counts down: a SafeCountDownTimer updates the digits on
 * each tick and forwards ticks and the finish to the TimerCallback. Both modes start from the
 * shared field remainingMillis, so set it first through startWithSeconds, setDownTime or
 * setDownTimerListener. Subclasses supply the styling getters, and init calls them from the
 * constructor.
 */
package com.pelrolio.judicature.exam.widget.timer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseCountDownTimerView extends LinearLayout{

    /**
     * Passed to TextView.setTextSize for the separators and the digit badges.
     */
    protected abstract int getTextSize();

    protected abstract int getTextColor();

    protected abstract String getStrokeColor();

    protected abstract String getBackgroundColor();

    protected abstract int getCornerRadius();

    private Timer timer;
    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;
    private Context context;
    private TextView separatorLeft;
    private TextView separatorRight;
    /**
     * Holds elapsed time in count-up mode and the starting time in countdown mode. Countdown ticks
     * do not update it.
     */
    private long remainingMillis;

    public long getTime() {
        // Whole seconds, truncated. During a countdown this stays at the starting value, because
        // ticks do not write this field.
        return remainingMillis / 1000;
    }

    private TimerTask timerTask;

    public BaseCountDownTimerView(Context context) {
        this(context, null);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * create Views
     */
    private void buildViews() {
        // Clearing first keeps repeated calls from duplicating children. The separators are
        // created anew, so the separator fields always point at the ones in the layout.
        removeAllViews();
        addView(hourText);
        addView(createLeftSeparator());
        addView(minuteText);
        addView(createRightSeparator());
        addView(secondText);
    }

    private TextView createLeftSeparator() {
        separatorLeft = new TextView(context);
        // The left separator starts black while the right one uses getTextColor. setTextColor
        // later recolours both.
        separatorLeft.setTextColor(Color.BLACK); // #000000
        separatorLeft.setTextSize(getTextSize());
        separatorLeft.setText(":");
        return separatorLeft;
    }

    private TextView createRightSeparator() {
        separatorRight = new TextView(context);
        separatorRight.setTextColor(getTextColor());
        separatorRight.setTextSize(getTextSize());
        separatorRight.setText(":");
        return separatorRight;
    }

    private TextView createDigitView() {
        return new BadgeBuilder(context)
                .setTextColor(getTextColor())
                .setStrokeColor(getStrokeColor())
                .setFillColor(getBackgroundColor())
                .setTextSize(getTextSize())
                .setCornerRadius(getCornerRadius())
                .build();
    }

    private void initTimer() {
        // Shows the starting value at once, before the first scheduled increment. Any earlier
        // Timer is cancelled so two tasks never increment together. The task is only created here;
        // startTicking schedules it.
        setSecond(remainingMillis);
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread. The TextViews are changed through post,
                // on the UI thread.
                remainingMillis += 1000;
                post(new Runnable() {
                    @Override
                    public void run() {
                        setSecond(remainingMillis);
                    }
                });
            }
        };

    }


    private void createDigitViews() {
        hourText = createDigitView();
        minuteText = createDigitView();
        secondText = createDigitView();
    }


    private void init() {
        setOrientation(HORIZONTAL);
        createDigitViews();
        buildViews();
    }


    /**
     * set time on TimerView
     *
     * @param seconds time in milliseconds
     */
    private void setSecond(long seconds) {
        // The argument is milliseconds despite its name. 3725000 ms gives 3725 s, which shows as
        // "05" seconds, 62 % 60 = "02" minutes and "01" hours. Hours wrap at 24, so 25 h shows
        // "01". A "00" hour hides the hour badge and the left colon.
        seconds = seconds / 1000;
        String sec = (seconds % 60) + "";
        long min = seconds / 60;
        String m = (min % 60) + "";
        long hours = min / 60;
        String hour = ((hours) % 24) + "";
        if (hour.length() == 1)
            hour = "0" + hour;
        if (m.length() == 1)
            m = "0" + m;
        if (sec.length() == 1)
            sec = "0" + sec;
        if (TextUtils.equals(hour, "00")) {
            hourText.setVisibility(View.GONE);
            separatorLeft.setVisibility(View.GONE);
        } else {
            hourText.setVisibility(View.VISIBLE);
            separatorLeft.setVisibility(View.VISIBLE);
            hourText.setText(hour);
        }
        minuteText.setText(m);
        secondText.setText(sec);
    }

    private SafeCountDownTimer countDownTimer;
    private TimerCallback listener;

    /**
     * Cancels both mechanisms. countDownTimer is kept, not nulled.
     */
    public void stop() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 暂停时剩余的毫秒数
     */

    private long pausedRemaining = -1;

    public void pause() {
        if (countDownTimer != null) {
            // The value saved is the remaining time computed at the countdown's last handler run.
            // -1 means no countdown was paused, and resume then does nothing.
            pausedRemaining = countDownTimer.getMillisUntilFinished();
            countDownTimer.cancel();
        }

    }

    public void resume() {
        if (pausedRemaining != -1) {
            this.remainingMillis = pausedRemaining;
            // pausedRemaining is not reset, so calling resume twice restarts from the same saved
            // value.
            startCountDown();
        }
    }


    public void startCountDown() {
        createCountDownTimer();
        countDownTimer.start();
    }

    /**
     * 正计时
     */
    public void startTicking() {
        initTimer();
        // The first increment comes after one second, then one every second.
        timer.schedule(timerTask, 1000, 1000);
    }

    public void startWithSeconds(long seconds) {
        // For example, 90 shows 01:30, then 01:31 a second later.
        this.remainingMillis = seconds * 1000;
        startTicking();
    }

    private void createCountDownTimer() {
        countDownTimer = new SafeCountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null)
                    listener.onTick(millisUntilFinished / 1000);
                setSecond(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null)
                    listener.onFinish();
            }
        };

    }

    public void setDownTime(int i) {
        // The extra 200 ms covers the delay before the first handler run. With 60, the first tick
        // sees about 60190 ms and shows 01:00; without it, 59990 ms would show 00:59. The
        // multiplication is in int, so i must stay below about 2147483.
        remainingMillis = i * 1000 + 200;
    }

    public void setDownTimerListener(int second, TimerCallback listener) {
        // Same 200 ms padding as setDownTime. This only stores the time and listener;
        // startCountDown must still be called.
        remainingMillis = second * 1000 + 200;
        this.listener = listener;
    }

    public void setTextColor(int primaryColorDark) {
        hourText.setTextColor(primaryColorDark);
        minuteText.setTextColor(primaryColorDark);
        secondText.setTextColor(primaryColorDark);
        separatorLeft.setTextColor(primaryColorDark);
        separatorRight.setTextColor(primaryColorDark);
    }
}
