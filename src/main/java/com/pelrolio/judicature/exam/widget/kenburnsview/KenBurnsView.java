/*
 * Each onDraw derives a scale and translation from accumulated time, sets them as the image
 * matrix, and then schedules the next frame with postInvalidateOnAnimation. The frame loop keeps
 * itself going while not paused and a drawable is set. pause stops both time counting and
 * rescheduling. resume forgets the last frame time so the paused interval is not counted, then
 * restarts the loop.
 */
package com.pelrolio.judicature.exam.widget.kenburnsview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that slowly zooms and pans its picture (the Ken Burns effect), going back and forth
 * between a full-cover view and a 1.2x zoom. pause() holds the picture where it is and resume()
 * goes on from there.
 */
public class KenBurnsView extends AppCompatImageView {
    /**
     * Milliseconds for one zoom-in; zooming back out takes the same again.
     */
    private static final long DURATION = 10000;
    private static final float MAX_ZOOM = 1.2f;

    private final Matrix drawMatrix = new Matrix();
    /**
     * Animation time in ms, added to only while running; the place in the cycle comes from it.
     */
    private long elapsed;
    /**
     * -1 means no earlier frame, so the first frame after creation or resume adds no time.
     */
    private long lastFrameTime = -1;
    private boolean paused;

    public KenBurnsView(Context context) {
        this(context, null);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KenBurnsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type is needed for setImageMatrix to take effect.
        super.setScaleType(ScaleType.MATRIX);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        lastFrameTime = -1;
        // Restarts the frame loop that onDraw stopped scheduling while paused.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            long now = SystemClock.uptimeMillis();
            if (!paused && lastFrameTime >= 0) {
                elapsed += now - lastFrameTime;
            }
            lastFrameTime = now;
            // 0 -> 1 -> 0 over two durations
            float t = (elapsed % (2 * DURATION)) / (float) DURATION;
            // A triangle wave: elapsed 15000 gives t = 1.5 and progress 0.5, on the way back out.
            float progress = t <= 1f ? t : 2f - t;
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            // Takes the larger ratio so the picture fills both sides. For example, a 1000x500 view
            // and a 500x500 picture give cover 2.
            float cover = Math.max(vw / (float) dw, vh / (float) dh);
            float scale = cover * (1f + (MAX_ZOOM - 1f) * progress);
            // This is the overflow beyond the view at the current scale. The pan goes from the
            // left edge at progress 0 to the right edge at 1, kept vertically centred. In the
            // example at progress 1, scale 2.4 makes the picture 1200x1200, so the translation is
            // (-200, -350).
            float extraX = dw * scale - vw;
            float extraY = dh * scale - vh;
            drawMatrix.setScale(scale, scale);
            drawMatrix.postTranslate(-extraX * progress, -extraY / 2f);
            setImageMatrix(drawMatrix);
        }
        super.onDraw(canvas);
        // Frames are only scheduled while running with a drawable, so a paused or empty view stops
        // redrawing itself.
        if (!paused && d != null) {
            postInvalidateOnAnimation();
        }
    }
}
