// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** Lines through the entries, optionally filled below, with a circle on each value. */
public class LineChart extends BarLineChartBase<LineData> {
    private final Path mPath = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            float[] p = new float[values.size() * 2 + 4];
            for (int i = 0; i < values.size(); i++) {
                p[2 * i] = values.get(i).getX();
                p[2 * i + 1] = values.get(i).getY() * mPhaseY;
            }
            // The two spare pairs keep y at 0, so the fill closes down to the pixel of value 0;
            // MPAndroidChart's default fill formatter closes to the axis minimum when no value is
            // negative.
            p[p.length - 4] = values.get(0).getX();
            p[p.length - 2] = values.get(values.size() - 1).getX();
            mTransformer.pointValuesToPixel(p);
            mPath.reset();
            for (int i = 0; i < values.size(); i++) {
                if (i == 0) mPath.moveTo(p[0], p[1]); else mPath.lineTo(p[2 * i], p[2 * i + 1]);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(mPath);
                fill.lineTo(p[p.length - 2], p[p.length - 1]);
                fill.lineTo(p[p.length - 4], p[p.length - 3]);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < values.size(); i++) {
                mPaint.setColor(set.getCircleColor());
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(p[2 * i], p[2 * i + 1], dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCirclesEnabled() && set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(p[2 * i], p[2 * i + 1], dp(set.getCircleRadius()) / 2, mPaint);
                }
                if (set.getValueTextSize() > 0) {
                    String value = formatValue(values.get(i).getY());
                    mPaint.setColor(set.getValueTextColor());
                    canvas.drawText(value, p[2 * i] - mPaint.measureText(value) / 2, p[2 * i + 1] - dp(set.getCircleRadius() + 3), mPaint);
                }
                // This stub draws only a vertical highlight line; MPAndroidChart also draws a
                // horizontal one through the value unless that is switched off.
                if (mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == values.get(i).getX()
                        && set.isDrawHighlightIndicatorsEnabled()) {
                    mPaint.setColor(Color.rgb(255, 187, 115));
                    canvas.drawLine(p[2 * i], mContent.top, p[2 * i], mContent.bottom, mPaint);
                }
            }
        }
    }
}
