/*
 * Drawable whose bitmap HtmlImageGetter assigns later; it draws nothing while bitmap is null, then
 * draws it at the canvas origin.
 */
package com.pelrolio.judicature.exam.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class ImageDrawable extends BitmapDrawable {
    protected Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
