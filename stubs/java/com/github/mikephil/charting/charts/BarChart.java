// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Vertical bars, one per entry, with optional shadows, icons and values. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow, mDrawValueAboveBar = true, mFitBars;
    private final RectF mBar = new RectF();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    /** Widens the x range by half a bar on each side so the outer bars are not cut. */
    public void setFitBars(boolean enabled) { mFitBars = enabled; }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float xPadding() {
        return mFitBars ? mData.getBarWidth() / 2 : 0f;
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        boolean h = isHorizontal();
        float half = mData.getBarWidth() / 2;
        mPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(s);
            mPaint.setTextSize(dp(set.getValueTextSize()));
            for (BarEntry e : set.getValues()) {
                float[] p = {e.getX() - half, 0f, e.getX() + half, e.getY() * mPhaseY};
                mTransformer.pointValuesToPixel(p);
                mBar.set(Math.min(p[0], p[2]), Math.min(p[1], p[3]), Math.max(p[0], p[2]), Math.max(p[1], p[3]));
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    if (h) canvas.drawRect(mContent.left, mBar.top, mContent.right, mBar.bottom, mPaint);
                    else canvas.drawRect(mBar.left, mContent.top, mBar.right, mContent.bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(mBar, mPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX()) {
                    mPaint.setColor(Color.argb(set.getHighLightAlpha(), 0, 0, 0));
                    canvas.drawRect(mBar, mPaint);
                }
                float end = h ? mBar.right : mBar.top, size = dp(12);
                // Icons are sized to a fixed 12dp square here, while MPAndroidChart draws each
                // icon at its intrinsic width and height.
                if (set.isDrawIconsEnabled() && e.getIcon() != null) {
                    if (h) e.getIcon().setBounds((int) end, (int) (mBar.centerY() - size / 2), (int) (end + size), (int) (mBar.centerY() + size / 2));
                    else e.getIcon().setBounds((int) (mBar.centerX() - size / 2), (int) (end - size), (int) (mBar.centerX() + size / 2), (int) end);
                    e.getIcon().draw(canvas);
                }
                // Values are drawn whenever the set's text size is above 0; MPAndroidChart also
                // requires the set's draw-values flag and fewer entries than the chart's maximum
                // visible count.
                if (set.getValueTextSize() > 0) {
                    String value = formatValue(e.getY());
                    float w = mPaint.measureText(value), t = mPaint.getTextSize();
                    mPaint.setColor(set.getValueTextColor());
                    if (h) canvas.drawText(value, mDrawValueAboveBar ? end + dp(4) : end - w - dp(4), mBar.centerY() + t / 3, mPaint);
                    else canvas.drawText(value, mBar.centerX() - w / 2, mDrawValueAboveBar ? end - dp(2) : end + t, mPaint);
                }
            }
        }
    }
}
