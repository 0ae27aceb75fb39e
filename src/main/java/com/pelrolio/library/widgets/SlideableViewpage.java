/*
 * Adds only constructors to ViewPager, so paging, swiping and adapters behave as in the base
 * class.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages are changed by sliding.
 */
public class SlideableViewpage extends ViewPager {
    public SlideableViewpage(Context context) {
        super(context);
    }

    public SlideableViewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
