package app.exam;

import android.content.Context;

public interface ChangePasswordPresenter {
    /**
     * oldPassword and newPassword are both Strings, so their order is not checked.
     */
    void requestPasswordChange(Context context, String oldPassword, String newPassword);
}
