/*
 * One void request takes phone, pwd and code Strings and reports back through a RegisterCallback.
 */
package app.listener;

import android.content.Context;

import callback.RegisterCallback;

public interface RegisterInteractor {
    //上传文件请求
    void uploadFile(Context context, String phone, String pwd, String code,
                    RegisterCallback registerCallback);
}
