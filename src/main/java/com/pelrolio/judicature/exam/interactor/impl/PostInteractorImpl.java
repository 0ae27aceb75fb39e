/*
 * Publishes a user post about a question and loads the hot posts for a question, each as an
 * asynchronous Retrofit request whose outcome goes to a ResultCallback. submitPost copies its
 * arguments into a RequestIssueEntity. On success it reports code 2 with a fixed message string,
 * and every failure path gives the same friendly error text. requestHotPosts sends the question id
 * and type, and on success it reports code 1 with the post list.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestHotPostEntity;
import com.pelrolio.judicature.exam.entity.RequestIssueEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.PostInteractor;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostInteractorImpl implements PostInteractor {

    @Override
    public void submitPost(final Context context, String questionId, String question, String kPoint, String nickName,
                                 String unused, String content, long postDate, String type, final ResultCallback callback) {

        // postDate is sent exactly as the caller gave it, and this method does not stamp the time
        // itself.
        RequestIssueEntity entity = new RequestIssueEntity();
        entity.setQuestionId(questionId);
        entity.setQuestion(question);
        entity.setType(type);
        entity.setContent(content);
        entity.setkPoint(kPoint);
        entity.setNickName(nickName);
        entity.setPostDate(postDate);

        Call<BaseResultEntity<String>> call = ExamApiClient.getInstance(context).submitIssue(entity);
        // enqueue returns at once, and the anonymous callback keeps context until the response or
        // failure arrives, which is why the parameter is final.
        call.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call,
                                   Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> entity = response.body();
                if (entity != null) {
                    // A null body or failing result code reports the same error as a network failure.
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                        // The server's string data is not read, and success always reports the
                        // same fixed text with code 2.
                        callback.onSuccess(2, "发布成功");

                    } else {
                        callback.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.common_error_friendly_msg));
            }
        });
    }

    @Override
    public void requestHotPosts(final Context context, String questionId, String type, final ResultCallback callback) {
        // Only the question id and type are sent, with no page or count in this request.
        RequestHotPostEntity entity = new RequestHotPostEntity();
        entity.setQuestionId(questionId);
        entity.setType(type);
        Call<BaseResultEntity<ArrayList<AllPostEntity>>> call = ExamApiClient.getInstance(context).getHotPost(entity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<AllPostEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<AllPostEntity>>> call,
                                   Response<BaseResultEntity<ArrayList<AllPostEntity>>> response) {
                BaseResultEntity entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                        // The raw BaseResultEntity type needs this unchecked cast, and whatever
                        // getData returns, null included, is passed on as is.
                        ArrayList<AllPostEntity> list = (ArrayList<AllPostEntity>) entity.getData();

                        callback.onSuccess(1, list);
                    } else {
                        // This request reports problems through onFailure rather than onError; a
                        // network failure uses the empty message.
                        callback.onFailure(entity.getResultMsg() + context.getString(R.string
                                .common_click_again_msg));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<AllPostEntity>>> call, Throwable
                    t) {
                callback.onFailure(context.getString(R.string.common_empty_msg));
            }
        });
    }
}
