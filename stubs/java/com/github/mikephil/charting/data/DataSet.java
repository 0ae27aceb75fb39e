// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** A labelled list of entries with its colours. */
public abstract class DataSet<T extends Entry> {
    protected List<T> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255), mValueTextColor = Color.BLACK;
    private float mValueTextSize = 9f;
    private boolean mDrawIcons = true;

    public DataSet(List<T> values, String label) {
        mValues = values;
        mLabel = label;
    }

    /**
     * This stub only swaps the list; MPAndroidChart also recomputes the set's bounds.
     */
    public void setValues(List<T> values) { mValues = values; }

    public List<T> getValues() { return mValues; }

    public String getLabel() { return mLabel; }

    public void setColor(int color) { mColor = color; }

    public int getColor() { return mColor; }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    public int getValueTextColor() { return mValueTextColor; }

    /** Size in dp; 0 hides the values. */
    public void setValueTextSize(float size) { mValueTextSize = size; }

    public float getValueTextSize() { return mValueTextSize; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    public boolean isDrawIconsEnabled() { return mDrawIcons; }
}
