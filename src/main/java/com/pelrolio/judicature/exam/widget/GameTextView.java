/*
 * A TextView that draws its own text as a single centered line filled with a top-to-bottom
 * three-color gradient. The colors and a custom-font flag come from styled attributes. When the
 * flag is on, which it is by default, a typeface is loaded from an asset font. super.onDraw is
 * never called, so only this one drawText call paints.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * 渐变色的TextView
 */
public class GameTextView extends TextView {
    private boolean useCustomFont;
    private Rect textBounds;
    private int startColor;
    private int centerColor;
    private int endColor;
    private Context context;

    private int viewWidth = 0;
    private int viewHeight = 0;
    private Paint paint;
    private LinearGradient linearGradient;


    public GameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textBounds = new Rect();
        this.context = context;
        this.initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray tab = this.getContext().obtainStyledAttributes(attrs, R.styleable.GameTextView);
        // Colors are read by index in the styleable array; each defaults to white when unset.
        this.startColor = tab.getColor(0x02, Color.WHITE);
        this.centerColor = tab.getColor(0x01, Color.WHITE);
        this.endColor = tab.getColor(0x00, Color.WHITE);
        this.useCustomFont = tab.getBoolean(0x03, true);
        tab.recycle();
        if (this.useCustomFont) {
            // createFromAsset throws if the font asset cannot be found.
            this.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Baoli_SC_Regular.ttf"));
        }


    }

    /**
     * Without super.onDraw there is no wrapping, no compound drawables and no normal text
     * rendering; only the full text on one baseline.
     */
    protected void onDraw(Canvas canvas) {
        viewWidth = getMeasuredWidth();

        viewHeight = getMeasuredHeight();

        paint = getPaint();
        String text = getText().toString();

        paint.getTextBounds(text, 0, text.length(), textBounds);

        // 前4个参数，前2个是起点坐标，相当于起始的颜色
        // 后2个是终点坐标，代表终点的颜色
        linearGradient = new LinearGradient(0, 0, 0, viewHeight, new int[]{startColor, centerColor, endColor}, new float[]{0, 0.5f, 1}, Shader.TileMode.REPEAT);
        paint.setShader(linearGradient);

        // x is half the width minus half the text width; the baseline is half the height plus half
        // the bounds height. e.g. width 200 and text width 80 give x 60.
        canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2, getMeasuredHeight() / 2 + textBounds.height() / 2, paint);
    }

}
