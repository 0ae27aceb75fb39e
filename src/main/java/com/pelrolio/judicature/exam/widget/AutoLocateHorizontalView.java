/*
 * Item width is the view width divided by itemCount, and the side padding lets the first and last
 * items reach the centre. After every layout and scroll, updateSelection finds the child closest
 * to the centre and asks an adapter that implements OnItemSelectedListener to restyle the holders
 * whose state changed. It then reports a newly centred position. setAdapter and setInitPos reset
 * the one-time scroll to initPos, which runs on the next layout that has a width.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list showing itemCount items at a time, each 1/itemCount of the width. The item
 * nearest the middle is the selected one: scrolling stops with it centred, the adapter (if it is
 * an OnItemSelectedListener) restyles the visible items, and the position listener is told when
 * the selection changes.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    public interface OnItemSelectedListener {
        View getItemView();

        /**
         * Called for each visible holder whose position, middle state or item width changed;
         * isMiddle is true only for the centred holder.
         */
        void onViewSelected(boolean isMiddle, int adapterPosition, RecyclerView.ViewHolder viewHolder, int itemWidth);
    }

    public interface OnSelectedPositionChangedListener {
        void onSelectedPositionChanged(int position);
    }

    /**
     * Default number of items in view; setItemCount keeps it at least 1, so the width division
     * never divides by zero.
     */
    private int itemCount = 7;
    private int initPos;
    private int itemWidth;
    /**
     * -1 means nothing has been reported yet, so the first centred item always reaches the
     * listener.
     */
    private int selectedPos = -1;
    private boolean initialScrollDone;
    private OnSelectedPositionChangedListener listener;
    // what each holder was last restyled for (position, middle, width): restyling changes layout
    // params, which lays the list out again, so a holder is restyled only when that changes
    private final Map<ViewHolder, String> restyled = new WeakHashMap<>();

    public AutoLocateHorizontalView(Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClipToPadding(false);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
                // Every child is forced to itemWidth before it is measured, whatever layout width
                // its XML gives.
                child.getLayoutParams().width = itemWidth;
                super.measureChildWithMargins(child, widthUsed, heightUsed);
            }
        });
        // Snaps the nearest item's centre to the list's centre when a fling or drag ends.
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
        // Before the first layout the width is 0, so the width update waits for onSizeChanged.
        updateItemWidth(getWidth());
    }

    public void setInitPos(int initPos) {
        this.initPos = initPos;
        initialScrollDone = false;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        selectedPos = -1;
        initialScrollDone = false;
        // Records left from the old adapter's holders would otherwise suppress restyling for the
        // new one.
        restyled.clear();
        super.setAdapter(adapter);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateItemWidth(w);
    }

    private void updateItemWidth(int width) {
        if (width <= 0) {
            return;
        }
        // Width 1080 with 7 items gives itemWidth 154 and side (1080-154)/2 = 463. The right
        // padding is 1080-154-463 = 463, so exactly one item fits between the paddings.
        itemWidth = width / itemCount;
        // 首尾两项也能滚动到正中
        int side = (width - itemWidth) / 2;
        // The right side takes the extra pixel when width minus itemWidth is odd, so both paddings
        // plus one item always add up to the width.
        setPadding(side, getPaddingTop(), width - itemWidth - side, getPaddingBottom());
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The scroll to initPos runs once per adapter or initPos. It runs only when the item width
        // is known and initPos is within the adapter's range.
        if (!initialScrollDone && itemWidth > 0 && getAdapter() != null && initPos >= 0
                && initPos < getAdapter().getItemCount()) {
            initialScrollDone = true;
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(initPos, 0);
            // The scroll applies on the next layout pass, so the selection is computed in a posted
            // call after it rather than now.
            post(this::updateSelection);
        } else {
            // Every other layout re-checks the centred item, such as after the data changes.
            updateSelection();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateSelection();
    }

    private void updateSelection() {
        int center = getWidth() / 2;
        View middle = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance from each child's centre to the list's centre; on a tie the first child
            // found is kept.
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < best) {
                best = distance;
                middle = child;
            }
        }
        if (middle == null) {
            return;
        }
        Adapter adapter = getAdapter();
        if (adapter instanceof OnItemSelectedListener) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolder(child);
                int position = holder.getAdapterPosition();
                String state = position + (child == middle ? "*" : "") + "/" + itemWidth;
                // Because of short-circuiting, holders with NO_POSITION are skipped without their
                // state being recorded.
                if (position != NO_POSITION && !state.equals(restyled.put(holder, state))) {
                    ((OnItemSelectedListener) adapter).onViewSelected(child == middle, position, holder, itemWidth);
                }
            }
        }
        int position = getChildAdapterPosition(middle);
        // The listener fires only when the centred position changes, not on every scroll.
        if (position != NO_POSITION && position != selectedPos) {
            selectedPos = position;
            if (listener != null) {
                listener.onSelectedPositionChanged(position);
            }
        }
    }
}
