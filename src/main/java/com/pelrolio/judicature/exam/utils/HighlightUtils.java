/*
 * Colours the text inside each bracketed span of a string and sets the result on a TextView. Curly
 * braces are first turned into parentheses, so both kinds are handled the same way. The bracket
 * characters stay in the text but are drawn transparent.
 */
package com.pelrolio.judicature.exam.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightUtils {
    public static void highlightBrackets(TextView textView, String originalText) {
        String text = originalText.replace("{", "(").replace("}", ")");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // The non-greedy group ends at the first ')' after an opening '(', so in "((a))" the match
        // is "((a)".
        String regex = "\\((.*?)\\)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(builder);

        while (matcher.find()) {
            String exactWord = matcher.group();
            if (exactWord != null) {
                // For "x{ab}y" the text becomes "x(ab)y" and the match runs from 1 to 5.
                // Characters 1 and 4 turn transparent and 2 to 4 ("ab") turn red. With "()" the
                // coloured range is empty.
                int start = matcher.start();
                int end = start + exactWord.length();
                builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fe5e4e")), start + 1, end - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        textView.setText(builder);
    }
}
