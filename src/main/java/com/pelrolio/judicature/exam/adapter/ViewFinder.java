/*
 * Static helpers for finding child views, one of which caches each lookup in the source view's
 * tag.
 */
package com.pelrolio.judicature.exam.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {

    /**
     * 查找View，并以SparseArray缓存在sourceView的tag中
     */
    public static <T extends View> T findViewCached(View sourceView, int viewId) {
        // The tag must be unset or a cache from an earlier call; any other tag makes this cast
        // throw ClassCastException.
        SparseArray<View> viewSparseArray = (SparseArray<View>) sourceView.getTag();
        //尚未设置过tag时为null
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
            sourceView.setTag(viewSparseArray);
        }

        View cachedView = viewSparseArray.get(viewId);
        // A missing id is looked up again on every call, because a stored null reads the same as
        // no entry.
        if (cachedView == null) {
            cachedView = sourceView.findViewById(viewId);
            viewSparseArray.put(viewId, cachedView);
        }
        return (T) cachedView;
    }

    /**
     * 查找View （不采用Tag方式）
     */
    public static <T extends View> T findView(View sourceView, int viewId) {
        return (T) sourceView.findViewById(viewId);
    }
}
