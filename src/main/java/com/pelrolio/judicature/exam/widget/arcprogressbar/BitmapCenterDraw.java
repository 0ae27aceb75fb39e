/*
 * Draws a resource image clipped to a circle inside an ArcProgress ring. The source is decoded
 * once in the constructor. On the first draw it is scaled to a square of side rect.right -
 * 2·strokeWidth and cached. Each draw then paints a filled circle and places the image over it
 * with SRC_IN, so only pixels inside the circle remain.
 */
package com.pelrolio.judicature.exam.widget.arcprogressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class BitmapCenterDraw implements ArcProgress.CenterDraw {

    private Context context;
    private int resId;
    private Bitmap sourceBitmap;
    private Bitmap scaledBitmap;

    public BitmapCenterDraw(Context context, int resId) {
        this.context = context;
        this.resId = resId;
        this.sourceBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    @Override
    public void draw(Canvas canvas, RectF rect, float centerX, float centerY, float strokeWidth, String progressText) {
        // The scaled bitmap is cached after the first call, so later changes to rect or
        // strokeWidth do not resize it.
        if (scaledBitmap == null) {
            scaledBitmap = Bitmap.createScaledBitmap(this.sourceBitmap, (int) (rect.right - 2 * strokeWidth), (int) (rect.right - 2 * strokeWidth), false);
        }
        Bitmap bitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
        float left = centerX - bitmap.getWidth() / 2;
        float top = centerY - bitmap.getHeight() / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(centerX, centerY, (rect.right - 2 * strokeWidth) / 2, paint);
        // SRC_IN keeps image pixels only where the circle was drawn; this works because
        // ArcProgress clears the canvas to transparent before each call.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, left, top, paint);
    }
}
