/*
 * Turns the raw touch events of a view into tap, click, double-click, long-press, one-finger move
 * and two-finger scale callbacks. onTouch only records state: the down, up and cancel flags, tap
 * timestamps, movement and pointer count. On ACTION_DOWN it also schedules a ClickTask on a
 * main-looper Handler. That task runs 250 ms later and re-posts itself while the finger stays
 * down, until the long press fires, and it reads the shared flags to decide which click-type
 * callback to fire. Move and scale callbacks are sent straight from ACTION_MOVE, and all state is
 * shared between onTouch and the posted tasks.
 */
package com.pelrolio.judicature.exam.utils;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * 类名称：CommonTouchListener
 * 类描述：view触摸事件,区分多种功能手势
 */
public class CommonTouchListener implements View.OnTouchListener {
    /**
     * Set once a single-finger move exceeds moveThreshold; while true, ClickTask fires no tap,
     * click, double-click or long press for this gesture.
     */
    private boolean moved = false;
    private boolean multiTouch = false;
    /**
     * up and cancelled start true; every ACTION_DOWN sets both false, and ClickTask reads them to
     * tell a released finger from one still held.
     */
    private boolean up = true;
    private boolean cancelled = true;
    private boolean tapClicked = false;
    private boolean clicked = false;
    private boolean doubleClicked = false;//双击
    private boolean longClicked = false;
    private Point startPoint = new Point();
    /**
     * 0 means no two-finger sample has been taken yet, so the next two-finger move only records a
     * distance.
     */
    private float lastDistance = 0f;
    private boolean scaleDown = true;

    /**
     * Compared with the distance between consecutive MOVE samples, not from where the finger first
     * touched, so moving 1 px per event never sets moved.
     */
    private int moveThreshold = 2;//移动超过这个值认为移动了,防误差用
    private int clickTimeout = 500;//500毫秒为点击
    private int tapTimeout = 50;//50毫秒为轻击
    /**
     * ClickTask first runs holdInterval after ACTION_DOWN and re-posts itself every holdInterval
     * while held; holdCount 1, 2 and 3 give 250, 500 and 750, all below 1000, so the fourth run,
     * about 1 s after down, fires the long press.
     */
    private int holdInterval = 250;//250毫秒检测一次,1秒为长按
    private int holdCount = 1;//长按计数器,默认为1
    private LongPressTask longPressTask = new LongPressTask();
    private int longPressInterval = 100;//100毫秒判断一次长按,间隔短防误差,用于多点触摸

    private ClickTask clickTask;
    /**
     * Main-looper Handler, so ClickTask, LongPressTask and every listener callback run on the UI
     * thread alongside onTouch.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The three times are System.currentTimeMillis values; a firstTapTime reset to 0 makes the
     * next ACTION_DOWN count as a new first tap.
     */
    private long lastUpTime;//抬起时间
    private long firstTapTime;//第一次轻触时间
    private long secondTapTime;

    abstract class PendingTask implements Runnable {
        /**
         * For ClickTask this is true from posting until a run ends without re-posting; onTouch
         * checks it so at most one ClickTask is queued.
         */
        protected boolean pending = false;

        public boolean isPending() {
            return pending;
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }
    }

    /**
     * Created once by the first ACTION_DOWN and then reused, so every callback receives the view
     * from that first event even if this listener is attached to several views.
     */
    class ClickTask extends PendingTask {
        private View view;

        public ClickTask(View v) {
            this.view = v;
        }

        @Override
        public void run() {
            // A cancelled gesture produces no callback; the counters are reset so the next
            // ACTION_DOWN can post a fresh task.
            if (cancelled) {
                holdCount = 1;
                pending = false;
                return;
            }
            // A moved or multi-finger gesture gets no click-type callback; control falls through
            // to the reset at the end.
            if (moved || multiTouch) {

            } else if (up) {

                // secondTapTime older than firstTapTime means no second ACTION_DOWN came within 1
                // s of the first.
                if (secondTapTime < firstTapTime) {//只有一次轻触

                    if (lastUpTime > firstTapTime) {//抬起时间一定要大于第一次轻触时间
                        // Example: down at t and up at t+30 gives 30 < 50, a tap; up at t+200
                        // gives a click. Without a tapListener a 30 ms press also lands in the
                        // click branch, since 30 < 500. Clearing firstTapTime makes the next press
                        // a new first tap.
                        if (lastUpTime - firstTapTime < tapTimeout && tapListener != null) {//轻触
                            tapClicked = true;
                            firstTapTime = 0;
                            System.out.println("CommonTouchListener ==> isTapClick");
                            tapListener.onTap(view);
                        } else if (lastUpTime - firstTapTime < clickTimeout) {//点击
                            clicked = true;
                            firstTapTime = 0;
                            System.out.println("CommonTouchListener ==> isClick");
                            if (clickListener != null)
                                clickListener.onClick(view);
                        }
                    }
                } else {//两次及以上轻触
                    // Both presses must come before this run, which happens 250 ms after the first
                    // down: down 0, up 60, down 150, up 200 gives 200 > 150, 50 < 500 and 150 <
                    // 500, a double click.
                    if (lastUpTime > secondTapTime //抬起时间一定要大于第二次轻触时间
                            && lastUpTime - secondTapTime < clickTimeout//500毫秒内有多次点击
                            && secondTapTime - firstTapTime < clickTimeout) {//500毫秒内有多次点击
                        doubleClicked = true;
                        System.out.println("CommonTouchListener ==> isDoubleClick");
                        if (clickListener != null)
                            clickListener.onDoubleClick(view);
                    }
                }

            } else {// 否则触发长按事件
                /**判断长按是否在毫秒数以上**/
                if (holdCount * holdInterval < 1000) {//1秒
                    // Returning here skips the reset, so pending stays true and holdCount keeps
                    // counting across re-posts. If the finger lifts before the next run, the up
                    // branch judges it instead: release at 400 ms, run at 500 ms, 400 < 500, a
                    // click.
                    holdCount++;//累计长按计数器
                    handler.postDelayed(this, holdInterval);//继续轮询判断长按
                    return;
                } else {
                    longClicked = true;
                    // LongPressTask runs 100 ms later and keeps polling only if a second finger
                    // has gone down in the meantime.
                    handler.postDelayed(longPressTask, longPressInterval);//多点触摸时持续轮询长按
                    System.out.println("CommonTouchListener ==> isLongClick");
                    if (clickListener != null)
                        clickListener.onLongClick(view);
                }

            }
            // Clearing pending lets the next ACTION_DOWN post the task again.
            holdCount = 1;
            pending = false;
        }
    }

    class LongPressTask extends PendingTask {
        @Override
        public void run() {
            // Stops re-posting once the finger lifts, the gesture is cancelled or moved, or fewer
            // than two fingers remain.
            if (up || cancelled || moved || !multiTouch) return;

            System.out.println("CommonTouchListener ==> HoldOnLongClick");
            handler.postDelayed(LongPressTask.this, longPressInterval);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        long currentTime = System.currentTimeMillis();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL://取消事件
                System.out.println("CommonTouchListener ==> ACTION_UP");
                cancelled = true;
                // Clearing startPoint makes the next single-finger move only record a position.
                startPoint = null;
                break;
            case MotionEvent.ACTION_DOWN:
                // Per-gesture flags are reset here, but the tap timestamps persist across gestures
                // so that a second press can be paired with the first.
                up = false;
                cancelled = false;
                moved = false;
                multiTouch = false;
                if ((currentTime - firstTapTime) > 1000) {//一秒内的第二次点击算连击
                    firstTapTime = currentTime;
                } else {
                    secondTapTime = currentTime;
                }
                if (clickTask == null)
                    clickTask = new ClickTask(v);
                // A press that lands while the first press's task is still queued posts nothing
                // new, so one run judges both presses; this is what lets a double click be
                // recognized.
                if (!clickTask.isPending()) {
                    handler.postDelayed(clickTask, holdInterval);
                    clickTask.setPending(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() > 1) {
                    multiTouch = true;
                    lastDistance = 0f;//新的双点手势,首个采样只记录距离
                    System.out.println("CommonTouchListener ==> getPointerId:" + event.getPointerId(event.getActionIndex()));
                    System.out.println("CommonTouchListener ==> getPointerCount:" + event.getPointerCount());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerCount = event.getPointerCount();//获取手指总数
                System.out.println("CommonTouchListener ==> getPointerId:" + event.getPointerId(event.getActionIndex()));
                System.out.println("CommonTouchListener ==> getPointerCount:" + event.getPointerCount());
                // The count still includes the finger being lifted, so 2 here means one finger
                // remains.
                if (pointerCount <= 2)
                    multiTouch = false;//抬起后只剩一个触点,不再是多点触摸
                break;
            case MotionEvent.ACTION_UP:
                System.out.println("CommonTouchListener ==> ACTION_UP");
                up = true;
                lastUpTime = System.currentTimeMillis();
                startPoint = null;
                break;
            case MotionEvent.ACTION_MOVE:
                /**单点移动,识别平移*/
                if (!multiTouch) {
                    // null after UP or CANCEL: the first move only stores a position and cannot
                    // set moved.
                    if (startPoint == null) {
                        startPoint = new Point((int) event.getX(), (int) event.getY());
                    } else {
                        if (distanceFromStart(event) > moveThreshold) {
                            moved = true;
                            System.out.println("CommonTouchListener ==> isActionMove_OnePoint");
                            if (moveListener != null)
                                moveListener.onMove(v, event);
                        }
                        startPoint.set((int) event.getX(), (int) event.getY());
                    }
                } else {
                    /**双点移动,识别缩放*/
                    float x1 = event.getX(0);
                    // Only pointer indices 0 and 1 are used; with three fingers down the third is
                    // ignored.
                    float y1 = event.getY(0);
                    float x2 = event.getX(1);
                    float y2 = event.getY(1);

                    Point midPoint = new Point(((int) (x1 + x2)) / 2, ((int) (y1 + y2)) / 2); //中点坐标,用于确定缩放的中心点
                    // Example: pointers at (0,0) and (30,40) give distance 50 and midpoint
                    // (15,20); a following sample at distance 40 reports scaleDown true, and an
                    // equal distance counts as scale up.
                    float distance = (float) Math.pow(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2), 0.5);//计算两点之间距离
                    if (lastDistance != 0) {
                        if (lastDistance > distance) {
                            scaleDown = true;
                            System.out.println("CommonTouchListener ==> 缩小");
                        } else {
                            scaleDown = false;
                            System.out.println("CommonTouchListener ==> 放大");
                        }
                        if (scaleListener != null)
                            scaleListener.onScale(scaleDown, midPoint, event);
                    }
                    lastDistance = distance;
                    System.out.println("CommonTouchListener ==> isActionMove_MorePoint");
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this listener and stops
        // the view's own touch handling.
        return true;
    }

    /**
     * Euclidean distance from the last stored sample; it is only called when startPoint is
     * non-null.
     */
    private double distanceFromStart(MotionEvent event) {
        return Math.pow((Math.pow(event.getX()-startPoint.x,2)+Math.pow(event.getY()-startPoint.y,2)),0.5);
    }
    private MoveListener moveListener;
    private ScaleListener scaleListener;

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void setScaleListener(ScaleListener listener) {
        this.scaleListener = listener;
    }

    public interface MoveListener {
        void onMove(View v, MotionEvent event);
    }

    public interface ScaleListener {
        void onScale(boolean scaleDown, Point midPoint, MotionEvent event);
    }

    private ClickListener clickListener;
    private TapListener tapListener;


    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setTapListener(TapListener listener) {
        this.tapListener = listener;
    }

    public interface ClickListener {
        void onLongClick(View v);

        void onDoubleClick(View v);

        void onClick(View v);
    }

    public interface TapListener {
        void onTap(View v);
    }
}
