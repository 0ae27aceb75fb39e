// Stand-in for SimpleRatingBar (iarcuschin): only the members this app calls.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Five stars, filled up to the rating (halves allowed). */
public class SimpleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    /**
     * This stub reads none of the library's XML attributes (star count, colours, step size) and
     * always draws five stars in one fixed colour.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        for (int i = 0; i < STARS; i++) {
            star.reset();
            for (int p = 0; p < 10; p++) {
                double r = (p % 2 == 0 ? size : size * 0.4) / 2, a = Math.PI * p / 5 - Math.PI / 2;
                float x = (float) (size * i + size / 2 + r * Math.cos(a)), y = (float) (size / 2 + r * Math.sin(a));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.rgb(255, 185, 15));
            canvas.drawPath(star, paint);
            float fill = Math.min(1, rating - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(size * i, 0, size * i + size * fill, size);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
