package app.listener;

import android.content.Context;

public interface ResetPasswordInteractor {
    /**
     * Three String params precede the result callback; their order is not type-checked.
     */
    void requestWithThree(Context context, String mobile, String code, String password, callback.PasswordResetCallback callback);
}
