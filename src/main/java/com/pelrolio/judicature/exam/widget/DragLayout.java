/*
 * A bottom sheet: a title bar is pinned to the bottom edge and a content panel waits just below
 * the visible area, and dragging the title up pulls the content up behind it. onFinishInflate
 * finds both children by id, onMeasure records the content height, and onLayout places both in the
 * collapsed position. A ViewDragHelper takes the touches and keeps the title's top between two
 * bounds, and the content is re-laid directly under the title on each move. expand and collapse
 * start a settle animation that computeScroll advances frame by frame.
 */
package com.pelrolio.judicature.exam.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.pelrolio.judicature.exam.R;

/**
 * Both children must exist before the first measure, because onMeasure, onLayout and the drag
 * callback use them without null checks.
 */
public class DragLayout extends LinearLayout {


    /**
     * Created once by every constructor. It decides when to intercept touches, moves the title,
     * and drives the settle animations.
     */
    private ViewDragHelper dragHelper;
    private View titleView;
    private View contentView;


    /**
     * Measured height of the content panel, recorded on each onMeasure and zero before the first
     * one. It sets the drag range, the upper bound and the expanded position.
     */
    private int contentHeight;

    public DragLayout(Context context) {
        super(context);
        // Each constructor ends here, so dragHelper is non-null before any touch or layout event
        // arrives.
        initDragHelper();
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDragHelper();

    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();

    }


    /**
     * 初始化VDH
     */
    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, dragCallback);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns true once the helper sees a drag start on a capturable view, which is only the
        // title. The rest of the gesture then comes to onTouchEvent.
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true unconditionally keeps the rest of the gesture coming here, even when no
        // child consumed the down event.
        dragHelper.processTouchEvent(event);
        return true;
    }

    /** 拖动仍在进行时继续刷新View */
    @Override
    public void computeScroll() {
        // continueSettling(true) moves the view one step; true means it has not arrived yet, so
        // another frame is scheduled, which calls computeScroll again until it settles.
        if(dragHelper.continueSettling(true)){
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** 收起：titleView滑回底部 */
    public void collapse(){
        // The target top equals bottomBound in the callback. smoothSlideViewTo returns false when
        // the title is already there, and then no frame is posted.
        if(dragHelper.smoothSlideViewTo(titleView,getPaddingLeft(),getHeight()-titleView.getHeight()))
            ViewCompat.postInvalidateOnAnimation(this);
    }
    /** 展开：titleView上滑，露出contentView */
    public void expand(){

        // The target top equals topBound in the callback; e.g. height 1000, content 400, title 100
        // gives a top of 500.
        if(dragHelper.smoothSlideViewTo(titleView,getPaddingLeft(),
                getHeight()-contentHeight-titleView.getHeight()
                ))
            ViewCompat.postInvalidateOnAnimation(this);
    }

     /**  获取子控件，这里获取的控件就是两个布局的引用 */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //获取上下两个子控件
        titleView = findViewById(R.id.rl_sbp_title);
        contentView = findViewById(R.id.sv_drag_content);
    }

     /**  位移设置，我们对 titleView 和 contentView 进行了二次位移操作。 */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //titleView黏在底部，contentView放在屏幕外，高度为 contentHeight
        super.onLayout(changed, l, t, r, b);

        //标题布局
        titleView.layout(0,getHeight()-titleView.getHeight(),getWidth(),getHeight());

        //实际内容容器布局
        contentView.layout(0,getHeight(),getWidth(), getHeight()+contentHeight);

    }

    /**
     * 测量后记录contentView的高度
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first so the children have measured heights to read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //赋值给contentHeight
        contentHeight = contentView.getMeasuredHeight();
    }





    /**
     * A field initializer runs before the constructor bodies, so this callback already exists when
     * initDragHelper passes it to ViewDragHelper.create.
     */
    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {


        /** tryCaptureView 拖动那个view，这里返回false的话根本无法出去对view进行拖动 */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the title can be captured; the content moves only through
            // onViewPositionChanged.
            return child == titleView ;
        }

        /** clampViewPositionVertical 返回一个拖动view位置的范围 ，top是你拖动的view要拖动到的位置，这里clampViewPositionVertical返回的值就代表了titleView可以拖动的范围
                    最高为getHeight()-contentHeight-titleView.getHeight()，最低为getHeight()-titleView.getHeight(),即只显示出titleView的高度                    */
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // e.g. height 1000, content 400, title 100: topBound 500 and bottomBound 900. A
            // requested top of 300 becomes 500, and 950 becomes 900.
            final int topBound = getHeight() - contentHeight - titleView.getHeight();

            final int bottomBound = getHeight() - titleView.getHeight() ;

            final int newTop = Math.min(Math.max(topBound, top), bottomBound);

            return newTop;
        }

        /** child代表titleView，纵向可拖动的范围为contentView的高度 */
        @Override
        public int getViewVerticalDragRange(View child) {
            // ViewDragHelper treats vertical motion as a drag only when this range is above zero,
            // so a content height of zero disables vertical dragging.
            return contentHeight;
        }

        /**  titleView移动时，让contentView紧贴在titleView下方 */
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The content's top follows the title's bottom; with top 500 and title 100, the
            // content spans 600 to 1000.
            contentView.layout(
                    0,
                    top+titleView.getHeight(),
                    getWidth(),
                    top+titleView.getHeight()+contentHeight);

        }

        // Only super is called, so a released title stays where the finger left it and does not
        // snap open or shut.
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {

            super.onViewReleased(releasedChild, xvel, yvel);

        }
    };
}
