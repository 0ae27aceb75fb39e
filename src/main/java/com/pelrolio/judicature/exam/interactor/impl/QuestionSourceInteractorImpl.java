/*
 * Loads law-entry questions for three sources (favourites, notes, chapter) and returns them in
 * server-given order with a favourite flag set on each. Each load* method first fetches an ID list
 * and fills two shared fields: questionIds, the plain IDs, and subjectiveQuestionIds, each ID
 * paired with its favourite flag. loadLocalOrRemote then reads whatever entries the local database
 * already has, requests only the missing ones from the server, and saves those locally.
 * deliverResult merges local and fetched entries in the lawEntries field and orders them by
 * subjectiveQuestionIds. Because these fields are shared, a second load started before the first
 * one finishes will overwrite the state the first load depends on.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.LawEntryDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.NotesRequestEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.ResultCallback;
import app.listener.QuestionSourceInteractor;
import views.LawEntryQuestionsView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionSourceInteractorImpl implements QuestionSourceInteractor {
    /**
     * Receives every outcome: onSuccess with code 0 and a BaseResultEntity whose data is the
     * ordered list, or onError with a message.
     */
    private ResultCallback<BaseResultEntity> callback = null;
    private LawEntryQuestionsView listener;
    private Context context;
    /**
     * Pool of entries the next deliverResult draws from: local hits, plus any fetched from the
     * server and appended to them.
     */
    private ArrayList<DBLawEntryEntity> lawEntries = new ArrayList<>();
    /**
     * Plain IDs in request order; loadLocalOrRemote uses this list to work out which IDs the local
     * database did not return.
     */
    private ArrayList<String> questionIds;
    /**
     * The same IDs as questionIds in the same order, each with its isCol flag; deliverResult's
     * output order and favourite flags come only from this list.
     */
    private ArrayList<SubjectiveQuestionIdEntity> subjectiveQuestionIds;

    public QuestionSourceInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, LawEntryQuestionsView listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }


    /**
     * A null ids list means nothing is missing locally, so the result is delivered straight from
     * lawEntries with no network call.
     */
    private void fetchQuestions(ArrayList<String> ids) {
        if (ids == null) {
            deliverResult(null);
        } else {
            RequestSubjectiveQuestionEntity requestEntity = new RequestSubjectiveQuestionEntity();
            requestEntity.setId(ids);
            ExamApiClient.getInstance(context).fetchLawEntryDetails(requestEntity).enqueue(new Callback<BaseResultEntity<ArrayList<DBLawEntryEntity>>>() {
                @Override
                public void onFailure(Call<BaseResultEntity<ArrayList<DBLawEntryEntity>>> call, Throwable t) {
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }

                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<DBLawEntryEntity>>> call, Response<BaseResultEntity<ArrayList<DBLawEntryEntity>>> response) {

                    BaseResultEntity<ArrayList<DBLawEntryEntity>> result = response.body();
                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            // This local variable shadows the lawEntries field; deliverResult
                            // appends it to the field.
                            ArrayList<DBLawEntryEntity> lawEntries = result.getData();
                            if (lawEntries != null && lawEntries.size() > 0) {
                                for (int i = 0; i < lawEntries.size(); i++) {
                                    lawEntries.get(i).save();
                                }//将后台返回的数据在本地保存
                                deliverResult(lawEntries);
                            } else {
                                // A successful reply with no entries still delivers whatever was
                                // found locally rather than reporting an error.
                                deliverResult(null);
                            }
                        } else {
                            // Server or network errors here drop the local entries already found;
                            // the caller gets only onError.
                            callback.onError(result.getResultMsg());
                        }
                    } else {
                        callback.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }
            });
        }
    }

    /**
     * Builds the output by walking subjectiveQuestionIds and taking the first pool entry with a
     * matching ID, so IDs without an entry are skipped. For example, with IDs [A(isCol "1"),
     * B(isCol "0"), C] and a pool [B, A], the output is [A marked favourite, B not marked]. C is
     * dropped. The cost is one scan of the pool per ID.
     */
    private void deliverResult(ArrayList<DBLawEntryEntity> lawEntryEntities) {
        if (lawEntryEntities != null) {
            lawEntries.addAll(lawEntryEntities);
        }
        ArrayList<DBLawEntryEntity> data = new ArrayList<>();
        for (int i = 0; i < subjectiveQuestionIds.size(); i++) {
            SubjectiveQuestionIdEntity subjectiveQuestionIdEntity = subjectiveQuestionIds.get(i);
            String isCol = subjectiveQuestionIdEntity.getIsCol();
            String questionId = subjectiveQuestionIdEntity.getId();
            for (int j = 0; j < lawEntries.size(); j++) {
                DBLawEntryEntity entityEntity = lawEntries.get(j);
                String lawEntryId = entityEntity.getId();
                if (TextUtils.equals(questionId, lawEntryId)) {
                    // Only the exact string "1" marks an entry as a favourite; "0", null or any
                    // other value clears the flag, overwriting whatever the entity held.
                    if (TextUtils.equals(isCol, "1")) {
                        entityEntity.setCollection(true);
                    } else {
                        entityEntity.setCollection(false);
                    }
                    data.add(entityEntity);
                    break;
                }
            }
        }
        BaseResultEntity baseResultEntity = new BaseResultEntity();
        baseResultEntity.setData(data);//返回的题的顺序就是传进来（题号和收藏状态）的ID的顺序
        callback.onSuccess(0, baseResultEntity);//回传解析好的数据
    }

    /**
     * The lookup takes the data parameter, but the missing set is computed from the questionIds
     * field; every caller passes that same list, so the two always match here.
     */
    private void loadLocalOrRemote(ArrayList<String> data) {//先从本地数据库获取已保存的题，本地没有的再从后台获取
        List<DBLawEntryEntity> lawEntries = LawEntryDao.findByIds(data);
        if (lawEntries != null && lawEntries.size() > 0) {
            // The pool is reset only when the local lookup finds something; otherwise it is left
            // as it was before fetchQuestions runs.
            this.lawEntries.clear();
            this.lawEntries.addAll(lawEntries);
            // Copying questionIds lets the loop remove IDs without touching the shared field. For
            // example, IDs [1,2,3] with local entries for 2 leave [1,3] to fetch.
            ArrayList<String> toQuery = new ArrayList<>(questionIds);
            Iterator<String> iterator = toQuery.iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                for (int i = 0; i < lawEntries.size(); i++) {
                    if (TextUtils.equals(id, lawEntries.get(i).getId())) {
                        iterator.remove();
                        break;
                    }
                }
            }
            if (toQuery.size() == 0) {
                // Every ID was found locally, so passing null skips the network entirely.
                fetchQuestions(null);
            } else {
                fetchQuestions(toQuery);
            }
        } else {
            // No local hits: all IDs are requested from the server.
            fetchQuestions(data);
        }
    }


    @Override
    public void loadCollectionQuestions(final String action, String value) {
        // The caller's JSON string is parsed into the request body; the action argument is not
        // used by any of the three loaders.
        RequestCollectionEntity requestEntity = JsonUtils.fromJson(value, RequestCollectionEntity.class);
        ExamApiClient.getInstance(context).getCollectionQuestionIds(requestEntity).enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                BaseResultEntity<ArrayList<String>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<String> data = result.getData();
                        // An empty ID list is reported through onError with the server's message,
                        // so the empty-list and failed-request cases look the same to the caller.
                        if (data != null && data.size() > 0) {
                            // Both shared lists are set before loadLocalOrRemote, because
                            // deliverResult reads subjectiveQuestionIds when the entries arrive.
                            questionIds = data;
                            subjectiveQuestionIds = new ArrayList<>();
                            for (int i = 0; i < questionIds.size(); i++) {
                                SubjectiveQuestionIdEntity subjectiveQuestionIdEntity = new SubjectiveQuestionIdEntity();
                                subjectiveQuestionIdEntity.setId(questionIds.get(i));
                                subjectiveQuestionIdEntity.setIsCol("1");//因写死了是收藏表里的题，所以收藏状态为1
                                subjectiveQuestionIds.add(subjectiveQuestionIdEntity);
                            }
                            loadLocalOrRemote(questionIds);
                        } else {
                            callback.onError(result.getResultMsg());
                        }
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }


    @Override
    public void loadNoteQuestions(final String action, String value) {
        // The value string is passed to the notes request unchanged.
        ExamApiClient.getInstance(context).loadNotesData(value).enqueue(new Callback<BaseResultEntity<ArrayList<NotesRequestEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Response<BaseResultEntity<ArrayList<NotesRequestEntity>>> response) {
                BaseResultEntity<ArrayList<NotesRequestEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<NotesRequestEntity> data = result.getData();
                        if (data != null && data.size() > 0) {
                            ArrayList<String> questionIds = new ArrayList<>();
                            for (NotesRequestEntity entity : data) {
                                String tid = entity.getTId();
                                questionIds.add(tid);
                            }
                            // The local list shadows the field, so the outer instance is named to
                            // publish it to deliverResult.
                            QuestionSourceInteractorImpl.this.questionIds = questionIds;
                            subjectiveQuestionIds = new ArrayList<>();
                            // Index i of questionIds lines up with data.get(i) because both lists
                            // were built in the same order from the notes response.
                            for (int i = 0; i < questionIds.size(); i++) {
                                SubjectiveQuestionIdEntity subjectiveQuestionIdEntity = new SubjectiveQuestionIdEntity();
                                subjectiveQuestionIdEntity.setId(questionIds.get(i));
                                subjectiveQuestionIdEntity.setIsCol(data.get(i).getISCOL());//笔记里的题，收藏状态根据实际情况返回
                                subjectiveQuestionIds.add(subjectiveQuestionIdEntity);
                            }
                            loadLocalOrRemote(questionIds);
                        } else {
                            callback.onError(result.getResultMsg());
                        }
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }


    @Override
    public void loadChapterQuestions(final String action, String value) {
        RequestSubjectiveQuestionEntity requestEntity = new RequestSubjectiveQuestionEntity();
        requestEntity.setChapter(value);
        ExamApiClient.getInstance(context).getLawEntryIds(requestEntity).enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> response) {
                BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // Chapter replies already pair each ID with its flag, so the reply list
                        // becomes subjectiveQuestionIds directly and only the plain ID list has to
                        // be derived.
                        subjectiveQuestionIds = result.getData();
                        if (subjectiveQuestionIds != null && subjectiveQuestionIds.size() > 0) {
                            //将List<SubjectiveQuestionIdEntity>转化为ArrayList<String>
                            questionIds = new ArrayList<>();
                            for (int i = 0; i < subjectiveQuestionIds.size(); i++) {
                                SubjectiveQuestionIdEntity subjectiveQuestionIdEntity = subjectiveQuestionIds.get(i);
                                questionIds.add(subjectiveQuestionIdEntity.getId());
                            }
                            loadLocalOrRemote(questionIds);
                        } else {
                            callback.onError(result.getResultMsg());
                        }
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Throwable t) {
                // Chapter loading reports a network failure with a different string resource from
                // the favourites and notes loaders.
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });

    }
}
