/*
 * Settings popup for text size and theme. The constructor inflates the layout, reads the saved
 * theme and size index from SpUtils, restyles every view for that theme, then configures the
 * window. Clicks on a size button or a theme label save the new choice, update the markers or
 * colours and notify an optional OnSettingChangeListener. Theme clicks also post an event on the
 * default EventBus. A release above the panel dismisses the popup.
 */
package com.pelrolio.judicature.exam.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class SettingPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    /**
     * This listener is optional; every callback site checks for null, so with none set, changes
     * are only saved and shown.
     */
    private OnSettingChangeListener settingListener;
    private String themeStyle;//主题1-日，2-夜 3.-绿

    /**
     * Inflated once in initViews and reused as the popup's content; the other view fields are all
     * found inside it.
     */
    private View contentView;
    private LinearLayout rootLayout;
    private TextView textTip;
    private TextView text1, text2, text3;
    private TextView themeTip;
    private View oval1, oval2, oval3;
    /**
     * Selection markers for small, medium and large. Exactly one is VISIBLE and the others are
     * INVISIBLE, so their layout space is kept.
     */
    private View select1, select2, select3;
    private TextView textSize1, textSize2, textSize3;
    private TextView dayText, greenText, nightText;
    private FrameLayout ovalRoot;
    private View ovalLine;

    private int textSizeIndex;//当前字号（0-小， 1-中， 2-大）

    /**
     * Callbacks fire after the choice is saved. onTextSizeChanged gets the size step relative to
     * the previous choice, not an absolute size. onThemeChanged gets "1", "2" or "3".
     */
    public interface OnSettingChangeListener {
        void onTextSizeChanged(int newSizeOffset);

        void onThemeChanged(String theme);
    }

    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public void setOnSettingChangeListener(OnSettingChangeListener listener) {
        this.settingListener = listener;
    }

    /**
     * The order is required: applyTheme reads themeStyle and the view fields set in initViews, and
     * setupWindow installs contentView, which initViews inflates.
     */
    public SettingPopupWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
        applyTheme();
        setupWindow();
    }

    private void initViews() {
        // Inflated without a parent, so the root's layout params are not applied; setupWindow sets
        // the width and height instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_setting, null);
        // ll_root is the visible panel: applyTheme gives it the themed background, and the touch
        // handler dismisses on releases above it.
        rootLayout = contentView.findViewById(R.id.ll_root);
        textTip = contentView.findViewById(R.id.tv_text_tip);
        themeTip = contentView.findViewById(R.id.tv_theme_tip);
        text1 = contentView.findViewById(R.id.tv_text_1);
        text2 = contentView.findViewById(R.id.tv_text_2);
        text3 = contentView.findViewById(R.id.tv_text_3);
        // ovalRoot, ovalLine and the oval views are only restyled by theme; size clicks go to the
        // btn_size buttons.
        ovalRoot = contentView.findViewById(R.id.fl_oval_root);
        ovalLine = contentView.findViewById(R.id.oval_line);
        oval1 = contentView.findViewById(R.id.oval_1);
        oval2 = contentView.findViewById(R.id.oval_2);
        oval3 = contentView.findViewById(R.id.oval_3);
        select1 = contentView.findViewById(R.id.select_1);
        select2 = contentView.findViewById(R.id.select_2);
        select3 = contentView.findViewById(R.id.select_3);
        textSize1 = contentView.findViewById(R.id.tv_size_1);
        textSize2 = contentView.findViewById(R.id.tv_size_2);
        textSize3 = contentView.findViewById(R.id.tv_size_3);
        dayText = contentView.findViewById(R.id.tv_day);
        greenText = contentView.findViewById(R.id.tv_green);
        nightText = contentView.findViewById(R.id.tv_night);
        // The size buttons are kept only as locals; the select markers carry the visible state.
        Button btnSize1 = contentView.findViewById(R.id.btn_size_1);
        Button btnSize2 = contentView.findViewById(R.id.btn_size_2);
        Button btnSize3 = contentView.findViewById(R.id.btn_size_3);

        // The popup handles all six clicks itself and tells them apart by view id in onClick.
        btnSize1.setOnClickListener(this);
        btnSize2.setOnClickListener(this);
        btnSize3.setOnClickListener(this);
        dayText.setOnClickListener(this);
        greenText.setOnClickListener(this);
        nightText.setOnClickListener(this);

        // The defaults are the day theme "1" and the small size 0 when nothing has been saved yet.
        themeStyle = SpUtils.getString("theme_style", "1", context);
        textSizeIndex = SpUtils.getInt("text_size", 0, context);
        // Only 0 and 2 have their own branch. Any other saved value shows the medium marker while
        // textSizeIndex keeps that value; 5, for example, makes every size button run with offset
        // 0.
        switch (textSizeIndex) {
            case 0:
                select1.setVisibility(View.VISIBLE);
                select2.setVisibility(View.INVISIBLE);
                select3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                select1.setVisibility(View.INVISIBLE);
                select2.setVisibility(View.INVISIBLE);
                select3.setVisibility(View.VISIBLE);
                break;
            case 1:
            default:
                select1.setVisibility(View.INVISIBLE);
                select2.setVisibility(View.VISIBLE);
                select3.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Restyles every themed view for themeStyle. The day and green branches differ only in the
     * root background and in which theme label is highlighted; night swaps every colour and the
     * oval and marker drawables. A value other than "1", "2" or "3" matches no branch and leaves
     * the views as inflated.
     */
    private void applyTheme() {
        if (TextUtils.equals(themeStyle, "1")) {//日
            rootLayout.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_white_radio_top_22));
            textTip.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            themeTip.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            text1.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            text2.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            text3.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            ovalRoot.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_f4f4f4_radio10));
            // Day and green share the light line colour and the oval and marker drawables; night
            // uses darker variants.
            ovalLine.setBackgroundColor(Color.parseColor("#e2e2e2"));
            oval1.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval));
            oval2.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval));
            oval3.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval));
            select1.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select));
            select2.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select));
            select3.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select));
            textSize1.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            textSize2.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            textSize3.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));

            // The selected theme's label gets the highlight colour and its "select" icon; the
            // other two get the grey colour and "unselect" icons.
            dayText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
            dayText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_day_select),
                    null, null);
            greenText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            greenText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_green_unselect),
                    null, null);
            nightText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            nightText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_night_unselect),
                    null, null);
        } else if (TextUtils.equals(themeStyle, "3")) {//绿
            rootLayout.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_c7e5cc_radio_22_top));
            textTip.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            themeTip.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            text1.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            text2.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            text3.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            ovalRoot.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_f4f4f4_radio10));
            ovalLine.setBackgroundColor(Color.parseColor("#e2e2e2"));
            oval1.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval));
            oval2.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval));
            oval3.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval));
            select1.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select));
            select2.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select));
            select3.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select));
            textSize1.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            textSize2.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            textSize3.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));

            dayText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            dayText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_day_unselect),
                    null, null);
            greenText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
            greenText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_green_select),
                    null, null);
            nightText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_666666));
            nightText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_night_unselect),
                    null, null);
        } else if (TextUtils.equals(themeStyle, "2")) {//夜
            rootLayout.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_1c2029_radio_22_top));
            textTip.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_6b7582));
            themeTip.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_6b7582));
            text1.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));
            text2.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));
            text3.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));
            ovalRoot.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_171a20_radio_10));
            ovalLine.setBackgroundColor(Color.parseColor("#292c33"));
            oval1.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval_night));
            oval2.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval_night));
            oval3.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_oval_night));
            select1.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select_night));
            select2.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select_night));
            select3.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.cut_theme_select_night));
            textSize1.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));
            textSize2.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));
            textSize3.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));

            dayText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));
            dayText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_day_unselect),
                    null, null);
            greenText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_4d5a6a));
            greenText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_green_unselect),
                    null, null);
            // Night highlights with its own colour resource rather than the one the day and green
            // branches use.
            nightText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.color_216cc6));
            nightText.setCompoundDrawablesWithIntrinsicBounds(null,
                    ColorUtils2.getDrawable(context.getResources(), R.mipmap.theme_icon_night_select),
                    null, null);
        }
    }

    @SuppressLint("InlinedApi")
    private void setupWindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes focus and key events while shown instead of the window
        // beneath it.
        setFocusable(true);
        // A non-null, fully transparent background: with alpha 0, whatever is behind the panel
        // shows through.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Touches inside contentView but outside the panel land here, and a release with y above
        // ll_root's top edge dismisses the popup. Returning true consumes the down and move events
        // too, which is what lets the ACTION_UP arrive.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This is ll_root's top offset within its parent, compared with the touch y
                // relative to contentView.
                int height = contentView.findViewById(R.id.ll_root).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }


    /**
     * Dispatches by view id. The size buttons pass the listener the change between the old and new
     * levels, with small, medium and large at 0, 2 and 6. Re-clicking the current choice returns
     * early with no save or callback. Each branch saves first, then updates the markers or theme,
     * then calls the listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Stays 0 if the stored index matches no branch, so the listener may receive a zero step.
        int offset = 0;
        if (id == R.id.btn_size_1) {
            if (textSizeIndex == 0) return;
            if (textSizeIndex == 1) {
                // Medium to small is 0 - 2 = -2; large to small is 0 - 6 = -6.
                offset = -2;
            } else if (textSizeIndex == 2) {
                offset = -6;
            }
            textSizeIndex = 0;
            // Saved before the listener runs, so a listener reading SpUtils sees the new index.
            SpUtils.putInt("text_size", textSizeIndex, context);
            select1.setVisibility(View.VISIBLE);
            select2.setVisibility(View.INVISIBLE);
            select3.setVisibility(View.INVISIBLE);
            if (settingListener != null) {
                settingListener.onTextSizeChanged(offset);
            }
        } else if (id == R.id.btn_size_2) {
            if (textSizeIndex == 1) return;
            if (textSizeIndex == 0) {
                // Small to medium is 2 - 0 = +2; large to medium is 2 - 6 = -4.
                offset = 2;
            } else if (textSizeIndex == 2) {
                offset = -4;
            }
            textSizeIndex = 1;
            SpUtils.putInt("text_size", textSizeIndex, context);
            select1.setVisibility(View.INVISIBLE);
            select2.setVisibility(View.VISIBLE);
            select3.setVisibility(View.INVISIBLE);
            if (settingListener != null) {
                settingListener.onTextSizeChanged(offset);
            }
        } else if (id == R.id.btn_size_3) {
            if (textSizeIndex == 2) return;
            if (textSizeIndex == 0) {
                // Small to large is 6 - 0 = +6; medium to large is 6 - 2 = +4.
                offset = 6;
            } else if (textSizeIndex == 1) {
                offset = 4;
            }
            textSizeIndex = 2;
            SpUtils.putInt("text_size", textSizeIndex, context);
            select1.setVisibility(View.INVISIBLE);
            select2.setVisibility(View.INVISIBLE);
            select3.setVisibility(View.VISIBLE);
            if (settingListener != null) {
                settingListener.onTextSizeChanged(offset);
            }
        } else if (id == R.id.tv_day) {
            // The three theme branches share one order: save, post event code 417 on the default
            // EventBus, restyle the popup via applyTheme, then notify the listener.
            if (TextUtils.equals(themeStyle, "1")) return;
            // Assigned before applyTheme, which reads it to pick the branch.
            themeStyle = "1";
            SpUtils.putString("theme_style", themeStyle, context);
            // The event carries only code 417 and TRUE, not which theme was chosen.
            EventBus.getDefault().post(new EventMessage<>(417, Boolean.TRUE));
            applyTheme();
            if (settingListener != null) {
                settingListener.onThemeChanged(themeStyle);
            }
        } else if (id == R.id.tv_green) {
            if (TextUtils.equals(themeStyle, "3")) return;
            themeStyle = "3";
            SpUtils.putString("theme_style", themeStyle, context);
            EventBus.getDefault().post(new EventMessage<>(417, Boolean.TRUE));
            applyTheme();
            if (settingListener != null) {
                settingListener.onThemeChanged(themeStyle);
            }
        } else if (id == R.id.tv_night) {
            if (TextUtils.equals(themeStyle, "2")) return;
            themeStyle = "2";
            SpUtils.putString("theme_style", themeStyle, context);
            EventBus.getDefault().post(new EventMessage<>(417, Boolean.TRUE));
            applyTheme();
            if (settingListener != null) {
                settingListener.onThemeChanged(themeStyle);
            }
        }
    }
}
