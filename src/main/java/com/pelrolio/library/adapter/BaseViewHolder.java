package com.pelrolio.library.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Row of a BaseListAdapter: makes its view once, then shows the item of each position it is
 * reused for.
 */
public abstract class BaseViewHolder<T> {
    public abstract View createView(LayoutInflater inflater);

    public abstract void bindView(int position, T item);
}
