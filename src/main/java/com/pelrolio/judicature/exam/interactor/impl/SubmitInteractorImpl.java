/*
 * Submits subjective answers and subjective scores to the exam API as JSON strings produced by
 * JsonUtils, and reports the outcome to one ResultCallback. submitScore reports success with code
 * 1 and submitSubjective with code 0, and each passes the whole response wrapper. A caller that
 * shares the callback can therefore tell which submission finished. In both methods, every failure
 * (a null body, a rejected result code or a transport error) reports the same fixed "submission
 * failed, please try again later" text, so the server's own message never reaches the caller.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.RequestSubmitScoreEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.SubjectiveSubmitInteractor;
import callback.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * 主观题  交卷
 */
public class SubmitInteractorImpl implements SubjectiveSubmitInteractor {
    private Context context;
    private ResultCallback<BaseResultEntity> callback;

    public SubmitInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Success is judged only by ResultCodeUtils on the result code; the String data inside the
     * wrapper is not inspected before it is passed on with code 1.
     */
    @Override
    public void submitScore(RequestSubmitScoreEntity submitEntity) {
        ExamApiClient.getInstance(context).submitSubjectiveScore(JsonUtils.toJson(submitEntity)).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        callback.onSuccess(1,entity);
                    } else {
                        callback.onError("提交失败，请稍后重试");
                    }
                } else {
                    callback.onError("提交失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                // The Throwable is discarded, so a lost connection looks the same to the caller as
                // a rejected submission.
                callback.onError("提交失败，请稍后重试");
            }
        });
    }

    /**
     * A non-empty plan id routes the answers to the VIP submit endpoint, and a null or empty one
     * routes them to the general endpoint. Both endpoints receive the same JSON serialisation of
     * the request and answer with a SubjectiveQuestionEntity wrapper.
     */
    @Override
    public void submitSubjective(RequestSubjectiveSubmitEntity submitEntity) {
        Call<BaseResultEntity<SubjectiveQuestionEntity>> onCall;
        if (!TextUtils.isEmpty(submitEntity.getPlanId())){
            onCall= ExamApiClient.getInstance(context).submitSubjectiveVip2023(JsonUtils.toJson(submitEntity));
        } else {
            onCall= ExamApiClient.getInstance(context).submitSubjective2023(JsonUtils.toJson(submitEntity));
        }
        onCall.enqueue(new Callback<BaseResultEntity<SubjectiveQuestionEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<SubjectiveQuestionEntity>> call, Response<BaseResultEntity<SubjectiveQuestionEntity>> response) {
                BaseResultEntity<SubjectiveQuestionEntity> entity = response.body();
                if (null != entity) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // The wrapper and its SubjectiveQuestionEntity data go to the caller with
                        // code 0, which separates this result from a score submission's code 1.
                        callback.onSuccess(0,entity);
                    } else {
                        callback.onError("提交失败，请稍后重试");
                    }
                } else {
                    callback.onError("提交失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<SubjectiveQuestionEntity>> call, Throwable t) {
                callback.onError("提交失败，请稍后重试");
            }
        });
    }
}
