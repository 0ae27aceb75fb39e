/*
 * A horizontally scrolling tab strip. A vertical container holds a row of TextView tabs, one per
 * title, with an optional indicator bar under it. populateTabs builds and styles the tabs and
 * reuses existing children. Selecting a tab by click, setCurrentItem or a ViewPager page change
 * centers it once layout has run, swaps the selected and normal colors, moves the indicator,
 * notifies the listener and syncs the pager. The touch listener and scrollRunnable poll scrollX to
 * report TOUCH_SCROLL, FLING and IDLE. The attribute constructors must read attributes before
 * initView, because the indicator is created only if showIndicator is already true.
 */
package com.pelrolio.judicature.exam.widget;

import androidx.annotation.NonNull;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.DensityUtils;

import java.util.ArrayList;

/**
 * 可拖动滑动的普通tab
 */
public class FreedomSlidingTabLayout extends HorizontalScrollView implements View.OnClickListener, View.OnTouchListener {
    /**
     * Background for unselected tabs. populateTabs applies it to every tab before the selected one
     * is overridden.
     */
    private int backgroundColor;
    private int itemBackground;
    private float itemMargins;
    /**
     * Optional; each call site checks it for null.
     */
    private FreedomSlidingTabLayout.OnScrollChangeListener scrollListener;
    /**
     * -1 (the attribute default) means wrap content.
     */
    private float itemWidth;
    private float textSize;
    private int selectedTextColor;
    private Handler handler;
    /**
     * scrollX seen at the previous poll; scrollRunnable compares against it to tell a fling from a
     * stop.
     */
    private int lastScrollX;
    private FreedomSlidingTabLayout.ScrollType scrollType;
    public int scrollMonitorInterval;
    private LinearLayout tabContainer;
    /**
     * One TextView per title. A child's index equals its tab position, which is also stored as its
     * tag.
     */
    private LinearLayout tabLayout;
    /**
     * A private copy; setTabData replaces its contents rather than keeping the caller's list.
     */
    private ArrayList<String> tabTitles;
    private int selectedBackgroundColor;
    private int textStyle;
    private int lastSelectedPosition;
    /**
     * -1 until populateTabs runs, which moves any out-of-range value to 0.
     */
    private int selectedPosition;
    private int textColor;
    private boolean showIndicator;
    private View indicatorView;
    private ObjectAnimator indicatorAnimator;
    private ViewPager viewPager;
    private Context context;
    private Runnable scrollRunnable;

    /**
     * No attributes are read here, so colors, sizes, margins and item width keep their zero field
     * defaults until setters and notifyTabsChanged are used, and no indicator is created.
     */
    public FreedomSlidingTabLayout(Context context) {
        super(context);
        this.lastScrollX = -9999999;
        this.scrollType = FreedomSlidingTabLayout.ScrollType.IDLE;
        this.scrollMonitorInterval = 20;
        this.tabTitles = new ArrayList();
        this.lastSelectedPosition = -1;
        this.selectedPosition = -1;
        this.showIndicator = false;
        this.scrollRunnable = new Runnable() {
            public void run() {
                // If scrollX did not change since the last poll, scrolling has ended: report IDLE
                // and stop. Otherwise report FLING, record scrollX and poll again in 10 ms. e.g.
                // previous 250 and now 300 gives FLING; a next poll still at 300 gives IDLE.
                if (FreedomSlidingTabLayout.this.getScrollX() == FreedomSlidingTabLayout.this.lastScrollX) {
                    FreedomSlidingTabLayout.this.scrollType = FreedomSlidingTabLayout.ScrollType.IDLE;
                    if (FreedomSlidingTabLayout.this.scrollListener != null) {
                        FreedomSlidingTabLayout.this.scrollListener.onScrollTypeChanged(FreedomSlidingTabLayout.this.scrollType);
                    }

                    // Removes any other pending posts of this runnable, so the polls started by
                    // selectTab and ACTION_UP do not keep running side by side.
                    FreedomSlidingTabLayout.this.handler.removeCallbacks(this);
                } else {
                    FreedomSlidingTabLayout.this.scrollType = FreedomSlidingTabLayout.ScrollType.FLING;
                    if (FreedomSlidingTabLayout.this.scrollListener != null) {
                        FreedomSlidingTabLayout.this.scrollListener.onScrollTypeChanged(FreedomSlidingTabLayout.this.scrollType);
                    }

                    FreedomSlidingTabLayout.this.lastScrollX = FreedomSlidingTabLayout.this.getScrollX();
                    FreedomSlidingTabLayout.this.handler.postDelayed(this, 10L);
                }

            }
        };
        this.context = context;
        this.initView();
    }

    private void initAttributes(AttributeSet attrs) {
        // Indices come from the declared styleable, so these reads depend on its attribute names.
        TypedArray tab = this.context.obtainStyledAttributes(attrs, R.styleable.FreedomSlidingTabLayout);
        this.selectedTextColor = tab.getColor(R.styleable.FreedomSlidingTabLayout_fstl_selectedTextColor, -16777216);
        this.textColor = tab.getColor(R.styleable.FreedomSlidingTabLayout_fstl_textColor, -16777216);
        this.itemWidth = tab.getDimension(R.styleable.FreedomSlidingTabLayout_fstl_itemWidth, -1.0F);
        this.itemMargins = tab.getDimension(R.styleable.FreedomSlidingTabLayout_fstl_itemMargins, 0.0F);
        this.itemBackground = tab.getColor(R.styleable.FreedomSlidingTabLayout_fstl_itemBackground, -1);
        this.selectedBackgroundColor = tab.getColor(R.styleable.FreedomSlidingTabLayout_fstl_selectedBackgroundColor, 0);
        this.backgroundColor = tab.getColor(R.styleable.FreedomSlidingTabLayout_fstl_backgroundColor, 0);
        // The fallback is the default text size of a fresh TextView, in pixels.
        this.textSize = tab.getDimension(R.styleable.FreedomSlidingTabLayout_fstl_textSize, new TextView(this.context).getTextSize());
        // Must be read before initView runs, because initTabContainer adds the indicator only when
        // this is true.
        this.showIndicator = tab.getBoolean(R.styleable.FreedomSlidingTabLayout_fstl_showIndicator, false);
    }

    private void initView() {
        // The handler is created before anything can post to it. The container is then added as
        // the scroll view's only child.
        this.initHandler();
        this.initTabContainer();
        this.addView(this.tabContainer);
    }

    private void populateTabs() {
        // An empty title list leaves the existing tabs untouched.
        if (this.tabTitles != null && this.tabTitles.size() > 0) {
            if (this.tabLayout.getChildCount() > this.tabTitles.size()) {
                this.tabLayout.removeViewsInLayout(this.tabTitles.size() - 1, this.tabLayout.getChildCount() - this.tabTitles.size());
            }

            // Existing children are reused by index and new TextViews are added only for missing
            // positions.
            for (int i = 0; i < this.tabTitles.size(); ++i) {
                TextView tabViewTextView = (TextView) this.tabLayout.getChildAt(i);
                if (tabViewTextView == null) {
                    tabViewTextView = new TextView(this.context);
                    this.tabLayout.addView(tabViewTextView);
                }

                float width = this.itemWidth;
                if (width == -1.0F) {
                    // -1 passed through would mean MATCH_PARENT.
                    width = LinearLayout.LayoutParams.WRAP_CONTENT;
                }

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.MATCH_PARENT);
                // The first tab also gets a left margin, so margins show at both outer ends; with
                // margin 10 and three tabs: 10, tab, 10, tab, 10, tab, 10.
                if (i == 0) {
                    lp.setMargins((int) this.itemMargins, 0, (int) this.itemMargins, 0);
                } else {
                    lp.setMargins(0, 0, (int) this.itemMargins, 0);
                }

                tabViewTextView.setGravity(Gravity.CENTER);
                tabViewTextView.setText(this.tabTitles.get(i));
                // onClick reads the position back from this tag.
                tabViewTextView.setTag(i);
                // textSize is in pixels, as getDimension returns, so it is set on the paint
                // directly.
                tabViewTextView.getPaint().setTextSize(this.textSize);
                // Runs on every pass but takes effect on the first: -1 or a stale index beyond the
                // new list becomes 0.
                if (this.selectedPosition < 0 || this.selectedPosition >= this.tabTitles.size()) {
                    this.selectedPosition = 0;
                }


                tabViewTextView.setBackgroundColor(this.backgroundColor);
                if (this.selectedPosition == i) {
                    tabViewTextView.setTextColor(this.selectedTextColor);
                    tabViewTextView.setBackgroundColor(this.selectedBackgroundColor);
                } else {
                    tabViewTextView.setTextColor(this.textColor);
                }

                // Only when a background color is set does the tab get 6dp by 2dp padding and an
                // outline with a 50dp corner radius that clips the background into a rounded
                // shape.
                if (this.selectedBackgroundColor != 0 || this.backgroundColor != 0) {
                    int left = DensityUtils.dp2px(context, 6.0f);
                    int top = DensityUtils.dp2px(context, 2f);
                    tabViewTextView.setPadding(left, top, left, top);

                    tabViewTextView.setClipToOutline(true);
                    tabViewTextView.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            int radiu = DensityUtils.dp2px(context, 50.0f);
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiu);
                        }
                    });

                }

                tabViewTextView.setClickable(true);
                tabViewTextView.setOnClickListener(this);
                // Layout params are applied last, after styling, for both reused and new tabs.
                tabViewTextView.setLayoutParams(lp);
            }

        }
    }

    private void initTabContainer() {
        this.tabContainer = new LinearLayout(this.context);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Vertical so the tab row sits on top and the indicator directly below it.
        this.tabContainer.setOrientation(LinearLayout.VERTICAL);
        this.tabContainer.setLayoutParams(containerParams);
        this.tabLayout = new LinearLayout(this.context);
        LinearLayout.LayoutParams titleParas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        this.tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.tabLayout.setLayoutParams(titleParas);
        this.tabContainer.addView(this.tabLayout);
        // Decided once at construction; later changes to showIndicator do not add or remove the
        // bar.
        if (this.showIndicator) {
            this.indicatorView = new View(this.context);
            // A 24dp by 4dp bar with a 4dp gap above. It starts at the container's left, and
            // translationX moves it under the selected tab.
            LinearLayout.LayoutParams indicatorLp = new LinearLayout.LayoutParams(DensityUtils.dp2px(context,
                    24), DensityUtils.dp2px(context, 4));
            indicatorLp.setMargins(0, DensityUtils.dp2px(context, 4), 0, 0);
            indicatorView.setBackgroundResource(R.drawable.bg_217ff3_radio_4);
            this.indicatorView.setLayoutParams(indicatorLp);
            // Only the property and the duration are fixed here; scrollToCenter sets the target
            // value before each start.
            this.indicatorAnimator = new ObjectAnimator();
            this.indicatorAnimator.setPropertyName("translationX");
            this.indicatorAnimator.setTarget(this.indicatorView);
            this.indicatorAnimator.setDuration(500L);
            this.tabContainer.addView(this.indicatorView);
        }

    }

    private void scrollToCenter(View centerView) {
        int screenWidth = this.getWidth();
        // Scrolls so the tab's center meets the strip's center: tab x 400, width 100, strip width
        // 360 gives 450 - 180 = 270. smoothScrollTo clamps this to the scroll range near the ends.
        int scrollToX = (int) centerView.getX() + centerView.getWidth() / 2 - screenWidth / 2;
        this.smoothScrollTo(scrollToX, 0);
        if (this.showIndicator) {
            float left = (float) (centerView.getWidth() - this.indicatorView.getWidth());
            // Translates the indicator from its own layout left to the tab's left, plus half the
            // width difference, centering it: tab left 300 width 100, indicator left 0 width 60
            // gives 320.
            float x = (float) centerView.getLeft() - (float) this.indicatorView.getLeft() + left / 2.0F;
            this.indicatorAnimator.setFloatValues(x);
            this.indicatorAnimator.start();
        }

    }

    private void selectTab(View v, int position) {
        // Centering is posted (see setViewToCenter), so it runs after the recoloring below and
        // after any pending layout.
        this.setViewToCenter(v);
        this.setItemSelectChange(position);
        if (this.scrollListener != null) {
            // Polling starts so the listener hears about the smooth scroll that centering starts
            // and about its end.
            this.handler.post(this.scrollRunnable);
            this.scrollListener.onTabSelected(v, this.selectedPosition);
        }

        if (this.viewPager != null) {
            // This fires the pager listener registered in setViewPager, which calls setCurrentItem
            // with the same position; setItemSelectChange then returns early, so the colors are
            // not swapped twice.
            this.viewPager.setCurrentItem(this.selectedPosition);
        }

    }

    private void initHandler() {
        // The no-argument Handler uses the looper of the constructing thread, normally the main
        // thread, where the polling runs.
        this.handler = new Handler();
        this.setHorizontalScrollBarEnabled(false);
        this.setOnTouchListener(this);
    }

    /**
     * Both the new position and the previous selectedPosition must be valid child indices, because
     * both views are dereferenced.
     */
    private void setItemSelectChange(int itemSelectPosition) {
        if (this.selectedPosition == itemSelectPosition) {
            return;
        }
        this.lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = itemSelectPosition;
        TextView selectedTabView = (TextView) this.tabLayout.getChildAt(itemSelectPosition);
        selectedTabView.setTextColor(this.selectedTextColor);
        selectedTabView.setBackgroundColor(this.selectedBackgroundColor);
        TextView lastSelectedTabView = (TextView) this.tabLayout.getChildAt(this.lastSelectedPosition);
        lastSelectedTabView.setTextColor(this.textColor);
        lastSelectedTabView.setBackgroundColor(this.backgroundColor);

    }

    public void onClick(@NonNull View v) {
        // The tag is always an Integer position set by populateTabs or updateTabTitle. A click on
        // the already selected tab does nothing.
        int position = Integer.valueOf(v.getTag().toString());
        if (this.selectedPosition == position) {
            return;
        }

        this.selectTab(v, position);
    }

    /**
     * MOVE marks a finger scroll and stops polling; UP starts polling so the listener
     * learns of the fling and the stop.
     */
    public boolean onTouch(View v, @NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                this.scrollType = FreedomSlidingTabLayout.ScrollType.TOUCH_SCROLL;
                if (this.scrollListener != null) {
                    this.scrollListener.onScrollTypeChanged(this.scrollType);
                }

                this.handler.removeCallbacks(this.scrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                this.handler.post(this.scrollRunnable);
                break;
            default:
                break;
        }

        // The scroll view's own handling runs here. Its result becomes this listener's result, and
        // when that is true, dispatch does not call onTouchEvent again.
        return super.onTouchEvent(event);
    }

    public void updateTabTitle(int position, String title) {
        // Replaces one title in both the list and the view, without rebuilding layout params or
        // backgrounds. An out-of-range position prints a stack trace and changes nothing.
        if (position >= 0 && position <= this.tabLayout.getChildCount() - 1) {
            TextView titleTv = (TextView) this.tabLayout.getChildAt(position);
            this.tabTitles.remove(position);
            this.tabTitles.add(position, title);
            titleTv.setText(title);
            titleTv.setTag(position);
            titleTv.getPaint().setTextSize(this.textSize);
            if (position == this.selectedPosition) {
                titleTv.setTextColor(this.selectedTextColor);
            } else {
                titleTv.setTextColor(this.textColor);
            }
        } else {
            (new IndexOutOfBoundsException()).printStackTrace();
        }

    }

    public void notifyTabsChanged() {
        // Reapplies all stored styling and titles to every tab; the setters below take effect
        // through this call or setTabData.
        this.populateTabs();
    }

    public void setCurrentItem(int position) {
        // The position must be a valid tab index, because selectTab passes this view on to be
        // centered.
        View view = this.tabLayout.getChildAt(position);
        this.selectTab(view, position);

    }

    /**
     * These setters only store values; existing tabs change after notifyTabsChanged or setTabData.
     */
    public void setItemBackGround(int itemBackground) {
        this.itemBackground = itemBackground;
    }

    public void setItemMargins(float itemMargins) {
        this.itemMargins = itemMargins;
    }

    public void setItemSelectTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setItemTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setItemTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setItemTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public void setOnScrollChangeListener(FreedomSlidingTabLayout.OnScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setScrollMonitorInterval(int interval) {
        this.scrollMonitorInterval = interval;
    }

    public void setTabData(ArrayList<String> tabTitles) {
        // Clearing first makes the new list replace the old titles rather than add to them;
        // populateTabs then trims, reuses or adds tabs to match.
        this.tabTitles.clear();
        this.tabTitles.addAll(tabTitles);
        this.populateTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call adds another listener to the pager. Only onPageSelected acts, and it forwards
        // the page index as a tab position.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                FreedomSlidingTabLayout.this.setCurrentItem(position);
            }
        });
    }

    /**
     * The same setup as the one-argument constructor, plus reading attributes before initView so
     * that showIndicator and the styling are known when the container is built.
     */
    public FreedomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lastScrollX = -9999999;
        this.scrollType = FreedomSlidingTabLayout.ScrollType.IDLE;
        this.scrollMonitorInterval = 20;
        this.tabTitles = new ArrayList();
        this.lastSelectedPosition = -1;
        this.selectedPosition = -1;
        this.showIndicator = false;
        this.scrollRunnable = new Runnable() {
            public void run() {
                if (FreedomSlidingTabLayout.this.getScrollX() == FreedomSlidingTabLayout.this.lastScrollX) {
                    FreedomSlidingTabLayout.this.scrollType = FreedomSlidingTabLayout.ScrollType.IDLE;
                    if (FreedomSlidingTabLayout.this.scrollListener != null) {
                        FreedomSlidingTabLayout.this.scrollListener.onScrollTypeChanged(FreedomSlidingTabLayout.this.scrollType);
                    }

                    FreedomSlidingTabLayout.this.handler.removeCallbacks(this);
                } else {
                    FreedomSlidingTabLayout.this.scrollType = FreedomSlidingTabLayout.ScrollType.FLING;
                    if (FreedomSlidingTabLayout.this.scrollListener != null) {
                        FreedomSlidingTabLayout.this.scrollListener.onScrollTypeChanged(FreedomSlidingTabLayout.this.scrollType);
                    }

                    FreedomSlidingTabLayout.this.lastScrollX = FreedomSlidingTabLayout.this.getScrollX();
                    FreedomSlidingTabLayout.this.handler.postDelayed(this, 10L);
                }

            }
        };
        this.context = context;
        this.initAttributes(attrs);
        this.initView();
    }

    /**
     * The same as the two-argument constructor, with a default style attribute passed to the
     * scroll view.
     */
    public FreedomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lastScrollX = -9999999;
        this.scrollType = FreedomSlidingTabLayout.ScrollType.IDLE;
        this.scrollMonitorInterval = 20;
        this.tabTitles = new ArrayList();
        this.lastSelectedPosition = -1;
        this.selectedPosition = -1;
        this.showIndicator = false;
        this.scrollRunnable = new Runnable() {
            public void run() {
                if (FreedomSlidingTabLayout.this.getScrollX() == FreedomSlidingTabLayout.this.lastScrollX) {
                    FreedomSlidingTabLayout.this.scrollType = FreedomSlidingTabLayout.ScrollType.IDLE;
                    if (FreedomSlidingTabLayout.this.scrollListener != null) {
                        FreedomSlidingTabLayout.this.scrollListener.onScrollTypeChanged(FreedomSlidingTabLayout.this.scrollType);
                    }

                    FreedomSlidingTabLayout.this.handler.removeCallbacks(this);
                } else {
                    FreedomSlidingTabLayout.this.scrollType = FreedomSlidingTabLayout.ScrollType.FLING;
                    if (FreedomSlidingTabLayout.this.scrollListener != null) {
                        FreedomSlidingTabLayout.this.scrollListener.onScrollTypeChanged(FreedomSlidingTabLayout.this.scrollType);
                    }

                    FreedomSlidingTabLayout.this.lastScrollX = FreedomSlidingTabLayout.this.getScrollX();
                    FreedomSlidingTabLayout.this.handler.postDelayed(this, 10L);
                }

            }
        };
        this.context = context;
        this.initAttributes(attrs);
        this.initView();
    }

    private void setViewToCenter(@NonNull final View view) {
        // Posting waits until queued layout work has run, so getX and getWidth reflect tabs that
        // were just added or resized.
        this.post(() -> {
            scrollToCenter(view);
        });
    }

    /**
     * onScrollTypeChanged receives each polled state. onTabSelected gets the tab view and its new
     * position on a selection that changed it.
     */
    public interface OnScrollChangeListener {
        void onScrollTypeChanged(FreedomSlidingTabLayout.ScrollType type);

        void onTabSelected(View view, int position);
    }

    public enum ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING;

        private ScrollType() {
        }
    }
}
