/*
 * Fetches per-law question statistics for one question type s2 and one kind i, then adds local
 * practice history to each returned item before handing the whole response to the callback. The
 * request goes out through Retrofit's enqueue, and all the work below runs in its onResponse
 * callback. Each item gets s2 as its qtype and i as its zkg. A history record is then looked up
 * from QuestionHistoryDao by law id: i chooses the subjective or objective lookup, and s2 chooses
 * the stored type.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import callback.ResultCallback;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.entity.RequestHomeQuestionRecordEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.QuestionStatisticsInteractor;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeQuestionStatisticsInteractorImpl implements QuestionStatisticsInteractor {

    private Context context;
    private ResultCallback<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> callback;

    public HomeQuestionStatisticsInteractorImpl(Context context,
                                                ResultCallback<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void fetchQuestionStatistics(final String s1, final String s2, final int i) {
        // The request body carries only i and s2, passed to the constructor in that order.
        RequestHomeQuestionRecordEntity entity = new RequestHomeQuestionRecordEntity(i,s2);
        Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> call = ExamApiClient.getInstance(context)
                .getHomeQuestionRecordData(entity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> call,
                                   Response<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> response) {
                BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        ArrayList<HomeQuestionStatisticsEntity> list = entity.getData();
                        // A null or empty list skips this step and still ends in onSuccess with
                        // the unchanged entity.
                        if (list != null && list.size() > 0) {
                            for (int index = 0; index < list.size(); index++) {
                                HomeQuestionStatisticsEntity statisticsEntity = list.get(index);
                                statisticsEntity.setQtype(s2);
                                statisticsEntity.setZkg(i);

                                // s2 maps to a stored type name: ZT stays ZT, MC becomes MNT and
                                // FFBX becomes ZXT. For example, i == TYPE_SUBJECTIVE with s2 "MC"
                                // calls findLatestZgtByTypeLaw("MNT", lawId). Any other s2, or an
                                // i that matches neither constant, leaves the item's history
                                // entity unset.
                                if (i == AppConstants.TYPE_SUBJECTIVE) {
                                    if (TextUtils.equals(s2, "ZT")) {
                                        statisticsEntity.setHistoryEntity(QuestionHistoryDao
                                                .findLatestZgtByTypeLaw("ZT", statisticsEntity.getLawId()));
                                    } else if (TextUtils.equals(s2, "MC")) {
                                        statisticsEntity.setHistoryEntity(QuestionHistoryDao
                                                .findLatestZgtByTypeLaw("MNT", statisticsEntity.getLawId()));
                                    } else if (TextUtils.equals(s2, "FFBX")) {
                                        statisticsEntity.setHistoryEntity(QuestionHistoryDao
                                                .findLatestZgtByTypeLaw("ZXT", statisticsEntity.getLawId()));
                                    }
                                } else if (i == AppConstants.TYPE_OBJECTIVE) {
                                    if (TextUtils.equals(s2, "ZT")) {
                                        statisticsEntity.setHistoryEntity(QuestionHistoryDao
                                                .findLatestKgtByTypeLaw("ZT", statisticsEntity.getLawId()));
                                    } else if (TextUtils.equals(s2, "MC")) {
                                        statisticsEntity.setHistoryEntity(QuestionHistoryDao
                                                .findLatestKgtByTypeLaw("MNT", statisticsEntity.getLawId()));
                                    } else if (TextUtils.equals(s2, "FFBX")) {
                                        statisticsEntity.setHistoryEntity(QuestionHistoryDao
                                                .findLatestKgtByTypeLaw("ZXT", statisticsEntity.getLawId()));
                                    }
                                }
                            }
                        }
                        // The items are changed in place, so the callback receives the same entity
                        // object with qtype, zkg and history already filled in, and 1 is the code
                        // passed with this success.
                        callback.onSuccess(1, entity);
                    } else {
                        // Unlike a null body, a failing result code passes the server's message
                        // through on its own, with no local string added.
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    // A null body and a transport failure both report the same net_error string,
                    // so the caller cannot tell them apart.
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }
}
