/*
 * Shows a cancelable dialog with a status icon chosen by the sign of a grade, two lines of text
 * and a grade progress bar. The dialog is sized to a fraction of the screen that depends on
 * orientation, and it is returned already shown.
 */
package com.pelrolio.judicature.exam.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.gradeprogressbar.GradeProgressbar;

/**
 * 带进度条的提示弹窗
 */

public class CautionDialogs {
    /**
     * Reads the display metrics through an Activity cast, so context must be an Activity or the
     * cast throws ClassCastException; getScreenWidth has the same requirement.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 带进度条的提示弹窗
     *
     * @param text     文字
     * @param gradeNum 等级代号
     * @param progress 比例
     */
    public static Dialog showProgressDialog(Context context, String[] text, int gradeNum, int progress) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_caution_progress_text, null);
        dialog.setContentView(view);

        TextView tvText1 = (TextView) view.findViewById(R.id.tv_text_second);
        TextView tvText2 = (TextView) view.findViewById(R.id.tv_text_third);
        ImageView ivStatus = (ImageView) view.findViewById(R.id.iv_status);
        GradeProgressbar progressbar = (GradeProgressbar) view.findViewById(R.id.pb_grade);
        progressbar.setmTextSize(8.400001F);

        // Only the sign of gradeNum matters: negative, zero and positive each pick one of three
        // status images.
        if (gradeNum < 0) {
            ivStatus.setImageResource(R.mipmap.guoer_dialog_low);
        } else if (gradeNum == 0) {
            ivStatus.setImageResource(R.mipmap.guoer_dialog_middle);
        } else {
            ivStatus.setImageResource(R.mipmap.guoer_dialog_hight);
        }

        // text must hold at least two entries; index 0 and index 1 fill the two lines.
        tvText1.setText(text[0]);
        tvText2.setText(text[1]);
        progressbar.setProgress(progress);

        // The close button only dismisses the dialog.
        View.OnClickListener alertBtnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };

        view.findViewById(R.id.ib_cancle).setOnClickListener(alertBtnListener);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // In landscape the width is 70% of the screen height, in portrait 80% of the screen width.
        // The division happens first, so a 1085 px width gives 1085/10*8 = 108*8 = 864 px.
        int res = context.getResources().getConfiguration().orientation;
        if (res == Configuration.ORIENTATION_LANDSCAPE)
            lp.width = getScreenHeight(context) / 10 * 7;
        else
            lp.width = getScreenWidth(context) / 10 * 8;
        dialogWindow.setGravity(Gravity.CENTER);

        // Attributes are applied before show(), and the shown dialog is returned so the caller can
        // dismiss it.
        dialogWindow.setAttributes(lp);
        dialog.show();

        return dialog;
    }
}
