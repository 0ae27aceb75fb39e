/*
 * Builds and shows a styled alert dialog. create() inflates the layout, hides every part and wraps
 * it in a Dialog. The chained setters fill in text and listeners and record which parts were
 * supplied. show() then uses those records to decide what becomes visible and which background
 * each button gets. create() must run before any setter or show(), because the view fields stay
 * null until it does. Every button click runs the caller's listener and then dismisses the dialog.
 */
package com.pelrolio.judicature.exam.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.utils.ScreenUtils;

/**
 * Alertdialog 封装类
 */
public class AlertDialogBuilder {
    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout layout;
    private TextView titleView;
    private TextView messageView;
    private ImageView lineView;
    private Button positiveButton;
    private Button negativeButton;

    /**
     * These flags are set by the setters and read only by refreshViews when show() runs, so a part
     * whose setter was never called stays hidden.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Turns the flags into visibility. With neither title nor message, a fallback title is shown.
     * With no button at all, a single default button that only dismisses is added.
     */
    private void refreshViews() {
        if (!hasTitle && !hasMessage) {
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle)
            titleView.setVisibility(View.VISIBLE);
        if (hasMessage)
            messageView.setVisibility(View.VISIBLE);
        if (!hasPositive && !hasNegative) {
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // When both buttons are present they get the left and right backgrounds, plus the divider
        // image between them, which stays hidden in every other case.
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
            lineView.setVisibility(View.VISIBLE);
        }
        // A lone button, positive or negative, takes the single-button background.
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    /**
     * Each call inflates a fresh view and a new Dialog and replaces the ones held in the fields.
     */
    public AlertDialogBuilder create() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        layout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The panel is 85% of the screen width, truncated to int; a 1080 px wide screen gives 918
        // px. Its height wraps the content.
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (ScreenUtils.getScreenSize(context).x * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * An empty string still counts as a title and shows fallback text. The title becomes visible
     * only when show() runs.
     */
    public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        hasMessage = true;
        if ("".equals(message)) {
            messageView.setText("内容");
        } else {
            messageView.setText(message);
        }
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // Replaces any earlier listener. The caller's listener runs before the dismiss, so it can
        // still read the dialog's views.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Visibility is settled only here, so a setter called after show() changes text but not which
     * views appear.
     */
    public void show() {
        refreshViews();
        dialog.show();
    }
}
