/*
 * Gives every item space on the left, right and bottom, and only the first adapter position space
 * on top. Items are thus separated by one space and the list edges are padded.
 */
package com.pelrolio.judicature.exam.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        if (parent.getChildAdapterPosition(view) == 0) {
            //第一项额外加上顶部间距
            outRect.top = space;
        }
    }
}
