/*
 * Item decoration for grid RecyclerViews. It splits the width left after fixed-size items into
 * equal outer edges and equal gaps between columns, adds optional space above the first row and
 * spacing below rows, and paints the gaps in one color. getItemOffsets refreshes spanCount from
 * the layout manager before computeItemWidth and computeColumnWidth read it, so that order must
 * hold. Items whose size is not fixed, or whose fixed size leaves too little room, get their
 * layout params overwritten with a square size taken from the shorter screen side.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView.GridLayout间距处理
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;
    private int topSpacing;
    private boolean excludeLastRowSpacing;
    private Context context;
    private Paint dividerPaint;
    /**
     * Column count cached by the latest getItemOffsets call; the width helpers divide by it.
     */
    int spanCount = 0;

    public GridSpacingItemDecoration(Context context, int spacing, boolean includeEdge) {
        this(context, spacing, 0, includeEdge, false);
    }

    public GridSpacingItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge) {
        this(context, spacing, topSpacing, includeEdge, false);
    }

    public GridSpacingItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge, boolean excludeLastRowSpacing) {
        // -1 is the packed ARGB value of opaque white (Color.WHITE), so the shorter constructors
        // paint the gaps white.
        this(context, spacing, topSpacing, includeEdge, excludeLastRowSpacing, -1);
    }

    public GridSpacingItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge, boolean excludeLastRowSpacing, @ColorInt int color) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.context = context;
        this.excludeLastRowSpacing = excludeLastRowSpacing;
        this.topSpacing = topSpacing;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); // item position
        spanCount = getSpanCount(parent); //列数
        int itemCount = parent.getAdapter().getItemCount(); //item总数
        int childSize = computeItemWidth(view); //除去item宽度后的剩余宽度

        // Example: shorter screen side 1080, item width 300, 3 columns, spacing 20 with
        // includeEdge gives childSize 180, edge 20, spanWidth 60 and itemSpacing 70. Columns 0, 1
        // and 2 get left/right 20/40, 30/30 and 40/20, so each edge is 20 and each gap is 70,
        // which fills 1080 exactly.
        int edge = includeEdge ? spacing : 0;
        final int spanWidth = childSize / spanCount;
        // A single column has no gaps between items, which also avoids dividing by zero.
        final int itemSpacing = spanCount > 1 ? (childSize - edge * 2) / (spanCount - 1) : 0;
        final int fromLeft = (position % spanCount) * (itemSpacing - spanWidth);
        final int spacingLeft = edge + fromLeft;
        final int spacingRight = spanWidth - spacingLeft;

        int top = 0;
        int bottom = 0;
        int left = spacingLeft;
        int right = spacingRight;


        // Top space goes only to the first row, and only under GridLayoutManager, because
        // isFirstRow returns false for other managers.
        if (topSpacing > 0) {
            top = isFirstRow(parent, position, spanCount, itemCount) ? topSpacing : 0;
        }
        // When excludeLastRowSpacing is set, every item, last row included, gets spacing below it.
        // Otherwise the last row gets none.
        if (excludeLastRowSpacing) {
            bottom = spacing;
        } else {
            bottom = isLastRow(parent, position, spanCount, itemCount) ? 0 : spacing;
        }
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    /**
     * 绘制间距
     */
    private void drawDividers(Canvas canvas, RecyclerView parent) {
        // For each attached child, paints a strip of height spacing below it and a strip of width
        // spacing to its right. The right strip runs spacing further down, so the two strips meet
        // and fill the corner.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();

            // 水平方向的分割线（item底部）
            int childViewLeft = childView.getLeft();
            int childViewRight = childView.getRight();
            int childViewTop = childView.getBottom() + layoutParams.bottomMargin;
            int childViewBottom = childViewTop + spacing;
            if (dividerPaint != null) {
                canvas.drawRect(childViewLeft, childViewTop, childViewRight, childViewBottom, dividerPaint);
            }

            // 竖直方向的分割线（item右边）
            childViewTop = childView.getTop();
            childViewBottom = childView.getBottom() + spacing;
            childViewLeft = childView.getRight() + layoutParams.rightMargin;
            childViewRight = childViewLeft + spacing;
            if (dividerPaint != null) {
                canvas.drawRect(childViewLeft, childViewTop, childViewRight, childViewBottom, dividerPaint);
            }
        }
    }

    /**
     * item单个大小
     */
    private int computeColumnWidth() {
        // Fallback square size: the shorter screen side, minus both edges when includeEdge is set,
        // divided by the column count and reduced by 40 px. Example: 1080 px, spacing 20 and 3
        // columns give (1080 − 40) / 3 − 40 = 306. Any exception, such as division by a zero
        // spanCount, is printed and 0 is returned.
        int columnWidth = 0;
        try {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels :
                    context.getResources().getDisplayMetrics().widthPixels;
            columnWidth = (screenWidth - (includeEdge ? (spacing * 2) : 0)) / spanCount - 40;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return columnWidth;
    }

    /**
     * 除去item宽度后的剩余宽度
     */
    private int computeItemWidth(View view) {
        // Uses the shorter screen side as the grid width in either orientation. A width or height
        // below zero means MATCH_PARENT or WRAP_CONTENT, so only explicit pixel sizes count as
        // fixed. If the size is not fixed, or with includeEdge the leftover does not exceed the
        // gaps between columns, the view's width and height are overwritten by computeColumnWidth
        // and the leftover is recomputed.
        int itemWidth = view.getLayoutParams().width;
        int itemHeight = view.getLayoutParams().height;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels :
                context.getResources().getDisplayMetrics().widthPixels;
        int surplusWidth = screenWidth - itemWidth * spanCount;
        //需要将自己定义item的大小去除
        if (itemHeight >= 0 && itemWidth >= 0 && (!includeEdge || surplusWidth > spacing * (spanCount - 1))) {
            return surplusWidth;
        } else {
            view.getLayoutParams().width = computeColumnWidth();
            view.getLayoutParams().height = computeColumnWidth();
        }
        return (screenWidth - view.getLayoutParams().width * spanCount);
    }

    /**
     * Returns -1 for any layout manager other than a grid or a staggered grid.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Uses the position modulo spanCount, which treats every item as one span wide. Staggered
     * grids are checked only in vertical orientation.
     */
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos % spanCount) == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos % spanCount) == 0)
                    return true;
            }
        }
        return false;
    }

    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0)
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The row is derived from position / spanCount, which also assumes every item takes one span.
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return (pos / spanCount + 1) == 1;
        }
        return false;
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The row count is itemCount divided by spanCount, rounded up. For example, 7 items in
            // 3 columns give 3 rows, so positions 6 and above form the last row.
            int rowCount = childCount % spanCount != 0 ? childCount / spanCount + 1 : childCount / spanCount;
            return rowCount == pos / spanCount + 1;
        }
        return false;
    }
}
