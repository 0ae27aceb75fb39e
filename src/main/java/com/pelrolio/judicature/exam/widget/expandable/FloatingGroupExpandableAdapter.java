/*
 * A wrapper adapter that forwards every data, id, type and view query to the adapter it wraps. It
 * also relays that adapter's change and invalidation notices to its own observers. A list bound to
 * the wrapper therefore updates when the wrapped adapter calls notifyDataSetChanged, and the list
 * can also call getGroupView for extra header views.
 */
package com.pelrolio.judicature.exam.widget.expandable;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * Adapter for FloatingGroupExpandableListView: hands every call on to the wrapped adapter, which
 * also builds the view of the group floating at the top.
 */
public class FloatingGroupExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Source of all data and views; fixed at construction.
     */
    private final BaseExpandableListAdapter wrapped;

    public FloatingGroupExpandableAdapter(BaseExpandableListAdapter wrapped) {
        this.wrapped = wrapped;
        // The list only observes this wrapper. Without this relay, changes announced by the
        // wrapped adapter would never reach the list.
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public int getGroupCount() {
        return wrapped.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return wrapped.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return wrapped.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return wrapped.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return wrapped.getGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return wrapped.getChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids and view type counts are forwarded as well, so the list's recycling and
        // convertView reuse follow the wrapped adapter's own rules.
        return wrapped.hasStableIds();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Also called by the floating list with its saved header view as convertView, so that view
        // must be one this method can reuse.
        return wrapped.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return wrapped.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return wrapped.isChildSelectable(groupPosition, childPosition);
    }

    @Override
    public int getGroupTypeCount() {
        return wrapped.getGroupTypeCount();
    }

    @Override
    public int getGroupType(int groupPosition) {
        return wrapped.getGroupType(groupPosition);
    }

    @Override
    public int getChildTypeCount() {
        return wrapped.getChildTypeCount();
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return wrapped.getChildType(groupPosition, childPosition);
    }
}
