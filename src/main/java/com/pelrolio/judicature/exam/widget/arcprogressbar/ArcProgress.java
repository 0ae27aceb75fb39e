/*
 * Draws a ProgressBar as an open ring whose gap of arcAngle degrees points downward. It draws
 * either a solid arc split into finished and unfinished colors, or a sweep of tick marks with an
 * icon at the current position. Attributes are read once in the constructor; onMeasure sizes the
 * view from radius and strokeWidth, onSizeChanged builds arcBounds, and onDraw uses arcBounds, so
 * drawing depends on a size change having happened first. An optional CenterDraw paints into an
 * offscreen bitmap of side 2·radius, which is then copied onto the view. Bitmaps are recycled when
 * the view is detached.
 */
package com.pelrolio.judicature.exam.widget.arcprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.utils.SpUtils;

public class ArcProgress extends ProgressBar {
    public static final int STYLE_ARC = 0;
    public static final int STYLE_TICK = 1;
    /**
     * The dp defaults are converted when the instance is constructed, because dpToPx needs
     * getResources.
     */
    private final int defaultStrokeWidth = dpToPx(15);
    private final int defaultTickWidth = dpToPx(2);
    private final int defaultRadius = dpToPx(72);
    private final int defaultBackgroundColor = 0xffEAEAEA;
    private final int defaultFinishedColor = 0xffFFff00;
    private final int defaultArcAngle = 60;
    private final int defaultTickCount = 4;
    private final int defaultMinTickCount = 2;
    private final int defaultMaxTickCount = 8;
    private RectF arcBounds;
    private int strokeWidth;
    private int unfinishedColor;// 底部弧线的颜色
    private int backgroundColor;
    private Paint arcPaint;
    private Paint tickPaint;
    private int tickCount;
    private int tickWidth;
    private float radius;
    private String progressText;
    private CenterDraw centerDraw;
    private Bitmap centerBitmap;
    private Canvas centerCanvas;
    private Bitmap iconBitmap;
    private int finishedColor;// 底部进度条的颜色
    private Context context;
    /**
     * 是否绘制背景圆弧
     */
    private boolean showBackgroundArc;
    private int style = STYLE_TICK;
    private int arcAngle = 60;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // 下标为 styleable ArcProgress 中各属性的索引
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        strokeWidth = ta.getDimensionPixelOffset(3, defaultStrokeWidth);
        unfinishedColor = ta.getColor(10, defaultBackgroundColor);
        finishedColor = ta.getColor(5, defaultFinishedColor);
        // 2 is minimum, 4 is default, 8 is max
        tickWidth = ta.getDimensionPixelOffset(9, defaultTickWidth);
        tickCount = ta.getInt(8, defaultTickCount);
        radius = ta.getDimensionPixelOffset(7, defaultRadius);
        backgroundColor = ta.getColor(1, defaultBackgroundColor);
        // The clamp keeps the later division by tickCount in onDraw away from zero; 12 becomes 8
        // and 0 becomes 2.
        tickCount = Math.max(Math.min(tickCount, defaultMaxTickCount), defaultMinTickCount);
        showBackgroundArc = ta.getBoolean(2, false);
        arcAngle = ta.getInt(4, defaultArcAngle);
        style = ta.getInt(6, STYLE_TICK);
        boolean isStrokeRadius = ta.getBoolean(0, false);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // arcPaint starts with backgroundColor, which the tick style's background arc uses; the
        // arc style overwrites this color on each draw.
        arcPaint.setColor(backgroundColor);
        if (isStrokeRadius) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(tickWidth);
        // The stored "day_night" preference defaults to true, which selects the day icon; false
        // selects the night icon.
        boolean dayOrNight= (boolean) SpUtils.get("day_night",true,context);
       if (dayOrNight){
           iconBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.arc_progress_icon);
       }else {
           iconBitmap=BitmapFactory.decodeResource(this.getResources(),R.mipmap.arc_progress_icon_night);
       }

    }

    protected int dpToPx(int dp) {
        // applyDimension returns a float, which is truncated here: 15 dp at density 2.625 gives
        // 39.375, so 39 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // centerCanvas is cleared along with the bitmap, so a later onDraw sees a null canvas and
        // allocates a fresh bitmap.
        if (centerBitmap != null) {
            centerBitmap.recycle();
            centerBitmap = null;
            centerCanvas = null;
        }
        // Once the icon is recycled and nulled, the tick style draws no icon until setBmp supplies
        // a new one.
        if (iconBitmap != null) {
            iconBitmap.recycle();
            iconBitmap = null;
        }
    }

    public void setBmp(Bitmap bmp){
        // Replaces the bitmap used as the progress marker; the new one appears on the next draw.
        this.iconBitmap=bmp;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Fraction of the maximum reached: 30 of 100 gives 0.3.
        float progress = (float) getProgress() * 1 / getMax();
        // centerX is shifted right by half the stroke but centerY is not: arcBounds.right 300 and
        // strokeWidth 40 give (170, 150).
        float centerX = arcBounds.right / 2f + strokeWidth / 2;
        float centerY = arcBounds.right / 2f;
        if (this.centerDraw != null) {
            if (this.centerCanvas == null) {
                // The offscreen bitmap is allocated lazily on the first draw that has a
                // CenterDraw, and its 2·radius size stays fixed afterwards.
                centerBitmap = Bitmap.createBitmap(((int) radius) * 2, ((int) radius) * 2, Bitmap.Config.ARGB_8888);
                centerCanvas = new Canvas(centerBitmap);
            }
            // CLEAR erases the previous frame, so the drawer paints onto a transparent surface
            // every time.
            centerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            this.centerDraw.draw(centerCanvas, arcBounds, centerX, centerY, strokeWidth, getProgressText());
            canvas.drawBitmap(centerBitmap, 0, 0, null);
        }

        int totalAngle = 360 - arcAngle; // 比如280
        int startAngle = 90 + arcAngle / 2; // arcAngle=80, 那么startAngle就是90+40=130

        // Integer steps: arcAngle 60 and tickCount 4 give dialAngle 300 / 4 = 75, and progress 0.5
        // makes arc 37, the index of the last finished tick.
        int dialAngle = totalAngle / tickCount;
        int arc = (int) (dialAngle * progress);

        if (style == STYLE_ARC) {
            // 先画的填充部分
            float angle = (360 - arcAngle) * progress;
            arcPaint.setColor(finishedColor);
            canvas.drawArc(arcBounds, startAngle, angle, false, arcPaint);

            // 再画未填充部分
            arcPaint.setColor(unfinishedColor);
            // The unfinished arc begins where the finished one ends, so the two together always
            // span 360 - arcAngle.
            canvas.drawArc(arcBounds, startAngle + angle, 360 - arcAngle - angle, false, arcPaint);
        } else {
            if (showBackgroundArc) {
                canvas.drawArc(arcBounds, startAngle, totalAngle, false, arcPaint); // 绘制背景圆弧，如果在最后画，则会覆盖其他部分
            }
            // Turns the tick, drawn straight above the center, to the start of the opening; with
            // arcAngle 60 this is 210 degrees.
            canvas.rotate(arcAngle / 2 + 180, centerX, centerY);
            // Draws dialAngle + 1 ticks and rotates the canvas by tickCount degrees after each
            // one; because dialAngle is totalAngle / tickCount, the ticks cover about totalAngle.
            // The defaults give 76 ticks, 4 degrees apart.
            for (int i = 0; i <= dialAngle; i++) {
                // The arc != 0 test makes zero progress leave every tick unfinished; otherwise
                // tick 0 would match i <= arc.
                if (i <= arc && arc != 0) {
                    tickPaint.setColor(finishedColor);
                } else {
                    tickPaint.setColor(unfinishedColor);
                }
                // Each tick is a radial line from 2·strokeWidth to 3·strokeWidth below the top, in
                // the rotated frame.
                canvas.drawLine(centerX, strokeWidth * 2, centerX, strokeWidth * 3, tickPaint);
                // 画进度标识
                if(i==arc){
                    if (iconBitmap != null) {
                      float left=centerX-iconBitmap.getWidth()/2;
                        canvas.drawBitmap(iconBitmap,left, strokeWidth+strokeWidth/2- iconBitmap.getHeight()/2, tickPaint);
                    }
                }
                canvas.rotate(tickCount, centerX, centerY);
            }
        }

        // Pairs with the save at the start, undoing every rotation made during the loop.
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When not EXACTLY, both sides become 2·radius + 2·strokeWidth: the defaults of 72 dp and
        // 15 dp give 174 dp.
        int width = widthMode == MeasureSpec.EXACTLY ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(
                (int) (2.f * radius + strokeWidth * 2), MeasureSpec.EXACTLY);
        int height = heightMode == MeasureSpec.EXACTLY ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(
                (int) (2.f * radius + strokeWidth * 2), MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final int xpad = strokeWidth;
        final int ypad = strokeWidth;

        // w and h are not used; the bounds are always a 2·radius square inset by strokeWidth from
        // the top-left corner.
        arcBounds = new RectF(xpad, ypad, 2 * radius + xpad, 2 * radius + ypad);
    }

    public void setOnCenterDraw(CenterDraw draw) {
        this.centerDraw = draw;
    }


    public  void setmProgressColor(int color) {
        // The color setters call no invalidate, so a new color shows on the next draw.
        this.finishedColor=color;
    }

    public  void setmUnmProgressColor( int color ) {
        this.unfinishedColor=color;
    }


    /**
     * The canvas passed in is the 2·radius offscreen one, and progressText is null until
     * setProgressText has been called.
     */
    public interface CenterDraw {
        void draw(Canvas canvas, RectF rect, float centerX, float centerY, float strokeWidth, String progressText);
    }
}
