/*
 * Requests a password change; the result comes back through the PasswordChangeCallback argument.
 */
package app.listener;

import android.content.Context;

import callback.PasswordChangeCallback;

public interface PasswordInteractor {
    void changePassword(Context context, String password, String newPassword, PasswordChangeCallback shareCallback);
}
