// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;

/**
 * A chart with an x axis and two value axes: draws grid, axis lines and labels, scrolls sideways when the x
 * scale minimum is above 1, and selects the value nearest to a tap. Pinch and double-tap zoom are not drawn.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mTransformer = new Transformer();
    protected final RectF mContent = new RectF();
    private boolean mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom, mDoubleTapToZoom = true, mDrawGridBackground;
    private float mScaleX = 1f, mViewX = Float.NaN, mVisibleFrom, mVisibleRange, mTouchX, mTouchY, mDownX, mDownY;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    /**
     * The flag is stored but never read in this stub; in MPAndroidChart it allows zooming along
     * the y axis.
     */
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    /** Shows at most 1/scaleX of the x range at once (values are not zoomed in y). */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, scaleX);
        invalidate();
    }

    /** Scrolls so that the visible range starts at xValue. */
    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    protected boolean isHorizontal() { return false; }

    /** Extra x range kept on both sides of the data. */
    protected float xPadding() { return 0f; }

    protected abstract void drawEntries(Canvas canvas);

    @Override
    protected void drawData(Canvas canvas) {
        float xMin = mXAxis.min(mData.getXMin() - xPadding()), xMax = mXAxis.max(mData.getXMax() + xPadding());
        // Here the y range always reaches down to 0 and only the top gets 10% of the largest value
        // as headroom; MPAndroidChart pads both ends by a percentage of the value range, 10% each
        // by default.
        float yMin = mAxisLeft.min(Math.min(0f, mData.getYMin())), yMax = mAxisLeft.max(mData.getYMax() * 1.1f);
        mVisibleRange = (xMax - xMin) / mScaleX;
        mVisibleFrom = Float.isNaN(mViewX) ? xMin : Math.max(xMin, Math.min(mViewX, xMax - mVisibleRange));
        boolean h = isHorizontal();
        float text = dp(mXAxis.getTextSize()), legend = legendHeight();
        float xSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? (h ? dp(48) : text + dp(6)) : 0;
        float leftSpace = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? (h ? text + dp(6) : dp(32)) : 0;
        float rightSpace = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? (h ? text + dp(6) : dp(32)) : 0;
        if (h) mContent.set(dp(4) + xSpace, dp(4) + leftSpace, getWidth() - dp(12), getHeight() - legend - dp(4) - rightSpace);
        else mContent.set(dp(4) + leftSpace, dp(8), getWidth() - dp(4) - rightSpace, getHeight() - legend - dp(4) - xSpace);
        mTransformer.prepare(mContent, mVisibleFrom, mVisibleFrom + mVisibleRange, yMin, yMax, h);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawXAxis(canvas, yMin);
        drawYAxis(canvas, mAxisLeft, yMin, yMax, true);
        // Both value axes are drawn over the left axis range here; MPAndroidChart computes the
        // right axis range from the data sets bound to it.
        drawYAxis(canvas, mAxisRight, yMin, yMax, false);
        canvas.save();
        canvas.clipRect(mContent);
        drawEntries(canvas);
        canvas.restore();
    }

    private void drawXAxis(Canvas canvas, float yMin) {
        if (!mXAxis.isEnabled()) return;
        boolean h = isHorizontal();
        float gran = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f, to = mVisibleFrom + mVisibleRange;
        float step = (float) Math.ceil(mVisibleRange / Math.max(1, mXAxis.getLabelCount()) / gran) * gran;
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        for (float v = (float) Math.floor(mVisibleFrom / step) * step; v <= to + 1e-4f; v += step) {
            float pos = mXAxis.isCenterAxisLabelsEnabled() ? v + step / 2 : v;
            if (pos < mVisibleFrom - 1e-4f || pos > to + 1e-4f) continue;
            float[] p = {pos, yMin};
            mTransformer.pointValuesToPixel(p);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                if (h) canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
                else canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextAlign(h ? Paint.Align.RIGHT : Paint.Align.CENTER);
                if (h) canvas.drawText(mXAxis.getFormattedLabel(v), mContent.left - dp(4), p[1] + mPaint.getTextSize() / 3, mPaint);
                else canvas.drawText(mXAxis.getFormattedLabel(v), p[0], mContent.bottom + mPaint.getTextSize() + dp(2), mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (h) canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            else canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float yMin, float yMax, boolean left) {
        if (!axis.isEnabled()) return;
        boolean h = isHorizontal();
        int count = Math.max(2, axis.getLabelCount());
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(dp(axis.getTextSize()));
        for (int i = 0; i < count; i++) {
            float v = yMin + (yMax - yMin) * i / (count - 1);
            float[] p = {mVisibleFrom, v};
            mTransformer.pointValuesToPixel(p);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                if (h) canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
                else canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setColor(axis.getTextColor());
                mPaint.setTextAlign(h ? Paint.Align.CENTER : left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = h ? p[0] : left ? mContent.left - dp(4) : mContent.right + dp(4);
                float y = h ? (left ? mContent.top - dp(4) : mContent.bottom + mPaint.getTextSize() + dp(2)) : p[1] + mPaint.getTextSize() / 3;
                canvas.drawText(axis.getFormattedLabel(v), x, y, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            if (h) canvas.drawLine(mContent.left, left ? mContent.top : mContent.bottom, mContent.right, left ? mContent.top : mContent.bottom, mPaint);
            else canvas.drawLine(left ? mContent.left : mContent.right, mContent.top, left ? mContent.left : mContent.right, mContent.bottom, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mVisibleRange == 0) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = x;
            mDownY = y;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mScaleXEnabled && mScaleX > 1f) {
            mViewX = mVisibleFrom + mTransformer.pixelToXValue(mTouchX, mTouchY) - mTransformer.pixelToXValue(x, y);
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.hypot(x - mDownX, y - mDownY) < dp(8)) {
            select(mTransformer.pixelToXValue(x, y));
        }
        mTouchX = x;
        mTouchY = y;
        return true;
    }

    /** Highlights the entry nearest to xValue (within a tenth of the visible range) and tells the listener. */
    private void select(float xValue) {
        Entry best = null;
        int bestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            for (Entry e : mData.getSet(s).getValues()) {
                if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null || Math.abs(best.getX() - xValue) > mVisibleRange / 10) {
            mHighlight = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            // Tapping the entry that is already highlighted highlights it again here, whereas
            // MPAndroidChart clears the highlight on such a tap.
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            if (mSelectionListener != null) mSelectionListener.onValueSelected(best, mHighlight);
        }
        invalidate();
    }
}
