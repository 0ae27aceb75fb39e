/*
 * Shows a non-cancelable intro dialog whose TextSwitcher steps through three lines of text as the
 * root layout is tapped. The third tap resets the counter, stores GAME_FIRST_INTRODUCE as true
 * through SpUtils and closes the dialog. Role 0 swaps in a different switcher background; other
 * roles keep the layout's own.
 */
package com.pelrolio.judicature.exam.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.utils.SpUtils;

import me.grantland.widget.AutofitTextView;

public class GameIntroDialog {

    /**
     * clickCount is static and shared by every call. clickCount is reset only on the
     * third tap, so a dialog shown again continues from the count left behind.
     */
    private static String welcomeText = "欢迎来到法考征途的世界，你可知你来此作甚？";
    private static String firstIntroText = "八百里分麾下炙，五十弦翻塞外声，战鼓已经响起，你可不要让我失望哈";
    private static String secondIntroText = "去吧，去战斗吧，了却天下事，赢得生前身后名";
    private static int clickCount = 0;

    /**
     * Both helpers cast the context to Activity and read pixel sizes from its default display.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 显示游戏首次介绍dialog
     */
    public static Dialog showIntroDialog(Context context, int role) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_game_first_introduce, null);
        dialog.setContentView(view);
        RelativeLayout llRoot = (RelativeLayout) view.findViewById(R.id.ll_root);
        //TextSwitcher切换前景
        final TextSwitcher mSwitcher = (TextSwitcher) view.findViewById(R.id.switcher);
        if (role == 0) {
            mSwitcher.setBackgroundResource(R.drawable.game_first_dialog_girl);
        }
        // The factory must be set before the first setText, because the switcher builds its two
        // text views from it and setText fills the view that is off screen.
        mSwitcher.setFactory(
                new ViewSwitcher.ViewFactory() {
                    public View makeView() {
                        AutofitTextView mText = new AutofitTextView(context);
                        return mText;
                    }
                });
        //设置入场出场Textview的样式
        mSwitcher.setInAnimation(context,
                R.anim.slide_in_bottom);
        mSwitcher.setOutAnimation(context,
                R.anim.slide_out_top);
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.ll_root) {
                    // Welcome text shows at the start. Tap 1 shows firstIntroText, tap 2 shows
                    // secondIntroText, and tap 3 saves the flag and dismisses. Each change slides
                    // the old line out at the top and the new one in from the bottom.
                    clickCount++;
                    if (clickCount == 1) {
                        mSwitcher.setText(firstIntroText);
                    }
                    if (clickCount == 2) {
                        mSwitcher.setText(secondIntroText);
                    }
                    if (clickCount == 3) {
                        clickCount = 0;
                        // The flag is stored only on the third tap, and because the dialog is not
                        // cancelable this is its only way to close.
                        SpUtils.put(AppConstants.GAME_FIRST_INTRODUCE, true, context);
                        dialog.dismiss();
                    }
                }
            }
        });
        // This initial line is set after the factory so the switcher already has views to fill.
        mSwitcher.setText(welcomeText);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the gravity changes; the layout params are written back as they were read.
        dialogWindow.setGravity(Gravity.CENTER);//可根据需要设置位置
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }
}
