/*
 * A text view that sets its own measured height: after normal measuring it multiplies the laid-out
 * line count by one line's ascent-to-descent height and adds the compound top and bottom padding.
 * The measured width is kept.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Description：可根据文本多少自动改变自身高度的 TextView
 */
public class GrowthTextView extends androidx.appcompat.widget.AppCompatTextView {
    public GrowthTextView(Context context) {
        super(context);
    }

    public GrowthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GrowthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float calculateTextHeight() {
        // Lines = line count of the laid-out text, counting line breaks and word wrapping.
        int lines = getLayout().getLineCount();
        // e.g. 3 lines with ascent -30 and descent 8 give 38 * 3 = 114 pixels; line spacing extras
        // are not counted.
        return (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) * lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout can still be null here, and then super's measured height stays.
        if (getLayout() == null) {
            return;
        }
        // ceil rounds a fractional height up so the last line is not cut off; compound padding
        // includes the padding around any compound drawables.
        int height = (int) Math.ceil(calculateTextHeight()) + getCompoundPaddingTop() + getCompoundPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
