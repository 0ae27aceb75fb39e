package app.listener;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;

import callback.LoginCallback;

/**
 * 使用第三方登录
 */

public interface LoginInteractor {

    //第三方登录
    void requestThreeLogin(Context context, RequestThreeLoginEntity requestThreeLoginEntity,
                           LoginCallback loginCallback);

    //注册
    void requestPasswordLogin(Context context, String requestUrl, String params,
                         LoginCallback loginCallback);

    //登录
    void requestCodeLogin(Context context, String requestUrl, String params, LoginCallback loginCallback);
}
