// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Range, grid and label settings of an axis. */
public abstract class AxisBase extends ComponentBase {
    protected int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    protected Float mAxisMinimum, mAxisMaximum;
    protected boolean mCenterAxisLabels, mDrawAxisLine = true, mDrawGridLines = true, mDrawLabels = true;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected IAxisValueFormatter mFormatter;

    public void setGridColor(int color) { mGridColor = color; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void setAxisMaximum(float max) { mAxisMaximum = max; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    /**
     * The force flag is ignored in this stub and the count is kept as given; MPAndroidChart uses
     * force to draw exactly that many labels and clamps the count to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) { mLabelCount = count; }

    public void setValueFormatter(IAxisValueFormatter formatter) { mFormatter = formatter; }

    public int getGridColor() { return mGridColor; }

    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public float getGranularity() { return mGranularity; }

    public int getLabelCount() { return mLabelCount; }

    /** The set minimum, else the data's. */
    public float min(float dataMin) { return mAxisMinimum != null ? mAxisMinimum : dataMin; }

    /** The set maximum, else the data's. */
    public float max(float dataMax) { return mAxisMaximum != null ? mAxisMaximum : dataMax; }

    public String getFormattedLabel(float value) {
        if (mFormatter != null) return mFormatter.getFormattedValue(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
