/*
 * Loads subjective questions for several entry points, together with ad data, answer reports and
 * per-question status, and submits answers, all through Retrofit asynchronous calls. Every result
 * goes to a single ResultCallback, and an integer code tells the kinds of success apart. The
 * id-list loaders fill the shared questionIds and idList fields and then call loadLocalQuestions.
 * That method takes cached questions from the local database and asks the network only for missing
 * ids, and fetchQuestions saves what arrives before deliverQuestions orders everything by
 * questionIds. Callbacks read these fields after the network replies, so overlapping loads on one
 * instance work on the same state.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import app.listener.SubjectiveQuestion2023Interactor;
import callback.ResultCallback;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.SubjectiveQuestionDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MeansStatusEntity;
import com.pelrolio.judicature.exam.entity.NotesRequestEntity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestHdMkAdEntity;
import com.pelrolio.judicature.exam.entity.RequestMeanStatusEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class SubjectiveQuestionInteractorImpl2 implements SubjectiveQuestion2023Interactor {

    private Context context;
    /**
     * Success codes used here: 0 for the ordered question list, 1 for answer reports, 2 for a
     * submission result, 3 for status data and 4 for ad data.
     */
    private ResultCallback<BaseResultEntity> callback;
    /**
     * Pool of question entities from the cache and the network, which deliverQuestions searches by
     * id. It persists across loads on this instance.
     */
    private ArrayList<SubjectiveQuestionEntity> questions = new ArrayList<>();
    /**
     * Requested ids in display order, each with its isCol flag. Every loader sets this before
     * loadLocalQuestions, and deliverQuestions depends on it being non-null.
     */
    private ArrayList<SubjectiveQuestionIdEntity> questionIds;
    /**
     * Ids of the current load. loadLocalQuestions uses it to find missing questions, and
     * fetchMeanStatus sends it later.
     */
    private ArrayList<String> idList;

    public SubjectiveQuestionInteractorImpl2(Context context, ResultCallback<BaseResultEntity> callback) {

        this.context = context;
        this.callback = callback;
    }

    @Override
    public void sendValue(String model, String cardData) {

        // Sends the fixed first argument "1" together with the card data as JSON. Only a non-null
        // body with a success code reaches the callback, under code 4; a failure code, an empty
        // body or a transport failure produces no callback at all.
        RequestHdMkAdEntity entity = new RequestHdMkAdEntity("1", cardData);
        ExamApiClient.getInstance(context).getAdData(JsonUtils.toJson(entity)).enqueue(new Callback<BaseResultEntity<QuestionAdEntity>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<QuestionAdEntity>> call, Response<BaseResultEntity<QuestionAdEntity>> response) {
                BaseResultEntity<QuestionAdEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        callback.onSuccess(4, result);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultEntity<QuestionAdEntity>> call, Throwable t) {

            }
        });
    }

    /**
     * Takes the newly fetched questions (or null when everything was cached) and adds them to the
     * pool. It then builds the result in questionIds order rather than pool order.
     */
    private void deliverQuestions(ArrayList<SubjectiveQuestionEntity> result) {

        if (result != null) {
            questions.addAll(result);
        }
        ArrayList<SubjectiveQuestionEntity> resultList = new ArrayList<>();
        // For example, with questionIds [A(isCol "1"), B(isCol "0"), C] and a pool holding B and
        // A, the result is [A marked collected, B not collected]. C is dropped because no pool
        // entry matches it.
        for (int i = 0; i < questionIds.size(); i++) {

            SubjectiveQuestionIdEntity questionIdEntity = questionIds.get(i);
            String isCol = questionIdEntity.getIsCol();
            String id = questionIdEntity.getId();

            for (int j = 0; j < questions.size(); j++) {
                SubjectiveQuestionEntity questionEntity = questions.get(j);
                if (TextUtils.equals(id, questionEntity.getId())) {
                    if (TextUtils.equals(isCol, "1")) {
                        questionEntity.setCollection(true);
                    } else {
                        questionEntity.setCollection(false);
                    }
                    resultList.add(questionEntity);
                    // Only the first pool entry with a matching id is taken, so a duplicate of the
                    // same id later in the pool is ignored.
                    break;
                }
            }
        }
        // The wrapper is new and only its data is set, so the receiver gets the list under code 0
        // without the server's result code or message.
        BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> entity = new BaseResultEntity<>();
        entity.setData(resultList);
        callback.onSuccess(0, entity);

        // Requested only after the list has been delivered, so the status reply under code 3
        // follows the code 0 list.
        fetchMeanStatus();
    }

    /**
     * Splits the requested ids into cached and missing ones. For example, with ids [A, B, C] and
     * cached rows for A and C, the pool becomes [A, C] and fetchQuestions is called with [B].
     */
    private void loadLocalQuestions(ArrayList<String> idList) {
        List<DBSubjectiveQuestionEntity> localQuestions = SubjectiveQuestionDao.findByIds(idList);
        if (localQuestions != null && localQuestions.size() > 0) {
            // The pool is replaced by the cached rows only when at least one row exists. Each
            // row's stored JSON is parsed back into a question entity.
            questions.clear();
            for (int i = 0; i < localQuestions.size(); i++) {
                DBSubjectiveQuestionEntity dbSubjectiveQuestionEntity = localQuestions.get(i);
                SubjectiveQuestionEntity resultEntity = JsonUtils.fromJson(dbSubjectiveQuestionEntity.getDataJson(), SubjectiveQuestionEntity.class);
                questions.add(resultEntity);
            }
            // Works on a copy because the argument is usually the idList field, which
            // fetchMeanStatus later sends in full.
            ArrayList<String> temp = new ArrayList<>(idList);
            Iterator it = temp.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                for (int i = 0; i < questions.size(); i++) {
                    if (TextUtils.equals(id, questions.get(i).getId())) {
                        it.remove();
                        break;
                    }
                }
            }
            if (temp.size() == 0) {  //本地存在所有的试题
                // Null tells fetchQuestions to skip the network and deliver straight from the
                // pool.
                fetchQuestions(null);
            } else {  //本地存在部分试题，使用差异列表从网络获取试题
                fetchQuestions(temp);
            }
        } else {
            // With no cached rows at all, every requested id goes to the network.
            fetchQuestions(idList);
        }
    }

    /**
     * A null list delivers at once. Otherwise the listed ids are requested, and each returned
     * question is stored locally before the fetched list goes to deliverQuestions.
     */
    private void fetchQuestions(ArrayList<String> idList) {
        if (idList == null) {
            deliverQuestions(null);
        } else {
            RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
            entity.setId(idList);
            ExamApiClient.getInstance(context).fetchSubjectiveQuestionsById(entity).enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>() {
                @Override
                public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> response) {
                    BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> result = response.body();
                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            ArrayList<SubjectiveQuestionEntity> resultEntity = result.getData();
                            // A null or empty payload skips the local save but is still delivered,
                            // so the caller gets whatever the pool already matches.
                            if (resultEntity != null && resultEntity.size() > 0) {
                                for (int i = 0; i < resultEntity.size(); i++) {
                                    DBSubjectiveQuestionEntity dbSubjectiveQuestionEntity = new DBSubjectiveQuestionEntity();
                                    dbSubjectiveQuestionEntity.setId(resultEntity.get(i).getId());
                                    dbSubjectiveQuestionEntity.setDataJson(JsonUtils.toJson(resultEntity.get(i)));
                                    // Each question is stored as a row holding its id and its full
                                    // JSON, which is what loadLocalQuestions parses on later
                                    // loads.
                                    dbSubjectiveQuestionEntity.save();
                                }
                            }
                            deliverQuestions(resultEntity);
                        } else {
                            // A failure code forwards the server message. A null body falls
                            // through with no callback.
                            callback.onError(result.getResultMsg());
                        }
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Throwable t) {
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    @Override
    public void sendPair(String model, String json) {

        // The JSON argument is parsed into the collection request. The reply is a plain list of
        // question ids.
        RequestCollectionEntity entity = JsonUtils.fromJson(json, RequestCollectionEntity.class);
        ExamApiClient.getInstance(context).getCollectionQuestionIds(entity).enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                BaseResultEntity<ArrayList<String>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<String> resultEntity = result.getData();
                        if (resultEntity != null && resultEntity.size() > 0) {
                            idList = resultEntity;
                            questionIds = new ArrayList<>();
                            for (int i = 0; i < idList.size(); i++) {
                                SubjectiveQuestionIdEntity subjectiveQuestionIdEntity = new SubjectiveQuestionIdEntity();
                                subjectiveQuestionIdEntity.setId(idList.get(i));
                                // Every id from this request is marked collected with isCol "1",
                                // so each delivered question shows as collected.
                                subjectiveQuestionIdEntity.setIsCol("1");
                                questionIds.add(subjectiveQuestionIdEntity);
                            }
                            loadLocalQuestions(idList);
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
            public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void loadNoteQuestions(String model, String requestBody) {

        // The request body is sent unchanged. Each returned note supplies one question id and its
        // own collection flag.
        ExamApiClient.getInstance(context).loadNotesData(requestBody).enqueue(new Callback<BaseResultEntity<ArrayList<NotesRequestEntity>>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Response<BaseResultEntity<ArrayList<NotesRequestEntity>>> response) {
                BaseResultEntity<ArrayList<NotesRequestEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<NotesRequestEntity> data = result.getData();
                        if (data != null && data.size() > 0) {
                            questionIds = new ArrayList<>();
                            idList = new ArrayList<>();
                            // Notes keep their reply order, and that order becomes the display
                            // order in deliverQuestions.
                            for (NotesRequestEntity entity : data) {
                                SubjectiveQuestionIdEntity questionIdEntity = new SubjectiveQuestionIdEntity();
                                questionIdEntity.setId(entity.getTId());
                                questionIdEntity.setIsCol(entity.getISCOL());
                                questionIds.add(questionIdEntity);
                                idList.add(entity.getTId());
                            }
                            loadLocalQuestions(idList);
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
            public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    @Override
    public void loadSingleQuestion(String model, String json) {

        // Needs no network call for ids: the JSON gives one id entity whose isCol decides the
        // collection flag, and it then follows the same cache-then-network path.
        SubjectiveQuestionIdEntity entity = JsonUtils.fromJson(json, SubjectiveQuestionIdEntity.class);
        questionIds = new ArrayList<>();
        questionIds.add(entity);
        idList = new ArrayList<>();
        idList.add(entity.getId());
        loadLocalQuestions(idList);
    }

    @Override
    public void submitSubjective(String model, String cardType, RequestSubjectiveSubmitEntity entity) {

        retrofit2.Call<BaseResultEntity<SubjectiveQuestionEntity>> call;
        // The card type picks the endpoint: "CARD_MULTIPLE" and "HD_MK" each have their own, and
        // any other value, including null, uses the default submit endpoint.
        if (TextUtils.equals(cardType, "CARD_MULTIPLE")) {
            call = ExamApiClient.getInstance(context).submitSubjectiveVip2023(JsonUtils.toJson(entity));
        }else if (TextUtils.equals(cardType, "HD_MK")) {
            call = ExamApiClient.getInstance(context).submitSubjectiveHdMk2023(JsonUtils.toJson(entity));
        } else {
            call = ExamApiClient.getInstance(context).submitSubjective2023(JsonUtils.toJson(entity));
        }
        call.enqueue(new Callback<BaseResultEntity<SubjectiveQuestionEntity>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<SubjectiveQuestionEntity>> call, Response<BaseResultEntity<SubjectiveQuestionEntity>> response) {
                BaseResultEntity<SubjectiveQuestionEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // The full reply goes to the callback under code 2. A failure code, an
                        // empty body or a transport failure each report the same fixed message.
                        callback.onSuccess(2, result);
                    } else {
                        callback.onError("提交失败，请稍后重试");
                    }
                } else {
                    callback.onError("提交失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultEntity<SubjectiveQuestionEntity>> call, Throwable t) {
                callback.onError("提交失败，请稍后重试");
            }
        });
    }

    /**
     * Asks for status data for whatever idList holds when this runs, and reports it under code 3.
     * A failure code or a transport failure reports the fixed message, and a null body gives no
     * callback.
     */
    private void fetchMeanStatus() {
        RequestMeanStatusEntity meanStatusEntity = new RequestMeanStatusEntity();
        meanStatusEntity.setIdList(idList);
        ExamApiClient.getInstance(context).getMeansStatus(JsonUtils.toJson(meanStatusEntity)).enqueue(new Callback<BaseResultEntity<ArrayList<MeansStatusEntity>>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<MeansStatusEntity>>> call, Response<BaseResultEntity<ArrayList<MeansStatusEntity>>> response) {
                BaseResultEntity<ArrayList<MeansStatusEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        callback.onSuccess(3, result);
                    } else {
                        callback.onError("提交失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<MeansStatusEntity>>> call, Throwable t) {
                callback.onError("提交失败，请稍后重试");
            }
        });
    }

    @Override
    public void loadTaskCardQuestions(String model, VipSubjectiveQuestionEntry entry) {

        // The entry is sent as JSON. The reply's id entities are used directly as questionIds, so
        // their isCol values decide the collection flags.
        ExamApiClient.getInstance(context).getTaskCardSubmitTestPaper(JsonUtils.toJson(entry)).enqueue(new
                                                                                                                 Callback<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>() {

                                                                                                                     @Override
                                                                                                                     public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> response) {

                                                                                                                         BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>> result = response.body();
                                                                                                                         if (result != null) {
                                                                                                                             if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                                                                                                                 questionIds = result.getData();
                                                                                                                                 if (questionIds != null && questionIds.size() > 0) {
                                                                                                                                     // idList is rebuilt in the same order as questionIds
                                                                                                                                     // so the cache lookup and the status request cover
                                                                                                                                     // exactly the returned ids.
                                                                                                                                     idList = new ArrayList<>();
                                                                                                                                     for (int i = 0; i < questionIds.size(); i++) {
                                                                                                                                         idList.add(questionIds.get(i).getId());
                                                                                                                                     }
                                                                                                                                     loadLocalQuestions(idList);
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
                                                                                                                     public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Throwable t) {
                                                                                                                         callback.onError(context.getResources().getString(R.string.internet_code));
                                                                                                                     }
                                                                                                                 });
    }

    @Override
    public void setFlag(String enterLog, boolean isVipVideoLesson, String chapterName) {

        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        // The chapter name is sent as the request uuid. The VIP flag chooses between the two
        // answer-report endpoints.
        entity.setUuid(chapterName);

        retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call;
        if (isVipVideoLesson) {
            call = ExamApiClient.getInstance(context).fetchVipSubjectiveAnswerReports(entity);
        } else {
            call = ExamApiClient.getInstance(context).fetchSubjectiveAnswerReports(entity);
        }

        call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>() {

            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> response) {

                BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // The reports go to the callback under code 1 before any status request,
                        // and with null data nothing further happens.
                        callback.onSuccess(1, result);
                        if (result.getData() == null) {
                            return;
                        }
                        // Only idList changes here. The pool and questionIds stay as they are, and
                        // the ids of the reports feed the status request under code 3.
                        idList = new ArrayList<>();
                        for (int i = 0; i < result.getData().size(); i++) {
                            idList.add(result.getData().get(i).getId());
                        }
                        fetchMeanStatus();
                    } else {
                        callback.onError(result.getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    //根据分类id获取要刷新的题目
    @Override
    public void loadFilteredQuestions(String tag, String model, String qType, String year, String exam, String chapter, String volumeId) {

        // The model decides which filter fields are set. "NBZT" sets type and year, "ZTSS_ZT" also
        // adds law, "ZTSS_MNT" sets type and chapter, "ZTSS_ZX" adds law to that, and "HD_MK" sets
        // type and volume id. Any other model sends the request with no filter fields.
        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        if (TextUtils.equals(model, "NBZT")) {
            entity.setQtype(qType);
            entity.setYear(year);
        } else if (TextUtils.equals(model, "ZTSS_ZT")) {
            entity.setQtype(qType);
            entity.setYear(year);
            entity.setLaw(exam);
        } else if (TextUtils.equals(model, "ZTSS_MNT")) {
            entity.setQtype(qType);
            entity.setChapter(chapter);
        } else if (TextUtils.equals(model, "ZTSS_ZX")) {
            entity.setQtype(qType);
            entity.setChapter(chapter);
            entity.setLaw(exam);
        } else if (TextUtils.equals(model, "HD_MK")) {
            entity.setQtype(qType);
            entity.setVolumeId(volumeId);
        }

        ExamApiClient.getInstance(context).fetchSubjectiveQuestionIds(entity).enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> response) {

                BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // The returned id entities become questionIds directly, and an empty or
                        // null list is reported with the server message instead of loading.
                        questionIds = result.getData();
                        if (questionIds != null && questionIds.size() > 0) {
                            idList = new ArrayList<>();
                            for (int i = 0; i < questionIds.size(); i++) {
                                idList.add(questionIds.get(i).getId());
                            }
                            loadLocalQuestions(idList);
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
            public void onFailure(retrofit2.Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Throwable t) {
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }
}
