/*
 * A radio button that draws its own button image centred in the view instead of at the usual side
 * position. The constructor reads the drawable at index 1 of the CompoundButton styleable into the
 * field and gives the framework a transparent button drawable. onDraw then draws the stored
 * drawable over the normal rendering, matched to the button's state and scaled down to fit.
 */
package com.pelrolio.judicature.exam.widget.switchbtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.pelrolio.judicature.exam.R;

public class CenteredRadioImageButton extends AppCompatRadioButton {

    /**
     * Drawn by onDraw; null when the attribute is absent, and then nothing extra is drawn.
     */
    Drawable drawable;

    public CenteredRadioImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        //获取xml属性值
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);
        //获取按钮图片，由onDraw()居中绘制
        this.drawable = arr.getDrawable(1);
        // Swapping in a transparent drawable stops the framework drawing its own indicator beside
        // the text, so only the centred copy shows.
        setButtonDrawable(android.R.color.transparent);
        arr.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(drawable != null) {
            // Copies the checked and pressed state, so a state-list drawable shows the matching
            // image.
            drawable.setState(getDrawableState());

            //Center the drawable in the button
            int drawableHeight = drawable.getIntrinsicHeight();
            int drawableWidth = drawable.getIntrinsicWidth();
            int bounds = getWidth();
            int bottom = getHeight();

            float scale;
            // Scaling only shrinks, keeping the aspect ratio. A 200x100 drawable in a 100x100 view
            // gets min(0.5, 1.0) = 0.5 and is drawn at 100x50.
            if(drawableWidth > bounds || drawableHeight > bottom) {
                scale = Math.min((float)bounds / (float)drawableWidth, (float)bottom / (float)drawableHeight);
            }else {
                scale = 1.0F;
            }

            int left = (int)(0.5F + ((float)bounds - (float)drawableWidth * scale) * 0.5F);
            // Adding 0.5 before the cast rounds. In the example, left = 0 and top = 25, so the
            // 100x50 image sits vertically centred.
            int t = (int)(0.5F + ((float)bottom - (float)drawableHeight * scale) * 0.5F);
            drawable.setBounds(left, t, (int)((float)left + (float)drawableWidth * scale), (int)((float)t + (float)drawableHeight * scale));
            drawable.draw(canvas);
        }
    }
}
