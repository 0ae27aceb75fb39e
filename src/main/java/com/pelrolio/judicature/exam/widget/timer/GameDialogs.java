/*
 * Builds and shows the game's modal dialogs: an explanation card, a not-passed notice, a
 * first-challenge prompt and a user-info panel with eight category tabs and share icons. Each show
 * method inflates its layout into a Dialog and wires click listeners that dismiss it or forward
 * share requests to a ShareListener. It then sizes the window from the screen metrics, shows it
 * and returns it. The screen helpers cast the Context to Activity, so every show method needs an
 * Activity context. In the user-info panel, styleTextViews highlights the tapped tab and
 * bindLevelInfo fills the level name, progress and icon from the matching list entry.
 */
package com.pelrolio.judicature.exam.widget.timer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * 游戏相关Dialog
 */
public class GameDialogs {

    /**
     * 显示说明信息
     */
    public static Dialog showExplainDialog(Context context, String info_law, String info_section, String info_node) {
        // DialogStyle supplies the window look; cancelable means the back key closes the dialog
        // too.
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);

        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // window size set below decides the dialog size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_explain, null);
        dialog.setContentView(view);

        TextView tv_info_law = (TextView) view.findViewById(R.id.tv_info_law);
        TextView tv_info_section = (TextView) view.findViewById(R.id.tv_info_section);
        TextView tv_info_node = (TextView) view.findViewById(R.id.tv_info_node);

        TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        // Tapping tv_dismiss takes the first branch and closes the dialog.
        tv_dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dismiss:
                        dialog.dismiss();
                        break;

                    case R.id.tv_go:
                        dialog.dismiss();
                        break;
                }
            }
        });

        // Set without an emptiness check, unlike the other dialogs, so a null or empty argument
        // replaces whatever text the layout held.
        tv_info_law.setText(info_law);
        tv_info_section.setText(info_section);
        tv_info_node.setText(info_node);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // In landscape the width comes from the screen height and only the width is changed.
        // Integer division runs first: a 1080px height gives 1080 / 10 * 7 = 756px.
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = getScreenHeight(context) / 10 * 7; // 宽度设置为屏幕高度的0.7
        } else {
            // Portrait uses 70% of the width and two thirds of the height; a 1080x1920 screen
            // gives 756 by 1280px.
            lp.width = getScreenWidth(context) / 10 * 7; // 宽度设置为屏幕的0.7
            lp.height = getScreenHeight(context) / 3 * 2;
        }

        dialogWindow.setGravity(Gravity.CENTER);
        // The attributes are written back before show(), so the first layout already uses the
        // computed size.
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * 显示错误提示
     */
    public static Dialog showUnpassDialog(Context context, String info) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_unpass, null);
        dialog.setContentView(view);

        // Both buttons only dismiss; neither tells the caller which one was tapped, since the
        // returned Dialog is all the caller gets.
        TextView tv_go = (TextView) view.findViewById(R.id.tv_go);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        tv_go.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dismiss:
                        dialog.dismiss();
                        break;

                    case R.id.tv_go:
                        dialog.dismiss();
                        break;
                }
            }
        });

        tv_dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dismiss:
                        dialog.dismiss();
                        break;

                    case R.id.tv_go:
                        dialog.dismiss();
                        break;
                }
            }
        });

        // When info is null or empty, tv_info keeps the text from the layout.
        if (!TextUtils.isEmpty(info))
            tv_info.setText(info);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = getScreenHeight(context) / 10 * 7; // 宽度设置为屏幕高度的0.7
        } else {
            lp.width = getScreenWidth(context) / 10 * 7; // 宽度设置为屏幕的0.7
            lp.height = getScreenHeight(context) / 3 * 2;
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * 第一次挑战的提示框
     */
    public static Dialog showFirstDialog(Context context, String info, String userImgUrl) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_first, null);
        dialog.setContentView(view);

        ImageView header = (ImageView) view.findViewById(R.id.header);

        TextView tv_go = (TextView) view.findViewById(R.id.tv_go);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);

        // One listener serves both buttons and switches on the view id; either button just
        // dismisses.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dismiss:
                        dialog.dismiss();
                        break;

                    case R.id.tv_go:
                        dialog.dismiss();
                        break;
                }
            }
        };

        tv_go.setOnClickListener(listener);
        tv_dismiss.setOnClickListener(listener);

        if (!TextUtils.isEmpty(info))
            tv_info.setText(info);

        // Passes the avatar URL, the header view and R.mipmap.game_head_placeholder to the app's
        // image loader before the window is sized.
        ImageLoader.loadRoundedImageWithRadius(context, userImgUrl, header, R.mipmap.game_head_placeholder);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = getScreenHeight(context) / 10 * 7; // 宽度设置为屏幕高度的0.7
        } else {
            lp.width = getScreenWidth(context) / 10 * 7; // 宽度设置为屏幕的0.7
            lp.height = getScreenHeight(context) / 3 * 2;
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * 用户信息
     */
    public static Dialog showUserInfoDialog(Context context, final ArrayList<GameUserInfoEntity> entities, final ShareListener shareListener, final int sex) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);

        // rootView, the R.id.root view inside the layout, is what every share icon hands to
        // ShareListener.onShare, not the inflated top-level view.
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_game_user_info, null);
        final View rootView = view.findViewById(R.id.root);
        dialog.setContentView(view);

        final TextView tv_mf = (TextView) view.findViewById(R.id.tv_mf);
        final TextView tv_xf = (TextView) view.findViewById(R.id.tv_xf);
        final TextView tv_xz = (TextView) view.findViewById(R.id.tv_xz);
        final TextView tv_ms = (TextView) view.findViewById(R.id.tv_ms);
        final TextView tv_xs = (TextView) view.findViewById(R.id.tv_xs);
        final TextView tv_sj = (TextView) view.findViewById(R.id.tv_sj);
        final TextView tv_ll = (TextView) view.findViewById(R.id.tv_ll);
        final TextView tv_sg = (TextView) view.findViewById(R.id.tv_sg);

        // The initial state highlights the first tab, tv_mf, in #FEED91 and paints the other seven
        // white, matching the entry 0 binding below.
        applyFontAndColor(context, tv_mf, Color.parseColor("#FEED91"));
        applyFontAndColor(context, tv_xf, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_xz, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_ms, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_xs, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_sj, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_ll, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_sg, Color.parseColor("#FFFFFF"));

        ImageView iv_wechat = (ImageView) view.findViewById(R.id.iv_wechat);
        ImageView iv_circle = (ImageView) view.findViewById(R.id.iv_circle);
        ImageView iv_qq = (ImageView) view.findViewById(R.id.iv_qq);
        ImageView iv_qzone = (ImageView) view.findViewById(R.id.iv_qzone);
        ImageView iv_sina = (ImageView) view.findViewById(R.id.iv_sina);

        final ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        final TextView tv_level_name = (TextView) view.findViewById(R.id.tv_level_name);
        final TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        final ProgressBar pb_progress = (ProgressBar) view.findViewById(R.id.pb_progress);
        tv_progress.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.white));

        // One listener serves all tabs, the share icons and the close button. Each tab repaints
        // the highlight through styleTextViews and rebinds the panel from its fixed index, tv_mf =
        // 0 through tv_sg = 7. entities therefore needs at least eight entries, or a later tab
        // throws IndexOutOfBoundsException. Share icons leave the dialog open and need a non-null
        // shareListener.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_dismiss:
                        dialog.dismiss();
                        break;

                    case R.id.iv_wechat:
                        shareListener.onShare(WECHAT, rootView);
                        break;

                    case R.id.iv_circle:
                        shareListener.onShare(CIRCLE, rootView);
                        break;

                    case R.id.iv_qq:
                        shareListener.onShare(QQ, rootView);
                        break;

                    case R.id.iv_qzone:
                        shareListener.onShare(ZONE, rootView);
                        break;

                    case R.id.iv_sina:
                        shareListener.onShare(SINA, rootView);
                        break;

                    case R.id.tv_mf:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_mf);
                        bindLevelInfo(entities, 0, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;

                    case R.id.tv_xf:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_xf);
                        bindLevelInfo(entities, 1, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;

                    case R.id.tv_xz:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_xz);
                        bindLevelInfo(entities, 2, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;

                    case R.id.tv_ms:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_ms);
                        bindLevelInfo(entities, 3, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;

                    case R.id.tv_xs:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_xs);
                        bindLevelInfo(entities, 4, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;

                    case R.id.tv_sj:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_sj);
                        bindLevelInfo(entities, 5, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;

                    case R.id.tv_ll:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_ll);
                        bindLevelInfo(entities, 6, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;

                    case R.id.tv_sg:
                        styleTextViews(context, tv_mf, tv_xf, tv_xz, tv_ms, tv_xs, tv_sj, tv_ll, tv_sg, tv_sg);
                        bindLevelInfo(entities, 7, tv_level_name, pb_progress, tv_progress, iv_icon, sex);
                        break;
                }
            }
        };

        tv_mf.setOnClickListener(listener);
        tv_xf.setOnClickListener(listener);
        tv_xz.setOnClickListener(listener);
        tv_ms.setOnClickListener(listener);
        tv_sj.setOnClickListener(listener);
        tv_xs.setOnClickListener(listener);
        tv_ll.setOnClickListener(listener);
        tv_sg.setOnClickListener(listener);

        iv_wechat.setOnClickListener(listener);
        iv_circle.setOnClickListener(listener);
        iv_qq.setOnClickListener(listener);
        iv_qzone.setOnClickListener(listener);
        iv_sina.setOnClickListener(listener);
        view.findViewById(R.id.tv_dismiss).setOnClickListener(listener);

        // Binds entry 0 before the dialog is shown, so an empty entities list throws before
        // anything appears.
        bindLevelInfo(entities, 0, tv_level_name, pb_progress, tv_progress, iv_icon, sex);


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = getScreenHeight(context) / 10 * 7; // 宽度设置为屏幕高度的0.7
        } else {
            // Portrait takes 0.8 of the width here instead of 0.7; a 1080px width gives 108 * 8 =
            // 864px.
            lp.width = getScreenWidth(context) / 10 * 8; // 宽度设置为屏幕的0.8
            lp.height = getScreenHeight(context) / 3 * 2;
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }


    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Any Context that is not an Activity fails the cast with ClassCastException. The pixel
        // width comes from the default display and follows the current orientation.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        // Has the same Activity requirement as getScreenWidth and returns the pixel height for the
        // current orientation.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Fills the level panel from entities[index]. It sets the progress text as completed/total,
     * the level name, an icon picked by level number and sex, and a 0-100 bar value.
     */
    private static void bindLevelInfo(ArrayList<GameUserInfoEntity> entities, int index, TextView tv_level_name, ProgressBar pb_progress, TextView tv_progress, ImageView iv_icon, int sex) {
        //设置等级信息
        GameUserInfoEntity entity = entities.get(index);
        // Plain concatenation; 3 completed of 8 shows as "3/8".
        tv_progress.setText(entity.getCompishSectionNum() + "/" + entity.getChapterNum());
        tv_level_name.setText(entity.getLevelName());
        setLevelIcon(entity.getLevelNum(), iv_icon, sex);
        // A zero completed count sets 0 directly and skips the division.
        if (entity.getCompishSectionNum() == 0) {
            pb_progress.setProgress(0);
        } else {
            // Multiplying before dividing keeps precision in integer math: 3 of 8 gives 300 / 8 =
            // 37, while 3 / 8 * 100 would give 0.
            pb_progress.setProgress(entity.getCompishSectionNum() * 100 / entity.getChapterNum());
        }
    }

    /**
     * Repaints all eight tabs white, then the target in #FEED91. The target must come last so its
     * highlight overrides the white it was just given. Each call also re-wraps every tab's text
     * with the font span.
     */
    private static void styleTextViews(Context context, TextView tv_mf, TextView tv_xf, TextView tv_xz, TextView tv_ms, TextView tv_xs, TextView tv_sj, TextView tv_ll, TextView tv_sg, TextView target) {
        applyFontAndColor(context, tv_mf, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_xf, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_xz, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_ms, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_xs, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_sj, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_ll, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, tv_sg, Color.parseColor("#FFFFFF"));
        applyFontAndColor(context, target, Color.parseColor("#FEED91"));
    }

    /**
     * Maps level numbers 0 through 7 to an icon resource. It picks the _boy variant when sex is 1
     * and the _girl variant for any other value. A level outside 0-7 matches no case and leaves
     * the current image in place.
     */
    private static void setLevelIcon(int levelNum, ImageView iv_icon, int sex) {
        switch (levelNum) {
            case 0:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_buyi_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_buyi_girl);
                }
                break;
            case 1:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_lizhang_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_lizhang_girl);
                }
                break;
            case 2:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_xianling_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_xianling_girl);
                }
                break;
            case 3:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_taishou_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_taishou_girl);
                }
                break;
            case 4:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_xunfu_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_xunfu_girl);
                }
                break;
            case 5:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_zongdu_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_zongdu_girl);
                }
                break;
            case 6:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_zaixiang_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_zaixiang_girl);
                }
                break;
            case 7:
                if (sex == 1) {
                    iv_icon.setImageResource(R.mipmap.icon_huangdi_boy);
                } else {
                    iv_icon.setImageResource(R.mipmap.icon_huangdi_girl);
                }
                break;
        }
    }

    /**
     * Copies the view's current text into a SpannableStringBuilder and spans its whole length with
     * the typeface loaded from the assets font file, then stores it as spannable text. The color
     * is set on the view rather than through a span, so it covers all the text.
     */
    private static void applyFontAndColor(Context context, TextView textView, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(textView.getText());
        builder.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), "fonts/Baoli_SC_Regular.ttf")), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        textView.setTextColor(color);
    }

    /**
     * Type strings passed as the first argument of ShareListener.onShare, one for each share icon
     * in the user-info dialog.
     */
    public static final String WECHAT = "wechat";
    public static final String CIRCLE = "circle";
    public static final String QQ = "qq";
    public static final String ZONE = "zone";
    public static final String SINA = "sina";

    /**
     * Supplied by the caller of showUserInfoDialog. It receives a share type constant and the
     * dialog's root content view, and is called from a click handler on the main thread.
     */
    public interface ShareListener {
        void onShare(String type, View view);
    }
}
