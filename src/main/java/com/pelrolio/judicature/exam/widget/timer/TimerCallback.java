/*
 * Timer callback: a time value on each tick, then a finish call.
 */
package com.pelrolio.judicature.exam.widget.timer;

public interface TimerCallback {

    void onTick(long time);

    void onFinish();
}
