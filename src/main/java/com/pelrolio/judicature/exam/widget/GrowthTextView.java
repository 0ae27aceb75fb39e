package com.pelrolio.judicature.exam.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelrolio.library.utils.ScreenUtils;

/**
 * Description：可根据文本多少自动改变自身高度的 TextView
 */
public class GrowthTextView extends androidx.appcompat.widget.AppCompatTextView {
    private Context context;

    public GrowthTextView(Context context) {
        super(context);
        this.context = context;
    }

    public GrowthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GrowthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private float calculateTextHeight(String text) {
        float lines;
        // Requires an Activity context and a LinearLayout parent; anything else throws
        // ClassCastException.
        Point screenSize = ScreenUtils.getScreenSize((Activity) context);
        float paddingLeft = ((LinearLayout) getParent()).getPaddingLeft();
        float paddingRight = ((LinearLayout) getParent()).getPaddingRight();
        // Lines = line count of the laid-out text, counting line breaks and word wrapping.
        lines = getLayout().getLineCount();
        lines = (float) Math.ceil(lines);
        return (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) * lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without a Layout the height from super.onMeasure stays.
        if (getLayout() == null) {
            return;
        }
        // Height is line height times lines plus compound padding.
        int height = (int) Math.ceil(calculateTextHeight(getText().toString())) + getCompoundPaddingTop() + getCompoundPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
