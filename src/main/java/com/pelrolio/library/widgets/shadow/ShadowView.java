/*
 * Applies the margins as padding so children stay inside the white area, while the background
 * drawable paints a grey shadow.
 */
package com.pelrolio.library.widgets.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.wangjie.shadowviewhelper.ShadowProperty;
import com.wangjie.shadowviewhelper.ShadowViewDrawable;

/**
 * White card with a soft grey shadow in the margins set by setShadowMargin.
 */
public class ShadowView extends FrameLayout {
    public ShadowView(Context context) {
        super(context);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowMargin(int left, int top, int right, int bottom) {
        // The shadow radius is the largest margin; margins 4, 8, 4 and 12 give a radius of 12.
        int radius = Math.max(Math.max(left, right), Math.max(top, bottom));
        ShadowProperty property = new ShadowProperty()
                .setShadowColor(0x33000000)
                .setShadowRadius(radius);
        setPadding(left, top, right, bottom);
        // The view is switched to a software layer before the shadow drawable is set as its
        // background.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setBackground(new ShadowViewDrawable(property, Color.WHITE, 0, 0));
    }
}
