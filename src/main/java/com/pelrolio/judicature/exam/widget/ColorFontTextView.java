package com.pelrolio.judicature.exam.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is split into parts, each with its own size and colour. Example:
 * l("答对 5 道题", "答对|5|道题", "14|65|14").k("#333333|#50A9FE|#333333").
 */
public class ColorFontTextView extends AppCompatTextView {
    private SpannableString spannable;
    private int[] starts;
    private int[] ends;

    public ColorFontTextView(Context context) {
        super(context);
    }

    public ColorFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text, with each "|"-separated part found in it in order and given the matching
     * "|"-separated size in sp.
     */
    public ColorFontTextView l(String text, String parts, String sizes) {
        spannable = new SpannableString(text);
        String[] partArray = parts.split("\\|");
        String[] sizeArray = sizes.split("\\|");
        starts = new int[partArray.length];
        ends = new int[partArray.length];
        int from = 0;
        for (int i = 0; i < partArray.length; i++) {
            int start = text.indexOf(partArray[i], from);
            if (start < 0) {
                starts[i] = ends[i] = -1;
                continue;
            }
            starts[i] = start;
            ends[i] = start + partArray[i].length();
            from = ends[i];
            if (i < sizeArray.length) {
                spannable.setSpan(new AbsoluteSizeSpan(Integer.parseInt(sizeArray[i].trim()), true),
                        starts[i], ends[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        return this;
    }

    /**
     * Colours the parts given to l with the "|"-separated colours, in the same order.
     */
    public ColorFontTextView k(String colors) {
        if (spannable == null) {
            return this;
        }
        String[] colorArray = colors.split("\\|");
        for (int i = 0; i < starts.length && i < colorArray.length; i++) {
            if (starts[i] >= 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(colorArray[i].trim())),
                        starts[i], ends[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        return this;
    }
}
