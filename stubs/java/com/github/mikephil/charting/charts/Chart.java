// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Base chart view: holds the data, x axis, legend and description, and draws the legend under the chart. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    /**
     * The description is held but never drawn in this stub; MPAndroidChart draws an enabled
     * description's text in a corner of the chart.
     */
    protected final Description mDescription = new Description();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mPhaseY = 1f;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { mSelectionListener = listener; }

    /** Grows the values from 0 to full height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Height kept free at the bottom for the legend. */
    protected float legendHeight() {
        return mLegend.isEnabled() && mData != null ? dp(mLegend.getTextSize() + 8) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub leaves the view blank, whereas MPAndroidChart draws its no-data
        // text when the data is null.
        if (mData == null || mData.getDataSetCount() == 0) return;
        drawData(canvas);
        if (legendHeight() == 0) return;
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        float box = dp(mLegend.getTextSize()), y = getHeight() - dp(4), x = dp(4), width = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) width += box * 1.5f + mPaint.measureText(String.valueOf(mData.getSet(i).getLabel())) + box;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) x = (getWidth() - width) / 2;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.getSet(i);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(String.valueOf(set.getLabel()), x + box * 1.5f, y, mPaint);
            x += box * 2.5f + mPaint.measureText(String.valueOf(set.getLabel()));
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected static String formatValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
