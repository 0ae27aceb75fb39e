/*
 * Loads subjective-question data from the exam API and caches question contents in the local
 * database through SubjectivityDao and SubjectivityEntity. Topic lists come from two endpoints,
 * one with login and one without, and are passed on under different request codes. fetchPartTopics
 * gets the question ids of one part and checks them against the database. It then either answers
 * from the database or calls loadSolutionContents, which downloads the missing questions, saves
 * them and answers from the database. Every call is a Retrofit enqueue, so each method returns at
 * once, and the raw ResultCallback listener receives whole response entities or entity lists.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.DbMigrations;
import com.pelrolio.judicature.exam.db.SubjectivityDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSolutionEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectTopicIdEntity;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityTopicEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;

import java.util.ArrayList;
import java.util.List;

import app.listener.SubjectivityInteractor;
import callback.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state, because every method takes its context and listener per call.
 */
public class SubjectivityInteractorImpl implements SubjectivityInteractor {

    @Override
    public void fetchTopicsNoLogin(final Context context, final ResultCallback listener) {
        ExamApiClient.getInstance(context).getSubjectivityTopicNoLogin().enqueue(new Callback<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> response) {
                BaseResultEntity<ArrayList<SubjectivityTopicEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // Code 1 marks the list fetched without login, and fetchTopicsLogin uses 0
                        // for the logged-in list. A listener shared by both calls can tell them
                        // apart.
                        listener.onSuccess(1, entity);
                    } else {
                        // Unlike fetchTopicsLogin, this path sends the server message without the
                        // retry hint.
                        listener.onError(entity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> call, Throwable t) {
                // A transport failure reports net_error through onError, while fetchPartTopics
                // reports the empty-data message through onFailure for the same case.
                listener.onError(context.getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void fetchTopicsLogin(final Context context, final ResultCallback listener) {
        ExamApiClient.getInstance(context).getSubjectivityTopicLogin().enqueue(new Callback<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> response) {
                BaseResultEntity<ArrayList<SubjectivityTopicEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        // The whole response entity, not just the topic list, is passed on under
                        // code 0.
                        listener.onSuccess(0, entity);
                    } else {
                        listener.onError(entity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                    }
                } else {
                    listener.onError(context.getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> call, Throwable t) {
                listener.onError(context.getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void fetchPartTopics(final Context context, String partId, final ResultCallback listener) {
        RequestSubjectTopicIdEntity entity = new RequestSubjectTopicIdEntity();
        entity.setPartId(partId);
        // The server answers with the list of question ids that belong to the given part.
        ExamApiClient.getInstance(context).getSubjectTopic(entity).enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                BaseResultEntity<ArrayList<String>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        final ArrayList<String> resultRntity = entity.getData();
                        // ids starts empty and only the DAO fills it, and what it adds decides
                        // whether a download is needed. For example, if the part has ids A, B and
                        // C and the DAO adds C, then only C is requested, and the final answer is
                        // read back for all of A, B and C.
                        ArrayList<String> ids = new ArrayList<String>();
                        ArrayList<SubjectivityEntity> finds = (ArrayList<SubjectivityEntity>) SubjectivityDao.findByIdsCollectMissing(resultRntity, ids);
                        // When the DAO added nothing, every id is read from the database and
                        // passed on under code 3, with no second network call.
                        if (ids.size() != 0) {
                            loadSolutionContents(context, resultRntity, finds, ids, listener);
                        } else {
                            List<SubjectivityEntity> results = SubjectivityDao.findByIds(resultRntity);
                            listener.onSuccess(3, results);

                        }
                    } else {
                        listener.onFailure(entity.getResultMsg());
                    }
                } else {
                    // Errors on this path go to onFailure, not onError. A null body and a
                    // transport failure give the same empty message.
                    listener.onFailure(context.getResources().getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                listener.onFailure(context.getResources().getString(R.string.common_empty_msg));
            }
        });
    }

    /**
     * Downloads full content for the given ids and writes one SubjectivityEntity per item, holding
     * its id and its tgs serialised as JSON. Type and material are not set here, unlike in
     * loadSolutionContents.
     */
    public void loadSolutions(final Context context, ArrayList<String> list, final ResultCallback listener) {
        //查询题目详情
        RequestSolutionEntity entity = new RequestSolutionEntity();
        entity.setIds(list);
        ExamApiClient.getInstance(context).getSubjectTopicContent(entity).enqueue(new Callback<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> response) {
                final BaseResultEntity<ArrayList<SubjectTopicContentEntity>> entity = response.body();
                // A null body ends the call early with net_error, before the data list is read.
                if (entity == null) {
                    listener.onFailure(context.getResources().getString(R.string.net_error));
                    return;
                }
                final ArrayList<SubjectTopicContentEntity> resultRntity = entity.getData();
                final String s = new Gson().toJson(resultRntity);
                if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                    // The listener receives the raw server entity under code 3 before anything is
                    // saved. It therefore gets SubjectTopicContentEntity items rather than the
                    // stored SubjectivityEntity rows that fetchPartTopics delivers under the same
                    // code.
                    listener.onSuccess(3, entity);
                    List<SubjectivityEntity> subjectivityList = new ArrayList<>();
                    for (int i = 0; i < resultRntity.size(); i++) {
                        SubjectivityEntity subjectivityEntity = new SubjectivityEntity();
                        subjectivityEntity.setIds(resultRntity.get(i).getId());
                        subjectivityEntity.setContent(new Gson().toJson(resultRntity.get(i).getTgs()));
                        // Each row is saved as soon as it is built, inside the response callback.
                        subjectivityEntity.save();
                        subjectivityList.add(subjectivityEntity);
                    }
                    FlowManager.getDatabase(DbMigrations.class)
                            .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                                    new ProcessModelTransaction.ProcessModel<SubjectivityEntity>() {
                                        @Override
                                        public void processModel(SubjectivityEntity subjectivityEntity, DatabaseWrapper wrapper) {
                                            subjectivityEntity.save();
                                        }
                                    }).addAll(subjectivityList).build());
                } else {
                    // A failure result code goes to onError with the server message only.
                    listener.onError(entity.getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> call, Throwable t) {
                listener.onFailure(context.getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Downloads content for the ids in list, stores it, and then answers with the stored rows for
     * every id in resultRntity, so cached and newly downloaded questions come back together.
     */
    public void loadSolutionContents(final Context context, final ArrayList<String> resultRntity, List<SubjectivityEntity> finds, final ArrayList<String> list, final ResultCallback listener) {
        //查询题目详情
        RequestSolutionEntity entity = new RequestSolutionEntity();
        entity.setIds(list);
        // Both download methods post the same request type and differ only in what they store and
        // what the listener receives.
        ExamApiClient.getInstance(context).getSubjectTopicContent(entity).enqueue(new Callback<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> response) {
                BaseResultEntity<ArrayList<SubjectTopicContentEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                        ArrayList<SubjectTopicContentEntity> list = entity.getData();
                        List<SubjectivityEntity> subjectivityList = new ArrayList<>();
                        // Each downloaded item becomes a row with type ZGT, with the item's
                        // content stored as material and its tgs serialised to JSON as content.
                        for (int i = 0; i < list.size(); i++) {
                            SubjectivityEntity subjectivityEntity = new SubjectivityEntity();
                            String s = new Gson().toJson(list.get(i).getTgs());//转换tgs数据
                            LogUtils.e("SubjectTopicContentEntity", s);
                            subjectivityEntity.setIds(list.get(i).getId());
                            subjectivityEntity.setType("ZGT");
                            subjectivityEntity.setMaterial(list.get(i).getContent());
                            subjectivityEntity.setContent(s);
                            // This synchronous save stores each row before findByIds runs below,
                            // so the lookup sees the newly downloaded questions.
                            subjectivityEntity.save();
                            subjectivityList.add(subjectivityEntity);
                        }
                        FlowManager.getDatabase(DbMigrations.class)
                                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                                        new ProcessModelTransaction.ProcessModel<SubjectivityEntity>() {
                                            @Override
                                            public void processModel(SubjectivityEntity subjectivityEntity, DatabaseWrapper wrapper) {
                                                subjectivityEntity.save();
                                            }
                                        }).addAll(subjectivityList).build());
                        // The lookup uses the full id list from fetchPartTopics, not just the
                        // downloaded ids. Its result goes to the listener under code 3, the same
                        // code as the all-cached path.
                        List<SubjectivityEntity> solutions = SubjectivityDao.findByIds(resultRntity);
                        listener.onSuccess(3, solutions);

                    } else {
                        // A server failure goes to onError with the server message. A null body or
                        // a transport failure goes to onFailure with net_error.
                        listener.onError(entity.getResultMsg());
                    }
                } else {
                    listener.onFailure(context.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectTopicContentEntity>>> call, Throwable t) {
                // Transport failures report net_error through onFailure, while fetchPartTopics
                // uses the empty-data message for the same case.
                listener.onFailure(context.getResources().getString(R.string.net_error));
            }
        });
    }
}
