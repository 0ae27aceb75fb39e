package com.pelrolio.library.widgets;

import android.app.Dialog;
import android.view.View;

/**
 * Copy button of the export dialog: closes the dialog, then hands the link to the listener.
 */
class ExportCopyClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DialogUtils.ExportListener listener;
    private final String url;

    ExportCopyClickListener(Dialog dialog, DialogUtils.ExportListener listener, String url) {
        this.dialog = dialog;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onCopyUrl(url);
    }
}
