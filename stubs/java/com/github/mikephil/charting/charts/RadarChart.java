// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

import java.util.Arrays;

/** A web with one spoke per entry; each data set is a polygon whose corners sit at value / axis maximum. */
public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private int mWebColor = Color.rgb(122, 122, 122), mWebColorInner = Color.rgb(122, 122, 122);
    private final Path mPath = new Path();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() { return mYAxis; }

    public void setWebColor(int color) { mWebColor = color; }

    public void setWebColorInner(int color) { mWebColorInner = color; }

    private float[] corner(int i, int count, float fraction, float radius) {
        double angle = 2 * Math.PI * i / count - Math.PI / 2;
        float cx = getWidth() / 2f, cy = (getHeight() - legendHeight()) / 2f;
        return new float[]{(float) (cx + Math.cos(angle) * radius * fraction), (float) (cy + Math.sin(angle) * radius * fraction)};
    }

    @Override
    protected void drawData(Canvas canvas) {
        int count = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) count = Math.max(count, mData.getDataSetByIndex(s).getValues().size());
        if (count == 0) return;
        float text = dp(mXAxis.getTextSize());
        float radius = Math.min(getWidth(), getHeight() - legendHeight()) / 2f - text * 2;
        float yMin = mYAxis.min(0f), yMax = mYAxis.max(mData.getYMax()), range = yMax - yMin == 0 ? 1 : yMax - yMin;
        int rings = Math.max(1, mYAxis.getLabelCount() - 1);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(text);
        for (int i = 0; i < count; i++) {
            float[] c = corner(i, count, 1f, radius), o = corner(i, count, 0f, radius);
            // This stub draws the web fully opaque; MPAndroidChart draws it with a web alpha that
            // defaults to 150.
            mPaint.setColor(mWebColor);
            canvas.drawLine(o[0], o[1], c[0], c[1], mPaint);
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getFormattedLabel(i);
                float[] l = corner(i, count, 1f, radius + text);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(label, l[0] - mPaint.measureText(label) / 2, l[1] + text / 3, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }
        mPaint.setColor(mWebColorInner);
        for (int r = 1; r <= rings; r++) {
            float[] ring = new float[count];
            Arrays.fill(ring, (float) r / rings);
            drawPolygon(canvas, ring, count, radius);
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet set = mData.getDataSetByIndex(s);
            float[] fractions = new float[set.getValues().size()];
            for (int i = 0; i < fractions.length; i++) {
                fractions[i] = Math.max(0f, (set.getValues().get(i).getY() * mPhaseY - yMin) / range);
            }
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                drawPolygon(canvas, fractions, count, radius);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            drawPolygon(canvas, fractions, count, radius);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(dp(set.getValueTextSize()));
            mPaint.setColor(set.getValueTextColor());
            for (int i = 0; set.getValueTextSize() > 0 && i < fractions.length; i++) {
                float[] p = corner(i, count, fractions[i], radius);
                // In this stub the value text starts at the corner, while MPAndroidChart centres
                // value labels on their point.
                canvas.drawText(formatValue(set.getValues().get(i).getY()), p[0], p[1] - dp(2), mPaint);
            }
        }
    }

    private void drawPolygon(Canvas canvas, float[] fractions, int count, float radius) {
        mPath.reset();
        for (int i = 0; i < fractions.length; i++) {
            float[] p = corner(i, count, fractions[i], radius);
            if (i == 0) mPath.moveTo(p[0], p[1]); else mPath.lineTo(p[0], p[1]);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
