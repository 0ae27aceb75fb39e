/*
 * Logs a user in through three server calls (phone plus verification code, phone plus password,
 * and third-party account) and reports the outcome to a LoginCallback. Each method builds or takes
 * a request entity, sends it asynchronously through the shared ExamApiClient, and maps the
 * BaseResultEntity reply to onSuccess with the LoginEntity or to onError with a message. The
 * third-party path also calls onNotBound. Only the third-party path clears local login data and
 * cookies when the request fails. The class keeps no state between calls.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.LoginEnterEntity;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.LoginPhoneCodeEnterEntity;
import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.UserDataManager;
import com.pelrolio.library.utils.ResultCodeUtils;

import callback.LoginCallback;
import app.listener.LoginInteractor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless, so one instance can serve overlapping requests; each call's context and callback are
 * captured by its own anonymous Retrofit callback.
 */
public class LoginInteractorImpl implements LoginInteractor {
    @Override
    public void requestCodeLogin(final Context context, String phone, String pwd, final LoginCallback callback) {
        LoginPhoneCodeEnterEntity entity = new LoginPhoneCodeEnterEntity();
        // Code login sends both the fixed system value and the fixed way id, while password login
        // below sends only the way id.
        entity.setRegSystem("ANDROID");
        entity.setRegWayId("SJ");
        entity.setMobile(phone);
        entity.setCode(pwd);
        // enqueue returns at once, and the result reaches the callback later through onResponse or
        // onFailure, never both.
        ExamApiClient.getInstance(context).loginPhoneCode(entity).enqueue(new Callback<BaseResultEntity<LoginEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<LoginEntity>> call, Response<BaseResultEntity<LoginEntity>> response) {
                // Retrofit gives a null body for non-2xx responses or an empty body, so that case
                // falls to the generic network error below.
                BaseResultEntity<LoginEntity> result = response.body();
                if (result != null) {
                    // The HTTP call succeeded, but the server's own result code decides between
                    // success and a server-supplied error message.
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                } else {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<LoginEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void requestPasswordLogin(final Context context, String phone, String pwd, final LoginCallback callback) {
        LoginEnterEntity entity = new LoginEnterEntity();
        entity.setRegWayId("SJ");
        entity.setMobile(phone);
        entity.setPassword(pwd);
        // Same request pattern as code login, but a null body reports the HTTP status message from
        // response.message() instead of the localized network error.
        ExamApiClient.getInstance(context).login(entity).enqueue(new Callback<BaseResultEntity<LoginEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<LoginEntity>> call, Response<BaseResultEntity<LoginEntity>> response) {
                BaseResultEntity<LoginEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<LoginEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void requestThreeLogin(final Context context, RequestThreeLoginEntity entity, final LoginCallback callback) {
        // The third-party entity is sent exactly as the caller built it; no fields are filled in
        // here.
        ExamApiClient.getInstance(context).threeLogin(entity).enqueue(new Callback<BaseResultEntity<LoginEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<LoginEntity>> call, Response<BaseResultEntity<LoginEntity>> response) {
                BaseResultEntity<LoginEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        final LoginEntity data = result.getData();
                        // A success code with no LoginEntity is reported through onError with the
                        // server message, so onSuccess never receives null on this path.
                        if (data != null) {
                            callback.onSuccess(data);
                        } else {
                            callback.onError(result.getResultMsg());
                        }
                    } else if (ResultCodeUtils.isNotBound(result.getResultCode())) {
                        callback.onNotBound();
                    } else {
                        // Other server codes report response.message(), the HTTP status text,
                        // rather than the server's resultMsg.
                        callback.onError(response.message());
                    }
                } else {
                    callback.onError(context.getString(R.string.verify_net_failure));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<LoginEntity>> call, Throwable t) {
                // The error is reported first; then stored user data is cleared and the API
                // client's cookies are dropped, so a failed third-party login leaves no logged-in
                // state behind.
                callback.onError(context.getString(R.string.verify_net_failure));
                UserDataManager.logout(context);
                ExamApiClient.getInstance(context).clearCookies();
            }
        });
    }
}
