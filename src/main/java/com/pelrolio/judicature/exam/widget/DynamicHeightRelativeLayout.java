/*
 * A RelativeLayout that can derive its height from its width through a ratio of width to height.
 * setHeightRatio stores the ratio and asks for a new layout. While the ratio is not positive,
 * including the default, measuring is left to RelativeLayout unchanged.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DynamicHeightRelativeLayout extends RelativeLayout {
    /**
     * -1 means no ratio; any value of zero or below keeps normal measuring.
     */
    private double heightRatio = -1;

    private Context context;

    public DynamicHeightRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public DynamicHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            // set the view's size from the width and the ratio
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Adding 0.5 before the cast rounds to the nearest pixel: width 1080 with ratio 1.5
            // gives 720.5, so 720.
            int height = (int) (width / heightRatio + 0.5);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * set height ratio
     * @param ratio width / height
     */
    public void setHeightRatio(double ratio) {
        // Setting an equal ratio skips requestLayout.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    public double getHeightRatio() {
        return heightRatio;
    }
}
