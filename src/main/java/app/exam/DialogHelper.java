package app.exam;

import android.content.Context;

public interface DialogHelper {
    void showDialog(Context context);
    /**
     * Separate from showDialog, so callers pick a variant instead of passing an empty message.
     */
    void showTitledDialog(Context context, String partId);
}
