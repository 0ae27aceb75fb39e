package com.pelrolio.library.widgets;

import android.app.Dialog;
import android.view.View;

/**
 * OK button of an affirm dialog: closes the dialog, then hands its message to the listener.
 */
class AffirmClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogUtils.SelectListener listener;
    private final String message;

    AffirmClickListener(Dialog dialog, DialogUtils.SelectListener listener, String message) {
        this.dialog = dialog;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onSelected(message);
    }
}
