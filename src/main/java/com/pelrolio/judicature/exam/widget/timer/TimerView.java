/*
 * A concrete timer view that fixes the badge styling: text size 18, zero corner radius, and the
 * same fixed string for stroke and fill colour. The text colour depends on the kind field and a
 * stored day/night preference. The base constructor reads these getters while building its views.
 */
package com.pelrolio.judicature.exam.widget.timer;

import android.content.Context;
import android.util.AttributeSet;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ColorUtils2;

public class TimerView extends BaseCountDownTimerView {

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getTextSize() {
        return 18;
    }

    /**
     * When the base constructor calls getTextColor, kind is still its default 0. So setKind does
     * not recolour views already built.
     */
    private int kind  = 0;
    public void setKind(int kind){
        this.kind = kind;
    }
    @Override
    protected int getTextColor() {
        // Kind 2 uses the game colour, ignoring the preference.
        if(kind == 2)
            return ColorUtils2.getColor(getResources(), R.color.question_text_game);
        // Reads the "day_night" preference, which defaults to true when unset. True selects
        // question_text; false selects question_text_night.
        if(SpUtils.get("day_night", Boolean.TRUE, getContext()).booleanValue())
            return ColorUtils2.getColor(getResources(), R.color.question_text);
        return ColorUtils2.getColor(getResources(), R.color.question_text_night);
    }

    @Override
    protected String getStrokeColor() {
        return "00000000";
    }

    @Override
    protected String getBackgroundColor() {
        return "00000000";
    }

    @Override
    protected int getCornerRadius() {
        return 0;
    }

}
