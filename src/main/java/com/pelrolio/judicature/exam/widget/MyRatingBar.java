/*
 * Draws a three-star rating in place of the usual progress bar. Progress of 66 or more shows three
 * filled stars, 33 to 65 shows two, 1 to 32 shows one, and 0 or less shows none. setRatingCount
 * maps a star count to a progress value inside those bands. Both bitmaps are decoded and shrunk to
 * 70% in init, and the resulting starWidth sets both the drawing offsets and the measured size.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.pelrolio.judicature.exam.R;

public class MyRatingBar extends ProgressBar {

    private Paint paint;
    private Bitmap fullStarBitmap, emptyStarBitmap;
    /**
     * Width in pixels of the scaled filled star; every offset and size below is a multiple of it.
     */
    private int starWidth;
    private float starScale = 2.0f;

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        fullStarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.game_star);
        emptyStarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.game_star_empty);
        // The bitmaps are 70% size from here on, e.g. a star 100 px wide becomes 70 px.
        fullStarBitmap = scaleBitmap(fullStarBitmap);
        emptyStarBitmap = scaleBitmap(emptyStarBitmap);
        starWidth = fullStarBitmap.getWidth();
    }

    private static Bitmap scaleBitmap(Bitmap bitmap) {
        Matrix martix = new Matrix();
        martix.postScale((float) 0.7, (float) 0.7);
        // Builds a new bitmap with the matrix applied, with filtering on for smoother scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), martix, true);
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Saved so the rotations below do not carry into later drawing.
        canvas.save();
        int progress = this.getProgress();
        if (progress >= 66) {// 三颗实心星
            // The first star is drawn tilted by -45 degrees about its own top-left corner, which
            // sits 0.8 starWidth down.
            canvas.rotate(-45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.fullStarBitmap, 0, (float) (starWidth * 0.8), paint);

            // Rotating +45 about the same pivot cancels the first turn, so the middle star is
            // drawn upright at the top edge.
            canvas.rotate(45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.fullStarBitmap, (float) (starWidth * 1.2), 0, paint);


            // The third star is turned +45 about a point 3.4 starWidth across, the right edge of
            // the measured width, so the three stars form a tilted arc.
            canvas.rotate(45, (float) (starWidth * 3.4), (float) (starWidth * 0.8));
            canvas.drawBitmap(this.fullStarBitmap, (float) (starWidth * 2.4), (float) (starWidth * 0.8), paint);

        } else if (progress >= 33) {   // 两颗实心星
            canvas.rotate(-45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.fullStarBitmap, 0, (float) (starWidth * 0.8), paint);

            canvas.rotate(45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.fullStarBitmap, (float) (starWidth * 1.2), 0, paint);
            canvas.rotate(45, (float) (starWidth * 3.4), (float) (starWidth * 0.8));
            canvas.drawBitmap(this.emptyStarBitmap, (float) (starWidth * 2.4), (float) (starWidth * 0.8), paint);

        } else if (progress > 0) { // 一颗实心星
            canvas.rotate(-45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.fullStarBitmap, 0, (float) (starWidth * 0.8), paint);

            canvas.rotate(45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.emptyStarBitmap, (float) (starWidth * 1.2), 0, paint);
            canvas.rotate(45, (float) (starWidth * 3.4), (float) (starWidth * 0.8));
            canvas.drawBitmap(this.emptyStarBitmap, (float) (starWidth * 2.4), (float) (starWidth * 0.8), paint);

        } else {               // 全部空心星
            canvas.rotate(-45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.emptyStarBitmap, 0, (float) (starWidth * 0.8), paint);

            canvas.rotate(45, 0, (float) (starWidth * 0.8));
            canvas.drawBitmap(this.emptyStarBitmap, (float) (starWidth * 1.2), 0, paint);
            canvas.rotate(45, (float) (starWidth * 3.4), (float) (starWidth * 0.8));
            canvas.drawBitmap(this.emptyStarBitmap, (float) (starWidth * 2.4), (float) (starWidth * 0.8), paint);

        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any size that is not EXACTLY is replaced by one sized to the stars: with starWidth 70
        // that gives 238 by 91 px. Exact sizes from the parent are kept even if the stars do not
        // fit.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if(widthSpecMode != MeasureSpec.EXACTLY){
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (starWidth*3.4), MeasureSpec.EXACTLY);
        }
        if(heightSpecMode != MeasureSpec.EXACTLY){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (starWidth*1.3), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置显示星星的数量
     */
    public void setRatingCount(int ratingCount) {
        // Counts below zero clamp to no stars, and counts above three clamp to all three.
        if (ratingCount < 0) {
            this.setProgress(0);
            return;
        }
        if (ratingCount > 3) {
            this.setProgress(100);
            return;
        }
        // Each count picks a value inside its band: 1 gives 10 (one star), 2 gives 50 (two), 3
        // gives 100 (three). onDraw compares raw progress, not a fraction of the maximum.
        switch (ratingCount) {
            case 3:
                this.setProgress(100);
                break;
            case 2:
                this.setProgress(50);
                break;
            case 1:
                this.setProgress(10);
                break;
            case 0:
                this.setProgress(0);
                break;
        }
    }


}
