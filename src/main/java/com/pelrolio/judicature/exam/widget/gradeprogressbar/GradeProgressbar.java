/*
 * Draws a progress bar as a horizontal ruler. onDraw asks a TickStyleProvider for the style of
 * each of 101 ticks, then draws each tick and any label, then a centre line, then an icon placed
 * by getProgress() / getMax(). onSizeChanged must run first, because it sets the label width, view
 * size and tick spacing that onDraw reads. The icon is decoded in init and again on reattach, from
 * one of two resources chosen by the "day_night" flag read through SpUtils, and it is recycled on
 * detach.
 */
package com.pelrolio.judicature.exam.widget.gradeprogressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.utils.SpUtils;

public class GradeProgressbar extends ProgressBar {
    private Context context;
    private static final String TAG = "GradeProgressbar";
    private int lineColor;
    private Paint linePaint;
    private Paint textPaint;
    private float textMargin;
    private int viewHeight;
    private float viewWidth;
    private float offset = 0;
    private float density;
    private int tickCount;
    private float tickSpacing;
    TickStyleProvider styleProvider;
    private Bitmap progressIcon;
    /**
     * Width of "220—" in textPaint. Together with 40 dp it forms the margin outside the tick
     * track, split evenly between both ends.
     */
    private float labelWidth;
    private float customTextSize;

    /**
     * The view takes ownership of this bitmap: detaching recycles it, and reattaching decodes the
     * resource icon rather than restoring this one.
     */
    public void setBmp(Bitmap progressIcon) {
        this.progressIcon = progressIcon;
    }

    /**
     * DefaultTickStyleProvider reads this at each draw, and nothing is invalidated here, so the
     * new colour appears at the next redraw.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setTextColor(int textColor) {
        this.textPaint.setColor(textColor);
    }

    /**
     * onDraw scales this by density, so 14 at density 3 gives 42 px labels; 0 falls back to each
     * TickStyle's own textSize.
     */
    public void setmTextSize(float mTextSize) {
        this.customTextSize = mTextSize;
    }

    public GradeProgressbar(Context context) {
        this(context, null);
        init(context);
    }

    public GradeProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public GradeProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private Rect measureText(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    private void init(Context context) {
        this.context = context;
        density = getResources().getDisplayMetrics().density;
        tickCount = 100;
        textMargin = (int) (density * 6);
        lineColor = Color.parseColor("#626979");
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.rgb(98, 105, 121));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (SpUtils.get("day_night", true, context)) {
            progressIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.grade_progress_icon);
            textPaint.setColor(Color.rgb(211, 215, 219));
        } else {
            progressIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.grade_progress_icon_night);
            textPaint.setColor(Color.rgb(106, 115, 116));
        }
        if (styleProvider == null) {
            styleProvider = new DefaultTickStyleProvider();
        }
    }

    protected int dpToPx(int dpSize) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached again after onDetachedFromWindow recycled the icon: decode it anew.
        if (progressIcon == null) {
            progressIcon = BitmapFactory.decodeResource(getResources(), SpUtils.get("day_night", true, context) ? R.mipmap.grade_progress_icon : R.mipmap.grade_progress_icon_night);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressIcon != null) {
            progressIcon.recycle();
            progressIcon = null;
        }
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float startX = viewWidth / 2 - offset;
        float startY = 0;
        for (int i = 0; i <= tickCount; i++) {
            TickStyle tickStyle = styleProvider.getTickStyle(i, viewHeight, density);
            linePaint.setColor(tickStyle.color);
            linePaint.setStrokeWidth(tickStyle.strokeWidth);
            canvas.save();
            canvas.translate(-viewWidth / 2 + (labelWidth + dpToPx(40)) / 2, (viewHeight - tickStyle.height) / 2);
            canvas.drawLine(startX, startY, startX, tickStyle.height, linePaint);
            if (!TextUtils.isEmpty(tickStyle.text)) {
                if (customTextSize == 0) {
                    textPaint.setTextSize(tickStyle.textSize);
                } else {
                    textPaint.setTextSize(density * customTextSize);
                }

                Rect rect = measureText(tickStyle.text, textPaint);
                // A label's baseline sits one text height plus textMargin under its tick, but
                // labels at 10, 30, 50, 70 and 90 drop 8 dp further.
                if (i != 0 && i != 100 && i % 10 == 0 && (i / 10) % 2 != 0) {
                    canvas.translate(startX - rect.width() / 2, rect.height() + tickStyle.height + textMargin + 8 * density);
                } else {
                    canvas.translate(startX - rect.width() / 2, rect.height() + tickStyle.height + textMargin);

                }

                canvas.drawText(tickStyle.text, 0, 0, textPaint);
            }
            canvas.restore();
            startX += tickSpacing;
        }
        // Drawn after the loop, so it uses the colour and stroke width left on linePaint by the
        // style of the last tick.
        canvas.drawLine(0, viewHeight / 2, viewWidth, viewHeight / 2, linePaint);

        // With the numbers above, progress 50 of 100 gives percent 0.5 and an icon centred at x =
        // 860 × 0.5 + 70 = 500. The point 134/213 of the way down the icon sits on the centre
        // line.
        float percent = getProgress() * 1.0f / getMax();
        canvas.drawBitmap(progressIcon, (int) (((viewWidth - labelWidth - dpToPx(40)) * percent + (labelWidth + dpToPx(40)) / 2d - progressIcon.getWidth() / 2d)), (int) (viewHeight / 2d - progressIcon.getHeight() / 213d * 134), linePaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        labelWidth = measureText("220—", textPaint).width();

        viewWidth = w;
        viewHeight = h;
        // Divides the track left after the side margin into tickCount gaps, so 101 ticks span it
        // end to end.
        tickSpacing = (viewWidth - labelWidth - dpToPx(40)) / tickCount;
    }

    /**
     * As an inner class it reads the view's current lineColor. Ends and even tens get 30 dp ticks
     * and odd tens 14 dp, all labelled 220 + 2 × position, from "220—" to "420+". Other ticks are
     * 10 dp, unlabelled and in colour 0, which is transparent.
     */
    private class DefaultTickStyleProvider implements TickStyleProvider {
        @Override
        public TickStyle getTickStyle(int position, int viewHeight, float density) {
            if (position == 0) {
                return new TickStyle(2 * density, 30 * density, lineColor, 220 + position * 2 + "—", 12 * density);
            } else if (position == 100) {
                return new TickStyle(2 * density, 30 * density, lineColor, 220 + position * 2 + "+", 12 * density);
            } else {
                if (position % 10 == 0) {
                    if ((position / 10) % 2 == 0) {
                        return new TickStyle(2 * density, 30 * density, lineColor, 220 + position * 2 + "", 12 * density);
                    } else {
                        return new TickStyle(2 * density, 14 * density, lineColor, 220 + position * 2 + "", 12 * density);
                    }
                }
                return new TickStyle(2 * density, 10 * density, 0);
            }
        }
    }
}
