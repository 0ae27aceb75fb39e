package com.pelrolio.library.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Colours and drawables from resources or from theme attributes, on every API level.
 */
public class ColorUtils2 {

    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }

    /** A colour resource, or the colour the context's theme gives to an attribute id. */
    public static int getColor(Context context, int colorRes) {
        return isAttr(context, colorRes) ? getAttrColor(context, colorRes) : getColor(context.getResources(), colorRes);
    }

    public static Drawable getDrawable(Resources resources, int drawableRes) {
        return ResourcesCompat.getDrawable(resources, drawableRes, null);
    }

    /** A drawable resource, or the drawable the context's theme gives to an attribute id. */
    public static Drawable getDrawable(Context context, int drawableRes) {
        return isAttr(context, drawableRes) ? getAttrDrawable(context, drawableRes) : getDrawable(context.getResources(), drawableRes);
    }

    private static boolean isAttr(Context context, int res) {
        return "attr".equals(context.getResources().getResourceTypeName(res));
    }

    public static ColorStateList getColorStateList(Resources resources, int colorRes) {
        return ResourcesCompat.getColorStateList(resources, colorRes, null);
    }

    /** Colour the current theme gives to attr. */
    public static int getAttrColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /** Drawable the current theme gives to attr. */
    public static Drawable getAttrDrawable(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }
}
