/*
 * Supplies the drawables for images in HTML text shown in a TextView. getDrawable returns an empty
 * ImageDrawable at once and has Glide load the source as a bitmap. When the bitmap arrives it is
 * shrunk to fit the screen-derived limits and stored in that same drawable with matching bounds.
 * The TextView's text is then set again so the spans are measured with the new size.
 */
package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;
    private int maxWidth;
    private int maxHeight;

    public HtmlImageGetter(Context context, TextView textView) {
        super();
        this.context = context;
        this.textView = textView;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        maxWidth = displayMetrics.widthPixels - com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(22.0F);
        maxHeight = displayMetrics.heightPixels;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The bounds stay at zero size until the load finishes, so the text first lays out with no
        // room for the image.
        final ImageDrawable imageDrawable = new ImageDrawable();
        Glide.with(context)
                .asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Both axes use the smaller of the width and height factors, keeping the
                        // aspect ratio. For example, maxWidth 1000 and a 2000×1500 image give 0.5
                        // and a 1000×750 result.
                        if (width > maxWidth || height > maxHeight) {
                            Matrix matrix = new Matrix();
                            float scaleWidth = (float) Math.min(maxWidth * 1.0 / width, maxHeight * 1.0 / height);
                            float scaleHeight = scaleWidth;
                            matrix.postScale(scaleWidth, scaleHeight);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        }
                        imageDrawable.bitmap = bitmap;
                        // The bounds must match the scaled bitmap, because the span sizes and
                        // positions the image from them.
                        imageDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        textView.invalidate();
                        // Setting the same text again makes the TextView lay out the spans anew
                        // with the new bounds; invalidate alone only redraws.
                        textView.setText(textView.getText());
                    }
                });
        return imageDrawable;
    }
}
