/*
 * Changes two profile fields through the API: it uploads an avatar file as a multipart part and
 * sets the sex value. Both calls are enqueued with Retrofit. Results go to a FileResultCallback,
 * which has a separate success method for each operation and a shared onError. A null body or
 * transport failure reports net_error. The class keeps no state, and each call supplies its own
 * context.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.IconEntity;
import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileInteractor implements app.listener.ProfileInteractor {

    @Override
    public void uploadAvatar(final Context context, final File file, final callback.FileResultCallback callback) {
        // The whole file becomes the body of the part, declared as multipart/form-data.
        RequestBody uploadAvatar =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field "uploadFile" and carries the file's own name as
        // the filename.
        MultipartBody.Part fileRequst =
                MultipartBody.Part.createFormData("uploadFile", file.getName(), uploadAvatar);
        ExamApiClient.getInstance(context).submitIcon(fileRequst).enqueue(new Callback<BaseResultEntity<IconEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<IconEntity>> call, Response<BaseResultEntity<IconEntity>> response) {
                BaseResultEntity<IconEntity> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        // Success hands back the display head image value read from the returned
                        // data.
                        callback.onIconUploaded(body.getData().getShowHeadImg());
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<IconEntity>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });

    }

    @Override
    public void updateSex(final Context context, String sex, final callback.FileResultCallback callback) {
        RequestSexNameEntity requestSexNameEntity = new RequestSexNameEntity();
        // Sex is the only field set; the response is typed with the same entity class as the
        // request.
        requestSexNameEntity.setSex(sex);
        ExamApiClient.getInstance(context).setSexNickname(requestSexNameEntity).enqueue(new Callback<BaseResultEntity<RequestSexNameEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<RequestSexNameEntity>> call, Response<BaseResultEntity<RequestSexNameEntity>> response) {
                BaseResultEntity<RequestSexNameEntity> body = response.body();
                if (body != null) {
                    if (ResultCodeUtils.isSuccess(body.getResultCode())) {
                        // Success reports the server's message, not the returned data.
                        callback.onSexUpdated(body.getResultMsg());
                    } else {
                        callback.onError(body.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<RequestSexNameEntity>> call, Throwable t) {
                // Transport failures report net_error, the same as a missing body.
                callback.onError(context.getResources().getString(R.string.net_error));
            }
        });
    }

}
