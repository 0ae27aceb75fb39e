/*
 * Builds the exam screen's top bar from an inflated layout: a back button, a timer row, and a
 * right-hand row of icon buttons that callers add by type. Each added icon is recorded in a
 * type-keyed map so later calls can swap its drawable, hide it or remove it. Every click,
 * including the back button's, is forwarded with its type to the one registered ItemClickListener.
 * Icons keep their theme attribute id as a view tag, which setTheme reads back to reload every
 * drawable when the theme changes. Both constructors inflate and bind the children before any
 * other method can run.
 */
package com.pelrolio.judicature.exam.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 答题页，导航栏
 */
public class QuestionBarView extends RelativeLayout {
    /**
     * Holds at most one view per type; adding a type twice leaves both icons in the row but keeps
     * only the later one here, so later lookups reach only that one.
     */
    private final Map<TYPE, View> menuItems = new HashMap<>();
    private View contentView;
    private View rootLayout;
    private AppCompatImageView backButton;
    private LinearLayout timerLayout;
    private TimerView timerView;
    private ImageView timerIcon;
    /**
     * Parent of every icon that addMenuItem creates; removeMenuItem also locks on this object.
     */
    private volatile LinearLayout rightMenuLayout;

    /**
     * Like the attribute constructor, this one inflates the layout and binds the children.
     */
    public QuestionBarView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflates and binds the children.
     */
    public QuestionBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void findViews() {
        rootLayout = contentView.findViewById(R.id.iqb_root);
        backButton = contentView.findViewById(R.id.iqb_back);
        timerLayout = contentView.findViewById(R.id.iqb_timer_layout);
        timerView = contentView.findViewById(R.id.iqb_timer);
        timerIcon = contentView.findViewById(R.id.iqb_time_icon);
        rightMenuLayout = contentView.findViewById(R.id.iqb_right_menu_layout);
    }

    private void init() {
        // Passing true attaches the inflated children to this view, so the ids below are looked up
        // among them.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_question_bar, this, true);
        findViews();
        // Must follow findViews, because it uses the bound back button.
        initListeners();
    }

    private void dispatchClick(TYPE type, View view) {
        // With no listener set, clicks are dropped.
        if (listener != null)
            listener.onItemClick(view, type);
    }

    private void initListeners() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        if (listener != null)
            listener.onItemClick(v, TYPE.BACK);
    }

    public void addBlackButton() {
        addMenuItem(TYPE.BLACK);
    }

    public void addCardButton() {
        addMenuItem(TYPE.CARD);
    }

    public void addCollectButton() {
        addMenuItem(TYPE.COLLECT);
    }

    public void addDeleteButton() {
        addMenuItem(TYPE.DELETE);
    }

    /**
     * Creates an icon view spaced 10 dp from the previous icon, picks its theme attribute, stores
     * that attribute id as the tag and appends the view at the end of the right row, so icons
     * appear in call order.
     */
    public void addMenuItem(TYPE type) {
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dp2px(getContext(), 10.0F), 0, 0, 0);
        imageView.setLayoutParams(params);
        Integer icon = null;
        switch (type) {
            case DELETE:
                icon = R.attr.icon_question_delete;
                break;
            case SETTING:
                icon = R.attr.icon_question_setting;
                break;
            case SHARE:
                icon = R.attr.icon_share;
                break;
            case BLACK:
                icon = R.attr.icon_question_black;
                break;
            case CARD:
                icon = R.attr.icon_objective_card;
                break;
            case COLLECT:
                icon = R.attr.icon_question_un_collect;
                break;
        }
        // setTheme reads this tag back to reload the drawable for the current theme.
        imageView.setTag(icon);
        imageView.setImageDrawable(ColorUtils2.getAttrDrawable(getContext(), icon));
        // The lambda captures the type, so the listener learns which icon was tapped.
        imageView.setOnClickListener(v -> dispatchClick(type, v));
        menuItems.put(type, imageView);
        rightMenuLayout.addView(imageView);
    }

    public void addSettingButton() {
        addMenuItem(TYPE.SETTING);
    }

    public AppCompatImageView getIqbBack() {
        return backButton;
    }

    public TimerView getIqbTimer() {
        return timerView;
    }

    public void addShareButton() {
        addMenuItem(TYPE.SHARE);
    }

    public void hideTimer() {
        timerLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps between the collected and uncollected attribute; a bar with no collect icon is left
     * unchanged. The tag is updated too, so a later setTheme keeps the current state.
     */
    public void setCollected(boolean collected) {
        if (menuItems.containsKey(TYPE.COLLECT)) {
            int icon = collected ? R.attr.icon_question_collect : R.attr.icon_question_un_collect;
            ImageView imageView = (ImageView) menuItems.get(TYPE.COLLECT);
            imageView.setTag(icon);
            imageView.setImageDrawable(ColorUtils2.getAttrDrawable(getContext(), icon));
        }
    }

    /**
     * Takes this view's monitor and then the row's; removing a type that was never added does
     * nothing.
     */
    public synchronized void removeMenuItem(TYPE type) {
        synchronized (rightMenuLayout) {
            if (menuItems.containsKey(type)) {
                rightMenuLayout.removeView(menuItems.get(type));
                menuItems.remove(type);
            }
        }
    }

    /**
     * visibility takes View constants such as View.GONE; types that were never added are ignored.
     */
    public synchronized void setMenuItemVisibility(TYPE type, int visibility) {
        if (menuItems.containsKey(type)) {
            menuItems.get(type).setVisibility(visibility);
        }
    }

    /**
     * Reapplies theme colors and drawables to the fixed children, then walks the icon row.
     */
    public void setTheme() {
        rootLayout.setBackgroundColor(ColorUtils2.getAttrColor(getContext(), R.attr.bg_white_171A20));

        backButton.setImageDrawable(ColorUtils2.getAttrDrawable(getContext(), R.attr.home_back_icon_pink));
        timerIcon.setImageDrawable(ColorUtils2.getAttrDrawable(getContext(), R.attr.icon_question_time));
        timerView.setTextColor(ColorUtils2.getColor(getResources(), R.color.color_666666));

        for (int i = 0; i < rightMenuLayout.getChildCount(); i++) {
            AppCompatImageView imageView = (AppCompatImageView) rightMenuLayout.getChildAt(i);
            Object tag = imageView.getTag();
            // Children without a tag are skipped rather than redrawn.
            if (tag == null)
                continue;
            // The tag holds the attribute id as an Integer, which is read back through its string
            // form.
            int tagId = Integer.valueOf(tag.toString());
            imageView.setImageDrawable(ColorUtils2.getAttrDrawable(getContext(), tagId));
        }
    }

    public void showTimer() {
        timerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by dispatchClick and onBackClicked; set through setListener.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, TYPE type);
    }

    /**
     * BACK is what the back button reports; the other values name icons that addMenuItem gives a
     * drawable.
     */
    public enum TYPE {
        BACK,
        DELETE,
        SHARE,
        COLLECT,
        CARD,
        SETTING,
        BLACK
    }
}
