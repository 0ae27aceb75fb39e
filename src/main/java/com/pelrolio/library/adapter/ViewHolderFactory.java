package com.pelrolio.library.adapter;

/**
 * Makes the row holders of a BaseListAdapter.
 */
public interface ViewHolderFactory<T> {
    BaseViewHolder<T> createViewHolder(int position);
}
