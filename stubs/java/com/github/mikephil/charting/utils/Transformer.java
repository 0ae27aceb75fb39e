// Stand-in for MPAndroidChart (PhilJay): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps (x, y) values to pixels of the content area and back; a horizontal chart runs x upwards and y to the right. */
public class Transformer {
    private final RectF mContent = new RectF();
    private float mXMin, mXRange, mYMin, mYRange;
    private boolean mHorizontal;

    public void prepare(RectF content, float xMin, float xMax, float yMin, float yMax, boolean horizontal) {
        mContent.set(content);
        mXMin = xMin;
        mXRange = xMax - xMin == 0 ? 1 : xMax - xMin;
        mYMin = yMin;
        mYRange = yMax - yMin == 0 ? 1 : yMax - yMin;
        mHorizontal = horizontal;
    }

    /** Turns pairs of (x, y) values in pts into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i < pts.length; i += 2) {
            float fx = (pts[i] - mXMin) / mXRange, fy = (pts[i + 1] - mYMin) / mYRange;
            pts[i] = mHorizontal ? mContent.left + fy * mContent.width() : mContent.left + fx * mContent.width();
            pts[i + 1] = mHorizontal ? mContent.bottom - fx * mContent.height() : mContent.bottom - fy * mContent.height();
        }
    }

    /** The x value under a pixel. */
    public float pixelToXValue(float px, float py) {
        float f = mHorizontal ? (mContent.bottom - py) / mContent.height() : (px - mContent.left) / mContent.width();
        return mXMin + f * mXRange;
    }
}
