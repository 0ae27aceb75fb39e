package com.pelrolio.library.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Read-only row of stars showing a rating.
 */
public class RatingBarView extends AppCompatRatingBar {
    public RatingBarView(Context context) {
        super(context);
        setIsIndicator(true);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsIndicator(true);
    }

    /** Shows star stars; animate is accepted for the callers but the stars are set at once. */
    public void setStar(float star, boolean animate) {
        setRating(star);
    }
}
