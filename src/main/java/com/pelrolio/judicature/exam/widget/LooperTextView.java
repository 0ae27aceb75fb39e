/*
 * Rotates a list of strings through one slot, one TextView per step: the new item slides up from
 * below while fading in, and the old one slides up and out and is then removed. A self-reposting
 * Runnable, started in init, advances currentIndex every loopInterval ms unless the loop is paused
 * or the list is empty. Touching an item pauses the cycle, and a short tap without movement
 * reports currentIndex to the click listener. setData must supply items before anything is shown;
 * until then each tick only reposts itself.
 */
package com.pelrolio.judicature.exam.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LooperTextView extends FrameLayout {
    //用于跳转切换的列表数据
    private ArrayList<String> items;
    //每一项的动画时间
    private long animatorDuration = 800;
    //默认间隔
    private long loopInterval = 3000;
    //是否已暂停
    private boolean paused = false;

    //记录已经创建过的View
    private HashMap<String, TextView> textViews = new HashMap<>();

    //当前展示的View对应的索引
    private int currentIndex = 0;
    /**
     * Receives the index of the shown item on a short tap; while it is null, taps are ignored.
     */
    private OnItemClickListener itemClickListener;
    private Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // Nothing advances while paused or before data is set, but the repost below still
            // runs, so the cycle picks up again on the first tick after resumeLoop.
            if (!paused && getItemCount() > 0) {
                currentIndex++;

                // Wraps the index: with 3 items and currentIndex 2, the increment gives 3 and 3 %
                // 3 = 0, so the first item comes back. Storing sIndex keeps currentIndex within
                // 0..size-1.
                int sIndex = currentIndex % items.size();
                showNextView(getOrCreateTextView(sIndex));
                currentIndex = sIndex;
            }
            // Reposted on every run, so the timer keeps ticking. loopInterval is read here, so a
            // setLoopTime change applies from the next scheduling.
            postDelayed(loopRunnable, loopInterval);
        }
    };

    /**
     * Set once the finger has strayed past touchSlop in the current gesture; cleared on up or
     * cancel.
     */
    private boolean touchMoved = false;
    /**
     * Anchor for measuring movement, taken from the first ACTION_MOVE rather than the down event;
     * null between gestures.
     */
    private Point touchPoint;
    private long touchDownTime = 0;
    /**
     * Distance in the event's pixel coordinates beyond which a gesture counts as a drag, not a
     * tap.
     */
    private long touchSlop = 10;
    private View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Start time for the 500 ms tap limit. Pausing here keeps the item from being
                    // swapped out while it is touched.
                    touchDownTime = System.currentTimeMillis();
                    pauseLoop();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchPoint == null) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        touchPoint = new Point(x, y);
                    } else {
                        float cx = event.getX();
                        float cy = event.getY();

                        // Straight-line distance from the anchor: a move of 6 px right and 8 px
                        // down gives 10, which is not above 10 and still counts as a tap.
                        Double distance = Math.pow(Math.pow((cx - touchPoint.x), 2) + Math.pow((cy - touchPoint.y), 2), 0.5);
                        if (distance > touchSlop) {
                            touchMoved = true;
                        }
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                    //触摸取消时恢复轮播
                    resumeLoop();
                    touchMoved = false;
                    touchPoint = null;
                    break;
                case MotionEvent.ACTION_UP:

                    long touchTime = System.currentTimeMillis() - touchDownTime;
                    // A tap needs no drag and under 500 ms from down to up. The loop is paused
                    // during the touch, so currentIndex still names the item that was touched.
                    if (!touchMoved && touchTime < 500 && itemClickListener != null) {
                        //触发点击事件
                        itemClickListener.onItemClick(v, currentIndex);
                    }

                    touchMoved = false;
                    touchPoint = null;
                    resumeLoop();
                    break;

            }

            // Hands the event to this container's onTouchEvent. init made the container clickable,
            // so this returns true and the item keeps getting the rest of the gesture, including
            // ACTION_UP.
            return onTouchEvent(event);
        }
    };

    public LooperTextView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Order matters when the container is empty: the outgoing animation picks child 0 before the
     * new view is added, so the new view is never animated out as if it were the old one.
     */
    private void showNextView(View sView) {
        animateOutCurrentView();
        setAnimatorIn(sView);
    }


    /**
     * Looks up a view by the position's string key; on a miss it builds a fresh one from items.
     */
    private TextView getOrCreateTextView(int position) {
        TextView textView = textViews.get(String.valueOf(position));
        if (textView == null) {
            textView = createItemView(position);
        }
        return textView;

    }

    private void setAnimatorIn(final View sView) {
        addView(sView);
        // Kept invisible until the animation starts so the view does not flash at its resting
        // place before the translation moves it below.
        sView.setVisibility(INVISIBLE);
        // Starts one container height below (getMeasuredHeight) and slides to 0 while alpha goes
        // from 0 to 1, both over animatorDuration.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(sView, "translationY",
                getMeasuredHeight(), 0
        );

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(sView, "alpha",
                0, 1
        );
        AnimatorSet animatorSetIn = new AnimatorSet();
        animatorSetIn.play(translationAnimator).with(alphaAnimator);
        animatorSetIn.setDuration(animatorDuration);
        animatorSetIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                sView.setVisibility(VISIBLE);
                super.onAnimationStart(animation);

            }
        });
        animatorSetIn.start();
    }

    public LooperTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LooperTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        items = new ArrayList<>();
        setClickable(true);
        postDelayed(loopRunnable, loopInterval);
    }

    private void animateOutCurrentView() {
        // When the container has no children there is nothing to animate out.
        if (getChildCount() <= 0) {
            return;
        }
        // Child 0 is the oldest view, since addView appends. The cast assumes every child came
        // from createItemView.
        final TextView child = (TextView) getChildAt(0);
        // Slides up by one container height while fading to half opacity. The view is removed only
        // when the animation ends, so the old and new views overlap for animatorDuration.
        ObjectAnimator translationOutAnimator = ObjectAnimator.ofFloat(child, "translationY",
                0, -getMeasuredHeight()
        );
        ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(child, "alpha",
                1, 0.5f
        );
        AnimatorSet animatorSetOut = new AnimatorSet();
        animatorSetOut.play(translationOutAnimator).with(alphaOutAnimator);
        animatorSetOut.setDuration(animatorDuration);
        animatorSetOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeView(child);
            }
        });

        animatorSetOut.start();

    }

    /**
     * 把要创建的每一项的TextView的创建单独抽出来处理
     */
    @SuppressLint("ClickableViewAccessibility")
    public TextView createItemView(int position) {
        final TextView textView = new TextView(getContext());

        // Width is 70% of the container's width at call time, e.g. 400 px gives 280. Height comes
        // from a dimension resource. The margins and padding are raw pixels.
        LayoutParams params = new LayoutParams((int) (getWidth() * 0.7), DensityUtils.getDimensionPixelSize(getContext(), R.dimen.twelve));

        params.setMargins(20, 10, 20, 10);
        textView.setTextColor(ColorUtils2.getColor(getContext().getResources(), R.color.looperText_item));

        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(20, 0, 0, 0);
        textView.setText(items.get(position));
        textView.setClickable(true);
        textView.setTag(position);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(params);
        // Every item shares one touch listener, which keeps the gesture state in the enclosing
        // fields.
        textView.setOnTouchListener(touchListener);
        textView.setFocusable(true);
        return textView;
    }

    public int getItemCount() {
        return items.size();
    }


    /**
     * Replaces the list with the contents of datas. Only a non-empty list resets the display to
     * item 0. With an empty list the current children stay on screen and the loop stops advancing.
     */
    public void setData(ArrayList<String> datas) {
        textViews.clear();
        items.clear();
        items.addAll(datas);
        if (items.size() > 0) {
            removeAllViews();
            addView(createItemView(0));
            currentIndex = 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置切换动画的时长
     */
    public void setAnimatorTime(long animatorDuration) {
        this.animatorDuration = animatorDuration;
    }

    /**
     * 设置停留时间设置间隔时间，默认3s
     */
    public void setLoopTime(long time) {
        // Applies from the next scheduling; the tick already posted keeps its old delay.
        this.loopInterval = time;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only flips the flag. The running timer picks it up on its next tick, up to loopInterval
     * later.
     */
    public void resumeLoop() {

        paused = false;
    }

    public void pauseLoop() {
        paused = true;
    }

    /**
     * Replaces the text at index; ArrayList.remove throws for an index outside 0..size-1. The view
     * on screen keeps its old text until that position is next built.
     */
    public void updateItem(String item, int index) {
        textViews.remove(String.valueOf(index));
        items.remove(index);
        items.add(index, item);
    }
}
