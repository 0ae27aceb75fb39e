/*
 * Declares one call taking a Context, sex and nickname, answering through SexNameCallback.
 */
package app.listener;

import android.content.Context;

import callback.SexNameCallback;

public interface UserInfoInteractor {
    //附件、文书下载
    void downloadFile(Context context, String sex, String nickname,
                      SexNameCallback sexNameCallback);
}
