package app.listener;

import android.content.Context;

import callback.ShareCallback;

public interface PasswordInteractor {
    void changePassword(Context context, String password, String newPassword, ShareCallback shareCallback);
}
