/*
 * Sets a TextView's typeface from a font file in the app's assets, chosen by an integer type read
 * from the fontType XML attribute or passed to setTextType.
 */
package com.pelrolio.library.widgets;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelrolio.judicature.exam.R;

public class FontTextView extends AppCompatTextView {

    /**
     * Final and set to constants, these are constant variables, which lets setTextType use them as
     * case labels.
     */
    private final int typeBold = 1;
    private final int typeBoldItalic = 2;
    private final int typeBlack = 3;
    private final int typeBlackItalic = 4;
    private final int typeThin = 5;
    private final int typeLight = 6;
    private final int typeMedium = 7;
    private final int typeTitle = 8;

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.FontTextView, defStyleAttr, 0);

        // Without the attribute, type 1 is used; the one-argument constructor reads no attributes
        // and applies no font at all.
        int fontType = a.getInt(R.styleable.FontTextView_fontType, typeBold);
        setTextType(fontType);
    }

    public void setTextType(int type) {
        String asetName = null;
        // Values 1 to 8 each pick one asset file name.
        switch (type) {
            case typeBold:
                asetName = "Roboto Bold.ttf";
                break;
            case typeBlack:
                asetName = "Roboto-Black.ttf";
                break;
            case typeBlackItalic:
                asetName = "Roboto-BlackItalic.ttf";
                break;
            case typeBoldItalic:
                asetName = "Roboto-BoldItalic.ttf";
                break;
            case typeThin:
                asetName = "Roboto Thin.ttf";
                break;
            case typeLight:
                asetName = "Roboto-Light.ttf";
                break;
            case typeMedium:
                asetName = "Roboto-Medium.ttf";
                break;
            case typeTitle:
                asetName = "YouSheBiaoTiHei-2.ttf";
                break;
        }
        // A type with no case leaves the name null, so setTypeface is called with null and the
        // previous font is not kept.
        Typeface typeface = null;
        if (!TextUtils.isEmpty(asetName)) {
            // The file is loaded from assets again on each call; nothing here caches it.
            typeface = Typeface.createFromAsset(getContext().getAssets(), asetName);
        }
        this.setTypeface(typeface);
        invalidate();
    }

}
