/*
 * Adapts a list it owns to a ListView or GridView. It keeps one BaseViewHolder per row view in the
 * view's tag. New rows get a holder from the factory, which builds the view. Reused rows take
 * their holder back from the tag and bind the new position's item.
 */
package com.pelrolio.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * ListView/GridView adapter over its own list, with rows made by a ViewHolderFactory.
 */
public class BaseListAdapter<T> extends BaseAdapter {
    private final ArrayList<T> dataList = new ArrayList<>();
    private final ViewHolderFactory<T> factory;

    public BaseListAdapter(ViewHolderFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * Returns the live list. After changing it, call notifyDataSetChanged so the list view
     * refreshes.
     */
    public ArrayList<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs are not stable when items move.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder<T> holder;
        if (convertView == null) {
            // The factory sees only the position that first needed this view. Later positions
            // reuse the holder through the tag.
            holder = factory.createViewHolder(position);
            convertView = holder.createView(LayoutInflater.from(parent.getContext()));
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder<T>) convertView.getTag();
        }
        holder.bindView(position, getItem(position));
        return convertView;
    }
}
