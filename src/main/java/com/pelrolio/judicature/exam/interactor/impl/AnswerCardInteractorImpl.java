/*
 * Sends answer-card submissions to the exam server and passes each outcome to the ResultCallback
 * given at construction. Each of the four public methods picks one ExamApiClient endpoint and
 * enqueues the Retrofit call with the caller's entity. Every reply is handled the same way. A
 * result code that ResultCodeUtils.isSuccess accepts goes to onSuccess with code 0 and the whole
 * BaseResultEntity. Any other code goes to onError with the server's message, and a transport
 * failure goes to onError with the net_error string. Because all four report success as code 0,
 * the callback cannot tell from the code which submission finished.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.AnswerCardInteractor;
import app.view.AnswerCardView;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnswerCardInteractorImpl implements AnswerCardInteractor {

    private AnswerCardView model;
    private Context context;
    /**
     * Shared by all four requests; each reply, success or error, reaches the caller only through
     * it.
     */
    private ResultCallback<BaseResultEntity> callback;

    /**
     * context is kept for ExamApiClient.getInstance and for resolving net_error inside the reply
     * handlers, so it is still used after the method that sent the request has returned.
     */
    public AnswerCardInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, AnswerCardView model) {
        this.context = context;
        this.callback = callback;
        this.model = model;
    }

    /**
     * Sends entity through submitTaskCard and returns at once; the outcome arrives later on
     * callback.
     */
    @Override
    public void submitObjective(String recordId, VipObjectiveSubmitEntry entity) {
        ExamApiClient.getInstance(context)
                .submitTaskCard(entity)
                .enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> result = response.body();
                // A response without a body is reported as net_error, here and in the three
                // methods below.
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // The whole wrapper goes to onSuccess, not only its AnswerReportEntity
                        // payload, so the receiver unwraps it itself.
                        callback.onSuccess(0, result);
                    } else {
                        // A rejected submission forwards the server's own message text rather than
                        // a local string.
                        callback.onError(result.getResultMsg());
                    }
                } else {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                // The Throwable is not passed on; connection errors, timeouts and unreadable
                // replies all reach the callback as the same localized net_error text.
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * Same reply handling as submitObjective, but entity is a RequestAnswerCardEntity sent through
     * submitObjectiveQuestion.
     */
    @Override
    public void submitAnswerCard(String recordId, RequestAnswerCardEntity entity) {
        ExamApiClient.getInstance(context).submitObjectiveQuestion(entity)
                .enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                        BaseResultEntity<AnswerReportEntity> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                callback.onSuccess(0, result);
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        } else {
                            callback.onError(context.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

    /**
     * Sends entity through submitObjectiveZjmk; the reply handling matches the other three
     * methods.
     */
    @Override
    public void saveAnswerCard(String recordId, RequestAnswerCardEntity entity) {
        ExamApiClient.getInstance(context).submitObjectiveZjmk(entity)
                .enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                        BaseResultEntity<AnswerReportEntity> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                callback.onSuccess(0, result);
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        } else {
                            callback.onError(context.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

    /**
     * Sends entity through submitObjectiveZjmc. Success again arrives as code 0, so a caller that
     * issues both this and saveAnswerCard must track which request is pending to tell the replies
     * apart.
     */
    @Override
    public void commitAnswerCard(String recordId, RequestAnswerCardEntity entity) {
        ExamApiClient.getInstance(context).submitObjectiveZjmc(entity)
                .enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                        BaseResultEntity<AnswerReportEntity> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                callback.onSuccess(0, result);
                            } else {
                                callback.onError(result.getResultMsg());
                            }
                        } else {
                            callback.onError(context.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                        callback.onError(context.getString(R.string.net_error));
                    }
                });
    }

}
