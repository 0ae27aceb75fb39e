/*
 * Loads the user's own answers and questions page by page from the exam API. Both methods put the
 * page number into a RequestPageEntity and send it with Retrofit's enqueue, so results arrive
 * asynchronously. fetchMyQuestions reports to its ResultCallback in three ways. On success it
 * passes code 0 and the unwrapped InteractQuestionEntity. On a failing code it passes the server
 * message plus a retry hint. For a null body or a transport failure it passes the empty-message
 * string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.InteractAnswerEntity;
import com.pelrolio.judicature.exam.entity.InteractQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestPageEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.InteractInteractor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InteractInteractorImpl implements InteractInteractor {

    /**
     * Boolean.parseBoolean(null) returns false, so this field starts out false.
     */
    boolean enabled = Boolean.parseBoolean(null);

    @Override
    public void fetchMyAnswers(Context context, int i, boolean flag, final ResultCallback callback) {

        RequestPageEntity entity = new RequestPageEntity();
        entity.setPage(i);
        // The caller's page number goes straight into the request, with no check or offset here.
        Call<BaseResultEntity<InteractAnswerEntity>> call = ExamApiClient.getInstance(context).getMyAnswer(entity);
        call.enqueue(new Callback<BaseResultEntity<InteractAnswerEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<InteractAnswerEntity>> call, Response<BaseResultEntity<InteractAnswerEntity>> response) {

            }

            @Override
            public void onFailure(Call<BaseResultEntity<InteractAnswerEntity>> call, Throwable t) {

            }
        });
    }

    @Override
    public void fetchMyQuestions(final Context context, int page, boolean flag, final ResultCallback callback) {
        RequestPageEntity entity = new RequestPageEntity();
        entity.setPage(page);
        Call<BaseResultEntity<InteractQuestionEntity>> call = ExamApiClient.getInstance(context).getMyQuestion(entity);
        call.enqueue(new Callback<BaseResultEntity<InteractQuestionEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<InteractQuestionEntity>> call, Response<BaseResultEntity<InteractQuestionEntity>> response) {
                BaseResultEntity entity = response.body();
                if (entity != null) {

                    boolean currentEnabled = enabled;
                    // getData is read before the result code is checked but is passed on only on
                    // success, and the raw BaseResultEntity type makes the cast necessary.
                    InteractQuestionEntity interactQuestionEntity = (InteractQuestionEntity) entity.getData();
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                        // The callback receives only the data part, not the wrapper with its
                        // result code.
                        callback.onSuccess(0, interactQuestionEntity);

                    } else {
                        callback.onError(entity.getResultMsg() + context.getString(R
                                .string.common_click_again_msg));
                    }
                } else {
                    callback.onError(context.getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<InteractQuestionEntity>> call, Throwable
                    t) {
                // A transport failure reports the same empty-message string as a null body,
                // without the retry hint.
                callback.onError(context.getString(R.string.common_empty_msg));
            }
        });
    }
}
