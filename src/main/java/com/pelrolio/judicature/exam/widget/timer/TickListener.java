/*
 * Callback that receives a time value on each tick.
 */
package com.pelrolio.judicature.exam.widget.timer;

public interface TickListener {

    public void onTick(long time);
}
