/*
 * Declares four message displays, success, error, warning and info, each taking a Context and a
 * message string.
 */
package app.exam;

import android.content.Context;

public interface SmsCodeRequestPresenter {
    void showSuccess(Context context, String message);
    void showError(Context context, String message);
    void showWarning(Context context, String message);
    void showInfo(Context context, String message);
}
