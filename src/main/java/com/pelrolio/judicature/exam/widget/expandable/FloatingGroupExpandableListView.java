/*
 * The list is drawn first, then a header for the group whose rows fill the top of the list is
 * drawn on top. dispatchDraw records which group floats, the header view and its top. The touch
 * methods read those fields, so taps hit the header where it was last drawn, and ACTION_UP on it
 * collapses or expands that group.
 */
package com.pelrolio.judicature.exam.widget.expandable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose top group header stays drawn at the top while its children scroll
 * under it, pushed up by the next group's header. A tap on the floating header expands or
 * collapses that group.
 */
public class FloatingGroupExpandableListView extends ExpandableListView {
    /**
     * Kept apart from the list's own adapter so dispatchDraw can ask it for the floating header
     * view. Only the setAdapter overload taking this type sets it.
     */
    private FloatingGroupExpandableAdapter adapter;
    private View floatingView;
    /**
     * -1 when no header was floating in the last draw, which also turns off the touch hit test.
     */
    private int floatingGroup = -1;
    /**
     * Top of the floating header in list coordinates. It equals the top padding, or less while the
     * next header pushes it up.
     */
    private int floatingTop;

    public FloatingGroupExpandableListView(Context context) {
        super(context);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(FloatingGroupExpandableAdapter adapter) {
        this.adapter = adapter;
        // Forget the previous view so a view from the old adapter is not passed back as
        // convertView.
        floatingView = null;
        floatingGroup = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Reset on every frame, so a header only catches touches while it is actually drawn.
        floatingGroup = -1;
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        // The packed position of the first visible row gives both its group and whether that row
        // is a group header or a child.
        long packed = getExpandableListPosition(first);
        int group = getPackedPositionGroup(packed);
        // 顶部是分组头且完全可见时不需要悬浮
        if (group < 0 || !isGroupExpanded(group)
                || (getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        // The earlier header is passed as convertView so the adapter can reuse it; isExpanded is
        // true because only expanded groups float.
        floatingView = adapter.getGroupView(group, true, floatingView, this);
        // Width matches the list's content width; the height is unspecified so the header takes
        // its natural height.
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        floatingView.measure(widthSpec, heightSpec);
        // Laid out at the origin; the on-screen position comes from the canvas translation below.
        floatingView.layout(0, 0, floatingView.getMeasuredWidth(), floatingView.getMeasuredHeight());
        floatingTop = getPaddingTop();
        // 下一个分组头顶上来时把悬浮头推上去
        for (int i = 1; i < getChildCount(); i++) {
            // Only the first group header below the top row is checked. If its top is above the
            // floating header's bottom, the floating header moves up so its bottom meets it. For
            // example, header height 40, padding 0 and next top 25 give floatingTop -15.
            long next = getExpandableListPosition(first + i);
            if (getPackedPositionType(next) == PACKED_POSITION_TYPE_GROUP) {
                int nextTop = getChildAt(i).getTop();
                if (nextTop < floatingTop + floatingView.getMeasuredHeight()) {
                    floatingTop = nextTop - floatingView.getMeasuredHeight();
                }
                break;
            }
        }
        floatingGroup = group;
        canvas.save();
        canvas.translate(getPaddingLeft(), floatingTop);
        floatingView.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking touches in the header area keeps them from the rows drawn underneath it.
        return isInFloatingView(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isInFloatingView(ev)) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                int group = floatingGroup;
                // After a collapse, setSelectedGroup brings that group's own header row into view
                // so the list does not stay scrolled into where its children were.
                if (isGroupExpanded(group)) {
                    collapseGroup(group);
                    setSelectedGroup(group);
                } else {
                    expandGroup(group);
                }
            }
            // Every event in the area is consumed, but only ACTION_UP toggles the group.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isInFloatingView(MotionEvent ev) {
        // Only the vertical position is tested, against the height the header got when laid out in
        // dispatchDraw.
        return floatingGroup >= 0 && floatingView != null
                && ev.getY() >= floatingTop && ev.getY() < floatingTop + floatingView.getHeight();
    }
}
