/*
 * A Glide Transformation that center-crops a bitmap to the target aspect ratio and paints it with
 * rounded corners, with any of the four corners optionally squared. transform finds the largest
 * crop of the source with the output's aspect ratio and scales the corner radius into source
 * pixels. It then takes a bitmap from Glide's pool or creates one, and paints through a
 * BitmapShader offset so the crop is centered. setCorners must be called before Glide runs
 * transform to have any effect.
 */
package com.pelrolio.judicature.exam.widget.banner;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornerTransform implements Transformation<Bitmap> {

    /**
     * 圆角半径
     */
    private float radius;

    /**
     * 左上角是否绘制为直角
     */
    private boolean topLeftRounded;

    /**
     * 右上角是否绘制为直角
     */
    private boolean topRightRounded;

    /**
     * 左下角是否绘制为直角
     */
    private boolean bottomLeftRounded;

    /**
     * 右下角是否绘制为直角
     */
    private boolean bottomRightRounded;

    /**
     * glide中的bitmap池子，可以从其中直接取出想要的bitmap进行操作
     */
    private BitmapPool bitmapPool;


    /**
     * The radius is in output pixels; transform converts it to the cropped bitmap's scale.
     */
    public RoundedCornerTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }


    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;
        // Landscape target: a source of 800×300 with output 400×200 first gives height 800 · 0.5 =
        // 400, which exceeds 300, so the crop becomes 600×300.
        if (outWidth > outHeight) {
            // 横置
            width = source.getWidth();
            height = (int) (source.getWidth() * ((float) outHeight / outWidth));
            // 裁剪后的bitmap高度如果大于原bitmap高度的话
            if (height > source.getHeight()) {
                float scaleRatio = (float) outWidth / outHeight;
                height = source.getHeight();
                width = (int) (source.getHeight() * scaleRatio);
            }
        } else if (outWidth < outHeight) {
            // 竖置
            height = source.getHeight();
            // Portrait target: a source of 600×800 with output 100×200 gives a width of 800 · 0.5
            // = 400, which fits.
            width = (int) (source.getHeight() * ((float) outWidth / outHeight));
            // 裁剪后的bitmap宽度如果大于原bitmap宽度的话
            if (width > source.getWidth()) {
                width = source.getWidth();
                float scaleRatio = (float) outHeight / outWidth;
                height = (int) (source.getWidth() * scaleRatio);
            }
        } else {
            // Equal output sides give a square with the source's height: an 800×600 source gives
            // 600×600.
            width = source.getHeight();
            height = width;
        }
        // 将圆角角度根据实际裁剪后的图片执行一次缩小处理
        radius *= (float) height / outHeight;

        // Reuses a pooled bitmap of matching size and config when one is available; the null check
        // covers a pool that has none to give.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // 以result为画布进行绘制
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // 将图片居中并选择最大区域
        int dstWidth = (source.getWidth() - width) / 2;
        int dstHeight = (source.getHeight() - height) / 2;
        if (dstWidth != 0 || dstHeight != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dstWidth, -dstHeight);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // 绘制圆角
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // All four corners are rounded first; each rectangle below then paints a radius-sized
        // square of the same shaded image over a chosen corner.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 绘制直角
        if (topLeftRounded) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (topRightRounded) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (bottomLeftRounded) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (bottomRightRounded) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wraps the result so Glide can return it to the same pool when it is released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    /**
     * 设置四个角是否绘制为直角
     *
     * @param topLeft     左上
     * @param topRight    右上
     * @param bottomLeft  左下
     * @param bottomRight 右下
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeftRounded = topLeft;
        this.topRightRounded = topRight;
        this.bottomLeftRounded = bottomLeft;
        this.bottomRightRounded = bottomRight;
    }
}
