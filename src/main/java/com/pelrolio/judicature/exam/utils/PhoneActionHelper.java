/*
 * Offers a phone number to the user to copy or to dial. showCopyOrDialDialog shows a selection
 * dialog and routes the chosen value to copyToClipboard or dialPhone.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;

/**
 * 电话操作辅助类
 * <p>
 * 提供拨打电话和复制号码的功能。
 * </p>
 */
public class PhoneActionHelper {

    /**
     * 拨打电话
     *
     * @param context     上下文
     * @param phoneNumber 电话号码
     */
    public static void dialPhone(Context context, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK lets this start from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 复制号码到剪贴板
     */
    private static void copyToClipboard(Context context, String phoneNumber) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the number text is stored.
        cm.setPrimaryClip(ClipData.newPlainText(null, phoneNumber));
        ToastUtils2.showToast(context, "复制成功");
    }

    /**
     * 显示"复制号码或拨打"选择弹窗
     *
     * @param context     上下文
     * @param phoneNumber 电话号码
     */
    public static void showCopyOrDialDialog(Context context, String phoneNumber) {
        DialogUtils.showCallTelDialog(context, phoneNumber, new DialogUtils.SelectListener() {
            @Override
            public void onSelected(String value) {
                // "0" copies and "1" dials; any other value from the dialog does nothing.
                if (TextUtils.equals(value, "0")) {
                    copyToClipboard(context, phoneNumber);
                } else if (TextUtils.equals(value, "1")) {
                    dialPhone(context, phoneNumber);
                }
            }
        });
    }
}
