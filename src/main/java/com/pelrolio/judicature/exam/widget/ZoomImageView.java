package com.pelrolio.judicature.exam.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that draws its drawable through its own matrix. It places the image once after the
 * first layout, then moves it with one-finger drags.
 */
public class ZoomImageView extends AppCompatImageView implements
        View.OnTouchListener {


    private Context context;
    private boolean initialized = false;
    private Bitmap bitmap;
    private float minScale;
    private float maxScale;
    private float fitScale;
    private Matrix matrix = new Matrix();
    private Point lastPoint;
    private Drawable drawable;
    private boolean zoomingIn = true;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Make sure to call when image is too big for window and partially out of bounds.
     * Centers on window if image is too small in some dimension.
     */
    private void center() {
        RectF rect = getMatrixRectF();

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float height = rect.height();
        float width = rect.width();

        // Amount to move in each direction
        float deltaX = 0, deltaY = 0;

        // Center in whichever dimension is too big and leave other dim the same
        if (width >= viewWidth) { // if too wide
            if (rect.left > 0) { // off screen to the right, need to move left
                deltaX = -rect.left;
            }
            if (rect.right < viewWidth) { // off screen to left, move right
                deltaX = viewWidth - rect.right;
            }
        } else { // too small, center
            deltaX = viewWidth / 2f - (rect.right + rect.left) / 2f;
        }

        if (height >= viewHeight) { // if too tall
            if (rect.top > 0) { // off screen to the top, need to move down
                deltaY = -rect.top;
            }
            if (rect.bottom < viewHeight) { // off screen to the bottom, need to move up
                deltaY = viewHeight - rect.bottom;
            }
        } else { // too small, center
            deltaY = viewHeight / 2f - (rect.bottom + rect.top) / 2f;
        }

        matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Sets translation to desired values so that image never goes out of bounds.
     */
    private void constrainTranslation(float dX, float dY) {
        RectF rect = getMatrixRectF();

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float height = rect.height();
        float width = rect.width();


        if (width < viewWidth) { // image is not bigger than view on width
            if (height > viewHeight) { // but it is taller. Can center
                dX = viewWidth / 2f - (rect.right + rect.left) / 2f;
            } else { // it is smaller. Cant center
                dX = 0f;
            }
        } else { // image is wider than view
            // Example: view width 1000, image spans -50..1500, drag +80. The left edge would reach
            // 30, so dX becomes 50 and the left edge lands on 0.
            if (rect.left + dX > 0) { // If left edge would move inside the view. Constrain left
                dX = -rect.left;
            }
            if (rect.right + dX < viewWidth) { // If right edge would move inside the view
                dX = viewWidth - rect.right;
            }
        }

        if (height < viewHeight) { // if image is not taller than screen
            if (width > viewWidth) { // but is wider
                dY = viewHeight / 2f - (rect.bottom + rect.top) / 2f;
            } else {
                dY = 0f;
            }
        } else { // image is taller than screen
            if (rect.top + dY > 0) { // off top
                dY = -rect.top;
            }
            if (rect.bottom + dY < viewHeight) { // off bottom
                dY = viewHeight - rect.bottom;
            }
        }

        // postTranslate adds to the accumulated matrix, so dX and dY are offsets, not positions.
        matrix.postTranslate(dX, dY);
        setImageMatrix(matrix);
    }


    /**
     * Straight-line distance in pixels between this event and lastPoint.
     */
    private double distanceFromLastPoint(MotionEvent event) {
        double x = Math.pow(event.getX() - lastPoint.x, 2);
        double y = Math.pow(event.getY() - lastPoint.y, 2);
        return (Math.pow(x + y, 0.5));
    }

    private void init(Context context) {
        this.context = context;
        // Posted rather than run here because getWidth() and getHeight() are still 0 in the
        // constructor. The task reads them after the first layout pass.
        post(new InitialLayoutTask());
        setOnTouchListener(this);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    class InitialLayoutTask implements Runnable {

        @Override
        public void run() {
            // Runs at most once. A null drawable returns before initialized is set, leaving the
            // matrix untouched.
            if (!initialized) {
                int viewWidth = getWidth();
                int viewHeight = getHeight();
                drawable = getDrawable();
                if (null == drawable) {
                    return;
                }
                int bitmapWidth = drawable.getIntrinsicWidth();
                int bitmapHeight = drawable.getIntrinsicHeight();
                float dw = viewWidth * 1.0f / bitmapWidth;
                float dh = viewHeight * 1.0f / bitmapHeight;

                // minScale fits the whole image in the view and fitScale fills it. Example: view
                // 1000x2000, bitmap 2000x1000 gives dw 0.5 and dh 2, so minScale 0.5 and fitScale
                // 2.
                if (bitmapWidth > viewWidth && bitmapHeight < viewHeight) {
                    minScale = viewWidth * 1.0f / bitmapWidth;
                    fitScale = viewHeight * 1.0f / bitmapHeight;
                }

                if (bitmapHeight > viewHeight && bitmapWidth < viewWidth) {
                    minScale = viewHeight * 1.0f / bitmapHeight;
                    fitScale = viewWidth * 1.0f / bitmapWidth;
                }

                // When no side is smaller, or no side larger, the smaller ratio fits and the
                // larger one fills.
                if ((bitmapWidth >= viewWidth && bitmapHeight >= viewHeight)
                        || (bitmapWidth <= viewWidth && bitmapHeight <= viewHeight)) {
                    minScale = Math.min(dw, dh);
                    fitScale = Math.max(dw, dh);
                }

                // Continuing the example, fitScale 2 gives maxScale 4.
                maxScale = fitScale * 2;

                //第一次将图片移动并缩放到控件中心
                int deltaX = (viewWidth / 2) - (bitmapWidth / 2);
                int deltaY = (viewHeight / 2) - (bitmapHeight / 2);

                // The translate must come before the scale. It moves the bitmap centre onto the
                // view centre, so scaling about that same point keeps the image centred. Integer
                // halves can leave it half a pixel off for odd sizes.
                matrix.postTranslate(deltaX, deltaY);
                matrix.postScale(minScale, minScale, viewWidth / 2, viewHeight / 2);

                setImageMatrix(matrix);

                initialized = true;

            }

        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Get the kind of action the user performed
        int action = event.getActionMasked();
        int pointerCount = event.getPointerCount();

        // MOVE
        boolean dragging = action == MotionEvent.ACTION_MOVE;

        if (action == MotionEvent.ACTION_DOWN) { // a new gesture starts from the touch point
            lastPoint = new Point(x, y);
        }

        if (dragging && pointerCount < 2) { // only drag with one finger
            if (lastPoint == null) { // its okay to drag without last point, we will pretend they moved the same distance from last point as they did of that
                lastPoint = new Point(x, y);
            }

            // Moves of 2 px or less are ignored, which filters touch jitter.
            if (distanceFromLastPoint(event) > 2) { // register a pull only if they moved a certain distance


                if (getDrawable() != null) { // prevent unnecessary calculations if no image to drag

                    constrainTranslation(x - lastPoint.x, y - lastPoint.y);

                }
                lastPoint.set(x, y);
            }
        }

        // Consuming every event, including ACTION_DOWN, is what makes the rest of the gesture's
        // MOVE events reach this listener.
        return true;

    }

    /**
     * Image bounds in view coordinates: intrinsic size mapped through the current matrix. Returns
     * an empty rect when there is no drawable.
     */
    public RectF getMatrixRectF() {

        Matrix matrixTmp = matrix;

        RectF rect = new RectF();
        Drawable dwable = getDrawable();
        if (null != dwable) {
            rect.set(0, 0, dwable.getIntrinsicWidth(), dwable.getIntrinsicHeight());
            matrixTmp.mapRect(rect);
        }
        return rect;
    }

    private void noop() {
    }

    /**
     * Assume that mScaleX and mScaleY are always the same, so only return the value of mScaleX.
     */
    public float getScale() {
        // The X scale is enough here because the only scaling in this class applies one factor to
        // both axes and nothing rotates or skews.
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }


    /**
     * Scales around (pX, pY). Without a factor, steps the current scale by 0.05
     * towards maxScale or minScale.
     */
    private void zoom(float pX, float pY, @Nullable Float zoomFactor) {
        if (zoomFactor == null) { // Default to zoom method
            zoomFactor = getScale();

            if (zoomingIn) {
                if (zoomFactor + 0.05f > maxScale) {
                    zoomFactor = maxScale;
                } else {
                    zoomFactor += 0.05f;
                }
            } else {
                if (zoomFactor - 0.05f < minScale) {
                    zoomFactor = minScale;
                } else {
                    zoomFactor -= 0.05f;
                }
            }
        }
        matrix.postScale(zoomFactor, zoomFactor, pX, pY);
        setImageMatrix(matrix);
    }
}
