/*
 * Popup that offers three correction types, marks one of the three option views selected, and
 * reports the chosen key string through OnTypeSelectedListener. The constructor inflates and wires
 * the views before configuring the window, so contentView exists when setupPopup uses it. Callers
 * set the listener, and may preselect a type with setCorrectType, before showing the popup.
 */
package com.pelrolio.judicature.exam.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

public class CorrectTypePopup extends PopupWindow {

    private Context context;
    private View contentView;
    private OnTypeSelectedListener listener;
    private TextView zzTypeView;
    private TextView tkTypeView;
    private TextView aiTypeView;

    public CorrectTypePopup(Context context) {
        super(context);
        this.context = context;
        // initViews must run first, because setupPopup installs contentView and attaches a touch
        // listener to it.
        initViews();
        setupPopup();
    }

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_correct, null);
        zzTypeView = (TextView) contentView.findViewById(R.id.correct_zz);
        tkTypeView = (TextView) contentView.findViewById(R.id.correct_tk);
        aiTypeView = (TextView) contentView.findViewById(R.id.correct_ai);

        // Each option selects itself, clears the other two, dismisses the popup and then calls the
        // listener. The listener must be set beforehand because it is called without a null check.
        zzTypeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                zzTypeView.setSelected(true);
                tkTypeView.setSelected(false);
                aiTypeView.setSelected(false);
                dismiss();
                listener.onTypeSelected("correct_type_zz");
            }
        });
        tkTypeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zzTypeView.setSelected(false);
                tkTypeView.setSelected(true);
                aiTypeView.setSelected(false);
                dismiss();
                listener.onTypeSelected("correct_type_tk");
            }
        });
        aiTypeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zzTypeView.setSelected(false);
                tkTypeView.setSelected(false);
                aiTypeView.setSelected(true);
                dismiss();
                listener.onTypeSelected("correct_type_ai");
            }
        });
    }

    @SuppressLint("InlinedApi")
    private void setupPopup() {
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        //contentView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        contentView.setOnTouchListener(new View.OnTouchListener() {

            // A release below the bottom of pop_parent counts as a tap outside the box and
            // dismisses the popup. Example: with pop_parent's bottom at 400, ACTION_UP at y=520
            // dismisses but ACTION_UP at y=300 does not. Returning true consumes every touch that
            // reaches contentView.
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.pop_parent).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Preselects an option without notifying the listener. Any value other than the tk and ai
     * keys, including null, selects the zz option.
     */
    public void setCorrectType(String type) {
        if (TextUtils.equals(type, "correct_type_tk")) {
            zzTypeView.setSelected(false);
            tkTypeView.setSelected(true);
            aiTypeView.setSelected(false);
        } else if (TextUtils.equals(type, "correct_type_ai")) {
            zzTypeView.setSelected(false);
            tkTypeView.setSelected(false);
            aiTypeView.setSelected(true);
        } else {
            zzTypeView.setSelected(true);
            tkTypeView.setSelected(false);
            aiTypeView.setSelected(false);
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String type);
    }
}
