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

    public static int getColor(Context context, int colorRes) {
        return getColor(context.getResources(), colorRes);
    }

    public static Drawable getDrawable(Resources resources, int drawableRes) {
        return ResourcesCompat.getDrawable(resources, drawableRes, null);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return getDrawable(context.getResources(), drawableRes);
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
