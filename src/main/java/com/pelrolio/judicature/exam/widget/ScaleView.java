/*
 * Image view that lets the user pinch, double-tap and drag to zoom and pan its drawable through
 * one supplementary matrix. On the first layout that has a drawable, it fits and centers the image
 * and sets three zoom levels at one, two and four times that fit scale. Touches pass first through
 * a gesture detector for taps and double taps, then a scale detector for pinches, then its own
 * drag logic. Every change posts a transform to the matrix, corrects its bounds and applies it
 * with setImageMatrix. Click and long-click listeners are held here and fired from gestures rather
 * than by the base view.
 */
package com.pelrolio.judicature.exam.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ScaleView extends ImageView implements ViewTreeObserver.OnGlobalLayoutListener,
        ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

    /**
     * Delay between zoom animation steps, about one frame at 60 Hz.
     */
    private static final int FRAME_DELAY_MS = 16;
    private boolean layoutInitialized = false;
    /**
     * The only image transform; every scale, pan and correction is appended to it.
     */
    private Matrix suppMatrix;
    private float minScale;
    private float middleScale;
    private float maxScale;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ScaleView self;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;
    private float lastFocusX;
    private float lastFocusY;
    private int lastPointerCount;
    private boolean isDragging;
    private boolean draggingX;
    private boolean draggingY;
    private int touchSlop;
    /**
     * True while a ZoomAnimator runs; it blocks further double taps until it clears.
     */
    private boolean isAnimating;

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Kept for the gesture listener instead of being passed to View, because this view handles
        // every touch itself.
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (clickListener != null) {
                // Clicks only fire at the fitted zoom level, within 0.1 percent; e.g. with
                // minScale 0.5, the scale must lie within 0.0005 of it.
                if (Math.abs(getScale() - minScale) < minScale * 0.001f) {
                    clickListener.onClick(ScaleView.this);
                    return true;
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (longClickListener != null)
                longClickListener.onLongClick(self);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (isAnimating)
                return true;
            float x = e.getX();
            float y = e.getY();
            // Below the middle level it zooms in to that level; otherwise it zooms back out to the
            // fit. Either way the zoom is centered on the tapped point.
            if (getScale() < middleScale) {
                postDelayed(new ZoomAnimator(x, y, middleScale), FRAME_DELAY_MS);
                isAnimating = true;
            } else {
                postDelayed(new ZoomAnimator(x, y, minScale), FRAME_DELAY_MS);
                isAnimating = true;
            }
            System.out.println("px = " + x + "py = " + y);
            return true;
        }

    };

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Routes touches to onTouch in this class.
        this.setOnTouchListener(this);
        self = this;
        suppMatrix = new Matrix();
        // The matrix scale type makes the drawable follow suppMatrix.
        super.setScaleType(ScaleType.MATRIX);

        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, gestureListener);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Applied after each scale step. On an axis where the image is at least as large as the view,
     * gaps at the edges are closed; where it is smaller, the image is centered, overriding the
     * edge fix. E.g. view width 1000 and image from 100 to 700 gives dx = 500 - 700 + 300 = 100,
     * moving it to 200..800.
     */
    private void keepInBounds() {
        RectF rect = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.width() >= width) {
            if (rect.left > 0) {
                dx = -rect.left;
            }
            if (rect.right < width) {
                dx = width - rect.right;
            }
        }
        if (rect.height() >= height) {
            if (rect.top > 0) {
                dy = -rect.top;
            }
            if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
        }


        if (rect.width() < width) {
            dx = width / 2f - rect.right + rect.width() / 2f;
        }

        if (rect.height() < height) {
            dy = height / 2f - rect.bottom + rect.height() / 2f;
        }
        suppMatrix.postTranslate(dx, dy);
    }

    /**
     * Used after drags: pulls an edge back to the view's edge only on the axes currently being
     * dragged, so the image cannot be pulled past its border.
     */
    private void limitTranslation() {
        RectF rect = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.top > 0 && draggingY) {
            dy = -rect.top;
        }
        if (rect.bottom < height && draggingY) {
            dy = height - rect.bottom;
        }
        if (rect.left > 0 && draggingX) {
            dx = -rect.left;
        }
        if (rect.right < width && draggingX) {
            dx = width - rect.right;
        }

        suppMatrix.postTranslate(dx, dy);

    }

    /**
     * The drawable's intrinsic bounds mapped through the current matrix, i.e. where the image sits
     * on screen; empty when there is no drawable.
     */
    public RectF getMatrixRectF() {
        Matrix suppMatrix = this.suppMatrix;
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            suppMatrix.mapRect(rectF);
        }
        return rectF;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs once; if there is no drawable yet, it returns without setting the flag and tries
        // again on the next layout pass.
        if (!layoutInitialized) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            Drawable drawable = getDrawable();
            if (drawable == null)
                return;
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();

            float scale = 0;

            // Wider and shorter than the view: fit the width.
            if (drawableWidth > viewWidth && drawableHeight < viewHeight) {
                scale = (viewWidth * 1.0f) / drawableWidth;
            }

            // Taller and narrower than the view: fit the height.
            if (drawableHeight > viewHeight && drawableWidth < viewWidth) {
                scale = (viewHeight * 1.0f) / drawableHeight;
            }

            // Larger or smaller on both axes: the smaller ratio fits the whole image. E.g. a
            // 540x800 drawable in a 1080x1920 view gives min(2, 2.4) = 2, so the levels are 2, 4
            // and 8.
            if ((drawableWidth >= viewWidth && drawableHeight >= viewHeight) ||
                    (drawableWidth <= viewWidth && drawableHeight <= viewHeight)) {
                scale = Math.min((viewWidth * 1.0f) / drawableWidth,
                        (viewHeight * 1.0f) / drawableHeight);
            }

            minScale = scale;
            middleScale = scale * 2f;
            maxScale = scale * 4f;

            // Centers the drawable at its natural size first, then scales it around the view
            // center so it stays centered.
            int px = viewWidth / 2 - drawableWidth / 2;
            int py = viewHeight / 2 - drawableHeight / 2;

            suppMatrix.postTranslate(px, py);
            suppMatrix.postScale(scale, scale, viewWidth / 2, viewHeight / 2);
            setImageMatrix(suppMatrix);
            layoutInitialized = true;
        }
    }

    /**
     * Only uniform scales and translations are posted, so the X scale entry is the current zoom.
     */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scaleFactor = detector.getScaleFactor();
        float scale = getScale();
        // Ignores pinches that push further past a limit and clamps the rest so the result lands
        // exactly on it; e.g. scale 3.8, max 4 and factor 1.1 would give 4.18, so the factor
        // becomes 4/3.8, about 1.053.
        if ((scale < maxScale && scaleFactor > 1f) ||
                (scale > minScale && scaleFactor < 1f)) {

            if (scale * scaleFactor < minScale) {
                scaleFactor = minScale / scale;
            }

            if (scale * scaleFactor > maxScale) {
                scaleFactor = maxScale / scale;
            }

            suppMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            keepInBounds();
            setImageMatrix(suppMatrix);
        }
        return true;
    }


    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A gesture the tap detector consumes ends handling here, so it is not also treated as a
        // pinch or a drag.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        scaleDetector.onTouchEvent(event);

        float x = 0;
        float y = 0;
        // The focus is the average of all pointer positions, so two-finger pans move by their
        // midpoint.
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;

        // When a finger is added or lifted, the focus jumps; dragging restarts from the new focus
        // instead of moving the image by that jump.
        if (lastPointerCount != pointerCount) {
            isDragging = false;
            lastFocusX = x;
            lastFocusY = y;
        }

        lastPointerCount = pointerCount;
        RectF rectF = getMatrixRectF();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When the image overflows the view horizontally, the parent is told not to
                // intercept, so horizontal drags pan the image rather than scroll a container.
                if (rectF.width() > getWidth()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (rectF.width() > getWidth()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float dx = x - lastFocusX;
                float dy = y - lastFocusY;
                // A drag begins only once a single move event shifts the focus by more than the
                // touch slop.
                if (!isDragging) {
                    isDragging = isBeyondSlop(dx, dy);
                }
                if (isDragging) {
                    if (getDrawable() == null) {
                        return true;
                    }
                    draggingY = true;
                    draggingX = true;
                    // Axes where the image is smaller than the view are neither panned nor
                    // clamped.
                    if (rectF.width() < getWidth()) {
                        draggingX = false;
                        dx = 0f;
                    }
                    if (rectF.height() < getHeight()) {
                        draggingY = false;
                        dy = 0f;
                    }
                    suppMatrix.postTranslate(dx, dy);
                    limitTranslation();
                    setImageMatrix(suppMatrix);

                }
                lastFocusX = x;
                lastFocusY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting forces the next gesture to take a fresh focus.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    private boolean isBeyondSlop(float dx, float dy) {
        // Straight-line distance; e.g. dx 6 and dy 8 give 10, which counts as a drag if the slop
        // is below 10.
        return Math.sqrt(dx * dx + dy * dy) > touchSlop;
    }

    /**
     * Zooms toward a target by a fixed factor per frame, then corrects the overshoot. E.g. going
     * from 1 to 2 takes ten steps of 1.08 and reaches about 2.159, then a final factor of about
     * 0.926 lands on 2.
     */
    private class ZoomAnimator implements Runnable {

        private static final float ZOOM_IN_FACTOR = 1.08f;
        private static final float ZOOM_OUT_FACTOR = 0.96f;
        private float targetScale;
        private float focusX;
        private float focusY;
        private float stepFactor;

        public ZoomAnimator(float focusX, float focusY, float targetScale) {
            this.focusX = focusX;
            this.focusY = focusY;
            this.targetScale = targetScale;
            if (getScale() < targetScale) {
                stepFactor = ZOOM_IN_FACTOR;
            } else if (getScale() > targetScale) {
                stepFactor = ZOOM_OUT_FACTOR;
            }
        }

        @Override
        public void run() {
            // Each step is scaled around the tap point and re-bounded, like a pinch.
            suppMatrix.postScale(stepFactor, stepFactor, focusX, focusY);
            keepInBounds();
            setImageMatrix(suppMatrix);
            float scale = getScale();
            if ((stepFactor > 1f && scale < targetScale) ||
                    (stepFactor < 1f && scale > targetScale)) {
                postDelayed(this, FRAME_DELAY_MS);
            } else {
                // Snaps to the exact target and clears isAnimating so double taps work again.
                float factor = targetScale / scale;
                suppMatrix.postScale(factor, factor, focusX, focusY);
                keepInBounds();
                setImageMatrix(suppMatrix);
                isAnimating = false;
            }
        }

    }
}
