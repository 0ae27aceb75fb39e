/*
 * Lays out a RadioGroup's shown children in rows of three, left to right with fixed gaps, in place
 * of RadioGroup's own linear layout. onMeasure measures each shown child, works out its rectangle
 * and stores it as a LayoutItem in the children list. onLayout only applies those stored
 * rectangles, so it relies on onMeasure having run for the current children. Hidden children get
 * no rectangle and are not placed.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.pelrolio.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomRadioGroupFlowLayout extends RadioGroup {

	/**
	 * Cleared and rebuilt on each onMeasure and read by onLayout; holds only children that were
	 * shown at measure time.
	 */
	private List<LayoutItem> children = new ArrayList<CustomRadioGroupFlowLayout.LayoutItem>();

	/**
	 * Static, so one value is shared by every instance; each constructor call overwrites both gaps
	 * with 20dp converted to pixels for its own context.
	 */
	private static int horizontalSpacing = 20;
	private static int verticalSpacing = 20;
	    public CustomRadioGroupFlowLayout(Context context) {
	        this(context, null);
	    }

	    public CustomRadioGroupFlowLayout(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        horizontalSpacing= DensityUtils.dp2px(context, 20);
	        verticalSpacing= DensityUtils.dp2px(context, 20);

	    }

	    @Override
	    protected void onLayout(boolean changed, int l, int t, int r, int b) {
	        for (LayoutItem layout : children) {
	            View child = layout.getView();
	            child.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
	        }
	    }

	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        children.clear();
	        int paddingLeft = getPaddingLeft();
	        int paddingRight = getPaddingRight();

	        int paddingTop = getPaddingTop();
	        int paddingBottom = getPaddingBottom();

	        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
	        int selfHeigth = MeasureSpec.getSize(heightMeasureSpec);
	        int left = paddingLeft;
	        int top = paddingTop;
	        int lineMaxHeight = 0;

	        for (int i = 0; i < getChildCount(); i++) {
	            View child = getChildAt(i);
	            if (child.isShown() == false) continue;
	            ViewGroup.LayoutParams childLP = child.getLayoutParams();

	            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
	            		paddingLeft + paddingRight, childLP.width);
	            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
	            		paddingTop + paddingBottom, childLP.height);
	            child.measure(childWidthSpec, childHeightSpec);

	            int childMeasuredWidth2 = child.getMeasuredWidth();
	            int childMeasuredHeight = child.getMeasuredHeight();
	            // 每行三个，之后换行
	          if (i != 0 && i % 3 == 0) {
	                // Every third child by index starts a new row at the left padding, placed
	                // below the previous row's tallest child plus the vertical gap.
	                left = paddingLeft;
	                top += verticalSpacing + lineMaxHeight;
	                lineMaxHeight = 0;
	            }
	            LayoutItem layout = new LayoutItem();
	            layout.setView(child);
	            // Example: with paddingLeft 10, a 20px gap and children 100px wide, children 0, 1
	            // and 2 get left edges 10, 130 and 250, because each item after the first in a row
	            // is pushed right by the gap and left then moves to that item's right edge.
	            layout.setLeft(left == paddingLeft ? left : horizontalSpacing+left);
	            left = left == paddingLeft ? left + childMeasuredWidth2 : left
	            		+ horizontalSpacing + childMeasuredWidth2;
	            layout.setTop(top);
	            layout.setRight(layout.getLeft() + childMeasuredWidth2);
	            layout.setBottom(layout.getTop() + childMeasuredHeight);

	            // Tallest child of the current row, used to step top down at the next row break
	            // and in the final height.
	            lineMaxHeight = Math.max(lineMaxHeight, childMeasuredHeight);
	            children.add(layout);
	        }
	        // Unless the mode is EXACTLY, the height is the last row's top plus its tallest child
	        // plus paddingBottom. Otherwise the spec size is used. Width is always the spec size.
	        int choicedHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY ? top
	        		+ lineMaxHeight + paddingBottom : selfHeigth;
	        setMeasuredDimension(selfWidth, choicedHeight);
	    }

	    /**
	     * A mutable rectangle for one child, in this view's coordinates with padding included.
	     */
	    public class LayoutItem {
	        private View view;
	        private int left;
	        private int top;
	        private int right;
	        private int bottom;

	        public int getBottom() {
	            return bottom;
	        }

	        public int getLeft() {
	            return left;
	        }

	        public int getRight() {
	            return right;
	        }

	        public int getTop() {
	            return top;
	        }

	        public void setBottom(int bottom) {
	            this.bottom = bottom;
	        }

	        public void setLeft(int left) {
	            this.left = left;
	        }

	        public void setRight(int right) {
	            this.right = right;
	        }

	        public void setTop(int top) {
	            this.top = top;
	        }

	        public View getView() {
	            return view;
	        }

	        public void setView(View view) {
	            this.view = view;
	        }
	    }
	}
