/*
 * Animates list rows as they scroll into view and forwards every scroll callback to an optional
 * wrapped listener. A touch scroll turns animation on and going idle turns it off. handleScroll
 * compares each new visible range with the previous one and animates rows newly revealed at the
 * bottom, subject to the skip rules in animateItem. The chosen JazzyEffect prepares each row and
 * configures an 800 ms ViewPropertyAnimator for it.
 */
package com.pelrolio.judicature.exam.widget.jazzy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;

import com.pelrolio.judicature.exam.R;

import effects.JazzyEffect;
import effects.StyleElevenEffect;

import java.util.HashSet;

public class JazzyHelper implements AbsListView.OnScrollListener {
    public static final int ANIMATION_STYLE_0 = 0;
    public static final int ANIMATION_STYLE_1 = 1;
    public static final int ANIMATION_STYLE_2 = 2;
    public static final int ANIMATION_STYLE_3 = 3;
    public static final int ANIMATION_STYLE_4 = 4;
    public static final int ANIMATION_STYLE_5 = 5;
    public static final int ANIMATION_STYLE_6 = 6;
    public static final int ANIMATION_STYLE_7 = 7;
    public static final int ANIMATION_STYLE_8 = 8;
    public static final int ANIMATION_STYLE_9 = 9;
    public static final int ANIMATION_STYLE_10 = 10;
    public static final int ANIMATION_STYLE_11 = 11;
    public static final int ANIMATION_STYLE_12 = 12;
    public static final int ANIMATION_STYLE_13 = 13;
    public static final int ANIMATION_STYLE_14 = 14;
    public static final int ANIMATION_DURATION = 800;
    public static final int MAX_ALPHA = 255;
    public static final int DEFAULT_ANIMATION = ANIMATION_STYLE_0;
    public static final int DEFAULT_ORIENTATION = 0;

    private JazzyEffect animation = null;

    /**
     * Positions already animated, or marked on the first layout; only checked when onlyAnimateNew
     * is set.
     */
    private final HashSet<Integer> animatedPositions;
    private boolean enabled = false;
    /**
     * Range from the previous handleScroll call; -1 until the first call, which is how the first
     * layout is detected.
     */
    private int lastVisible = -1;
    private int firstVisible = -1;
    private int lastPosition = 0;
    private boolean flinging;
    private long lastScrollTime = 0;
    private double scrollSpeed = 0.0;
    /**
     * Highest scroll speed, in position changes per second, at which rows still animate. A value
     * of 0 turns off both this check and speed tracking.
     */
    private int threshold = 0;
    private boolean onlyAnimateNew;
    private boolean skipWhileFlinging;
    private boolean animateChildren;
    private AbsListView.OnScrollListener scrollListener;

    public JazzyHelper() {
        this(null, null);
    }

    public JazzyHelper(Context context, AttributeSet attrs) {
        animatedPositions = new HashSet<>();

        // Without context and attributes the style stays 8, which setAnimationStyle maps to no
        // effect, so setAnimation must supply one before any row animates.
        int style = ANIMATION_STYLE_8;
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JazzyListView);

            style = a.getInteger(R.styleable.JazzyListView_jlv_effect, DEFAULT_ANIMATION);
            threshold = a.getInteger(R.styleable.JazzyListView_jlv_threshold, 0);
            onlyAnimateNew = a.getBoolean(R.styleable.JazzyListView_jlv_onlyAnimateNew, false);
            skipWhileFlinging = a.getBoolean(1, false);
            animateChildren = a.getBoolean(R.styleable.JazzyListView_jlv_animateChildren, false);

            a.recycle();
        }

        setAnimationStyle(style);
        setThreshold(threshold);
    }

    private void animateItem(View itemView, int position, int scrollDirection) {
        if (enabled) {
            // 是否仅仅对新的加载项执行效果
            if (onlyAnimateNew && animatedPositions.contains(position)) {
                return;
            }
            // With skipWhileFlinging set, rows animate only while a fling is in progress.
            if (skipWhileFlinging && !flinging) {
                return;
            }

            // Skips the row when the last measured speed is above the threshold; with threshold
            // 10, a speed of 20 skips it.
            if (threshold > 0 && threshold < scrollSpeed) {
                return;
            }

            // Animates each direct child of the view instead of the view itself, so the view must
            // then be a ViewGroup.
            if (animateChildren) {
                ViewGroup group = (ViewGroup) itemView;
                for (int i = 0; i < group.getChildCount(); i++) {
                    startAnimation(group.getChildAt(i), position, scrollDirection);
                }
            } else {
                startAnimation(itemView, position, scrollDirection);
            }

            // Recorded even when onlyAnimateNew is off, so switching it on later treats these
            // positions as seen.
            animatedPositions.add(position);
        }
    }

    private void startAnimation(View itemView, int position, int scrollDirection) {
        ViewPropertyAnimator animator = itemView.animate().setDuration(ANIMATION_DURATION).setInterpolator(
                new AccelerateDecelerateInterpolator());
        int direction = scrollDirection > 0 ? 1 : -1;
        // The effect first sets the view's starting state, then adds its target values to the
        // animator, and start runs it.
        animation.initView(itemView, position, direction);
        animation.setupAnimation(itemView, position, direction, animator);
        animator.start();
    }

    private void dispatchScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AbsListView.OnScrollListener listener = scrollListener;
        if (listener != null) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void dispatchScrollState(AbsListView view, int scrollState) {
        AbsListView.OnScrollListener listener = scrollListener;
        if (listener != null) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Runs only when a threshold is set and the first visible position has changed. A 50 ms gap
     * since the previous change gives scrollSpeed 1000 / 50 = 20. On the first change
     * lastScrollTime is still 0, so the gap is the whole clock value and the speed comes out near
     * zero.
     */
    private void updateScrollSpeed(int currentPosition, int totalItemCount) {
        if (threshold > 0 && lastPosition != currentPosition) {
            long currentTime = System.currentTimeMillis();
            long timeDelta = currentTime - lastScrollTime;
            if (timeDelta < 1) {
                final double delta = (1.0 / timeDelta) * 1000;
                if (delta < scrollSpeed * 0.9f) {
                    scrollSpeed *= 0.9f;
                } else if (delta > scrollSpeed * 1.1f) {
                    scrollSpeed *= 1.1f;
                } else {
                    scrollSpeed = delta;
                }
            } else {
                scrollSpeed = (1.0 / timeDelta) * 1000;
            }

            lastPosition = currentPosition;
            lastScrollTime = currentTime;
        }
    }

    public final void handleScroll(ViewGroup listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean isntFirstLayout = firstVisible != -1 && lastVisible != -1;

        final int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
        if (enabled && isntFirstLayout) {
            updateScrollSpeed(firstVisibleItem, totalItemCount);

            // Walks from the new last visible position down to just past the previous one, so only
            // rows revealed at the bottom animate, and the view animated is each row's
            // R.id.tv_event view. Example: previous last 7, now first 3 with 6 visible, gives last
            // 8 and animates position 8 through child index 5.
            for (int i = lastVisibleItem; i > lastVisible; i--) {
                animateItem(listView.getChildAt(i - firstVisibleItem).findViewById(R.id.tv_event), i, 1);
            }
        } else {
            // On the first call the visible rows are marked as animated, so onlyAnimateNew leaves
            // them alone; with first 0 and 5 visible, positions 0 to 4 are marked.
            if (!isntFirstLayout) {
                for (int i = firstVisibleItem; i < visibleItemCount; i++) {
                    animatedPositions.add(i);
                }
            }
        }

        // Stored on every call, so the next call compares against this range.
        firstVisible = firstVisibleItem;
        lastVisible = lastVisibleItem;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        handleScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        dispatchScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling leaves enabled as it was, so a fling that follows a touch scroll keeps
        // animating, while going idle clears both flags.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                enabled = false;
                flinging = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                enabled = true;
                flinging = false;
                break;
            case SCROLL_STATE_FLING:
                flinging = true;
                break;
        }
        dispatchScrollState(view, scrollState);
    }

    public void setFlinging(boolean flinging) {
        this.flinging = flinging;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSkipWhileFlinging(boolean skip) {
        this.skipWhileFlinging = skip;
    }

    public void setOnlyAnimateNew(boolean animateNewOnly) {
        this.onlyAnimateNew = animateNewOnly;
    }

    public void setAnimateChildren(boolean animateChildren) {
        this.animateChildren = animateChildren;
    }

    /**
     * Only style 11 installs an effect; any other value leaves the current effect unchanged.
     */
    public void setAnimationStyle(int animationStyle) {
        if (animationStyle == ANIMATION_STYLE_11) {
            setAnimation(new StyleElevenEffect());
        }
    }

    public void setAnimation(JazzyEffect animation) {
        this.animation = animation;
    }
}
