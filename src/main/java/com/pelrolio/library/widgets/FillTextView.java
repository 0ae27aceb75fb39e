/*
 * Builds a fill-in-the-blank question as a ViewGroup. setText splits the text on "<fill>", adds
 * one TextView per character and one EditText per marker, and keeps the EditTexts in blanks in
 * order. onMeasure and onLayout flow all children left to right, starting a new row when the next
 * child would pass the width. applyStyle applies the style fields to every child; setText and the
 * style setters both call it, so styles set before or after the text take effect.
 */
package com.pelrolio.library.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fill-in-the-blank text: setText takes a text in which every "<fill>" is a blank; the blanks are
 * edit fields flowing inline with the text, and getFillTexts returns what they hold, in order.
 */
public class FillTextView extends ViewGroup {
    private static final String FILL = "<fill>";

    public interface OnInputFinishListener {
        void onInputFinish();
    }

    /**
     * Holds only the edit fields, in text order; this order gives the index used by setFillText
     * and the order of getFillTexts.
     */
    private final List<EditText> blanks = new ArrayList<>();
    private float textSizeSp = 16;
    /**
     * In pixels, converted from dp in setRowSpace; it is 0 until that is called.
     */
    private int rowSpace;
    private int textColor = 0xFF333333;
    private int fillColor = 0xFF217FF3;
    private int underlineColor = 0xFF333333;
    private boolean editable = true;
    private boolean customColorEnabled;
    private OnInputFinishListener inputFinishListener;

    public FillTextView(Context context) {
        super(context);
    }

    public FillTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        removeAllViews();
        blanks.clear();
        // The limit -1 keeps trailing empty parts, so n markers always give n + 1 parts:
        // "ab<fill>c<fill>" gives "ab", "c" and "", and two blanks.
        String[] parts = (text == null ? "" : text).split(FILL, -1);
        for (int i = 0; i < parts.length; i++) {
            // Plain text flows one character per cell so that lines wrap anywhere, as Chinese does.
            for (int c = 0; c < parts[i].length(); c++) {
                TextView cell = new TextView(getContext());
                cell.setText(String.valueOf(parts[i].charAt(c)));
                addView(cell);
            }
            // A blank follows every part except the last, which puts each blank where its marker
            // stood.
            if (i < parts.length - 1) {
                final EditText blank = new EditText(getContext());
                blank.setMinEms(3);
                blank.setSingleLine(true);
                blank.setPadding(0, 0, 0, 0);
                blank.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus && inputFinishListener != null) {
                            inputFinishListener.onInputFinish();
                        }
                    }
                });
                // Typed text is reported as it changes too: a tap on a button keeps the blank focused.
                blank.addTextChangedListener(new android.text.TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(android.text.Editable s) {
                        // This also fires when setFillText fills a blank, because setting the
                        // field's text changes it.
                        if (inputFinishListener != null) {
                            inputFinishListener.onInputFinish();
                        }
                    }
                });
                blanks.add(blank);
                addView(blank);
            }
        }
        applyStyle();
    }

    public List<String> getFillTexts() {
        List<String> texts = new ArrayList<>();
        for (EditText blank : blanks) {
            // An empty blank gives "", so the list size always equals the number of markers in the
            // last text set.
            texts.add(blank.getText().toString());
        }
        return texts;
    }

    public void setFillText(int index, String text) {
        // An out-of-range index is ignored, including any index used before setText has added
        // blanks.
        if (index >= 0 && index < blanks.size()) {
            blanks.get(index).setText(text);
        }
    }

    /** Fills the blanks in order; extra texts are ignored. */
    public void setFillText(String... texts) {
        for (int i = 0; i < texts.length && i < blanks.size(); i++) {
            blanks.get(i).setText(texts[i]);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        applyStyle();
    }

    public void setTextSize(float sp) {
        this.textSizeSp = sp;
        applyStyle();
    }

    /** Space between rows, in dp. */
    public void setRowSpace(float dp) {
        this.rowSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        // Only positions change, so a new layout pass is enough.
        requestLayout();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        applyStyle();
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        applyStyle();
    }

    public void setUnderlineColor(int color) {
        this.underlineColor = color;
        applyStyle();
    }

    public void setCustomColorEnabled(boolean enabled) {
        // This only gates setColors; the single-colour setters apply regardless, and this call
        // restyles nothing.
        this.customColorEnabled = enabled;
    }

    /** Text, blank and underline colours at once; used only while custom colours are enabled. */
    public void setColors(int textColor, int fillColor, int underlineColor) {
        if (customColorEnabled) {
            this.textColor = textColor;
            this.fillColor = fillColor;
            this.underlineColor = underlineColor;
            applyStyle();
        }
    }

    public void setInputFinishListener(OnInputFinishListener listener) {
        this.inputFinishListener = listener;
    }

    private void applyStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            // Since EditText extends TextView, this check is what tells a blank from a character
            // cell.
            if (child instanceof EditText) {
                child.setTextColor(fillColor);
                child.setBackgroundTintList(ColorStateList.valueOf(underlineColor));
                child.setEnabled(editable);
                // When disabled and set to TYPE_NULL, a blank takes no input but still shows its
                // text.
                child.setInputType(editable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
            } else {
                child.setTextColor(textColor);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child may be as wide as the content area but chooses its own height.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // The x > 0 test lets a child wider than a row start a row of its own instead of
            // leaving an empty row. With maxWidth 100 and widths 40, 40 and 40, the third child
            // starts a new row at x 0 and y = rowHeight + rowSpace.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + rowSpace;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the top of the last row, plus that row's height, plus padding; with no
        // children it is just the padding.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This walk must match onMeasure step for step, with the same wrap rule and measured
        // sizes, or children would land on rows other than those the height was measured for.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + rowSpace;
                rowHeight = 0;
            }
            // Positions are offset by the left and top padding, which the x and y counters leave
            // out.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
