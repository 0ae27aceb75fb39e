/*
 * Loads lists of objective exam questions and reports them through a ResultCallback. Each public
 * load method first settles an ordered list of ObjectiveQuestionIdEntity items and stores it in
 * questionEntities, with the matching ids in questionIds. That list comes from a server id call,
 * from the collection or notes endpoints, or from a JSON string. loadQuestionsWithCache then reads
 * what it can from the local database through ObjectiveQuestionDao and asks the server only for
 * the ids it lacks. deliverQuestions rebuilds the list in id order, setting each item's collection
 * flag and, optionally, its user answer. Pending Retrofit calls are kept in calls so clearAll can
 * cancel them, and deleteCtbQuestion is the one method outside this pipeline.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.ObjectiveQuestionDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.NotesRequestEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveNbztQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveVipNbztQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestCtbQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestDeleteCtbEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveNbztEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveQuestionDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveZtssEntity;
import com.pelrolio.judicature.exam.entity.TaskCardObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listener.ObjectiveQuestionInteractor;
import callback.ResultCallback;
import views.ObjectiveQuestionView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance holds the ids, entities and cached rows of its most recent load in fields, so every
 * load method overwrites the state that the shared cache and delivery steps read.
 */
public class ObjectiveQuestionInteractorImpl implements ObjectiveQuestionInteractor {

    /**
     * Ids of the current load, in the order the questions must be delivered;
     * loadQuestionsWithCache copies this list to find which ids the database lacks.
     */
    private ArrayList<String> questionIds;
    /**
     * Per-question metadata for the current load: id, collected flag and user answer. Its order is
     * the delivery order, and an id with no row in cachedQuestions is dropped from the result.
     */
    private ArrayList<ObjectiveQuestionIdEntity> questionEntities;
    /**
     * Question rows available to the current load: database rows found by loadQuestionsWithCache
     * plus rows fetched from the server, merged in deliverQuestions.
     */
    private ArrayList<DBObjectiveQuestionEntity> cachedQuestions = new ArrayList<>();
    private Context context;
    /**
     * Set only by submitQuestionIds and not reset anywhere in this class, so once true, every
     * later delivery on this instance also copies user answers from questionEntities.
     */
    private boolean withUserAnswers = false;

    /**
     * pending calls, keyed by the call's hash code.
     */
    private SparseArray<Call> calls = new SparseArray<>();
    private ResultCallback<BaseResultEntity> callback = null;
    private ObjectiveQuestionView view;

    /**
     * Nothing is loaded here; the context later supplies the ExamApiClient instance and the error
     * strings for each call.
     */
    public ObjectiveQuestionInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, ObjectiveQuestionView view) {
        this.context = context;
        this.callback = callback;
        this.view = view;
    }

    /**
     * fetch the objective question details from the server.
     * @param questionIds1 the question ids, or null when everything is cached.
     */
    private void fetchQuestionDetails(ArrayList<String> questionIds1) {
        // A null list means loadQuestionsWithCache found every id locally, so the result is built
        // from cachedQuestions without a request.
        if (questionIds1 == null) {
            deliverQuestions(null);
        } else {
            RequestObjectiveQuestionDetailEntity requestEntity = new RequestObjectiveQuestionDetailEntity();
            requestEntity.setIds(questionIds1);
            Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> questionCall =
                    ExamApiClient.getInstance(context).fetchObjectiveQuestionsById(requestEntity);
            // The call's hash code keys it in calls so clearAll can cancel it; the same id removes
            // it once a response or failure arrives.
            final int callId = questionCall.hashCode();
            calls.put(callId, questionCall);
            questionCall.enqueue(new Callback<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call,
                                       Response<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> response) {
                    // Removed first, so every outcome, errors included, leaves calls without this
                    // finished request.
                    calls.remove(callId);
                    // Retrofit gives a null body for non-2xx HTTP statuses, which falls through to
                    // the generic error message below.
                    BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>> baseResultEntity = response.body();
                    if (baseResultEntity != null) {
                        if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                            final ArrayList<DBObjectiveQuestionEntity> data = baseResultEntity.getData();
                            if (data != null) {
                                // Rows are saved to the database on a separate thread so a later
                                // loadQuestionsWithCache can find them locally; delivery below
                                // does not wait for these saves to finish.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < data.size(); i ++) {
                                            DBObjectiveQuestionEntity entity = data.get(i);
                                            entity.save();
                                        }
                                    }
                                }).start();

                                // Skipped once clearAll has canceled the call, so a canceled load
                                // reports nothing even though the saves above still run.
                                if (!call.isCanceled()) {
                                    deliverQuestions(data);
                                }

                            } else {
                                // A success code with no data is reported as an error with the
                                // generic message.
                                callback.onError(context.getResources().getString(R.string.common_error_msg));
                            }
                        } else {
                            callback.onError(baseResultEntity.getResultMsg());
                        }
                    } else {
                        callback.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call, Throwable t) {
                    calls.remove(callId);
                    // clearAll cancels through call.cancel(), and Retrofit reports that here;
                    // returning keeps a deliberate cancel from showing up as a network error.
                    if (call.isCanceled()) {
                        new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                        return;
                    }
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    /**
     * deliver the list.
     * @param data 服务器返回的数据，或者为null
     */
    private void deliverQuestions(ArrayList<DBObjectiveQuestionEntity> data) {
        // Appends server rows to those already in cachedQuestions, then walks questionEntities in
        // order and takes the first cached row with the same id. Example: entities A, B, C with B
        // in the database and A, C from the server give cachedQuestions B, A, C and a delivered
        // list A, B, C. An id found in neither place is left out, so the result can be shorter
        // than the request.
        if (data != null) {
            cachedQuestions.addAll(data);
        }

        // A new list on each delivery, separate from cachedQuestions, though its items are the
        // same row objects that the flags below mutate.
        ArrayList<DBObjectiveQuestionEntity> deliverQuestions = new ArrayList<>();
        for (int i = 0; i < questionEntities.size(); i ++) {
            ObjectiveQuestionIdEntity entity = questionEntities.get(i);
            String isCollected = entity.getIsCollected();
            String entityId = entity.getQuestionId();
            for (int j = 0; j < cachedQuestions.size(); j ++) {
                DBObjectiveQuestionEntity question = cachedQuestions.get(j);
                // TextUtils.equals treats two nulls as equal, so an entity and a row that both
                // lack an id would match.
                if (TextUtils.equals(entityId, question.getId())) {
                    // Only the exact lowercase string "true" marks a question collected; null,
                    // "false" or "TRUE" all clear the flag, overwriting whatever the cached row
                    // held.
                    if (TextUtils.equals(isCollected, "true")) {
                        question.setCollection(true);
                    } else {
                        question.setCollection(false);
                    }

                    // Answers come from questionEntities as the caller supplied them; when the
                    // flag is off, the row keeps any answer it already had.
                    if (withUserAnswers) {
                        question.setUserAnswer(entity.getUserAnswer());
                    }

                    deliverQuestions.add(question);
                    // Only the first row with this id is used, so duplicate rows in
                    // cachedQuestions give one item, while a repeated id in questionEntities
                    // yields the same row once per occurrence.
                    break;
                }
            }
        }

        // The wrapper is created here; no result code or message is set on it before it goes to
        // the callback.
        BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>> result = new BaseResultEntity<>();
        result.setData(deliverQuestions);
        // Code 0 reports a question list; deleteCtbQuestion reports a finished delete with code 4.
        callback.onSuccess(0, result);
    }

    /**
     * Loads the questions from the local cache and fetches the missing ones from the server.
     */
    private void loadQuestionsWithCache(ArrayList<String> questionIds1) {
        // Decides what must be fetched: database hits replace cachedQuestions, and each id with a
        // matching row is removed from a copy of questionIds. Example: ids A, B, C with rows for A
        // and C leave B, so only B is requested. Rows for all three leave the copy empty, and the
        // result comes from the database alone.
        List<DBObjectiveQuestionEntity> questions = ObjectiveQuestionDao.findByIds(questionIds1);

        /**
         * cached questions
         */
        if (questions.size() > 0) {
            // Clearing drops rows of a previous load so they don't mix with this one's database
            // hits.
            cachedQuestions.clear();
            cachedQuestions.addAll(questions);
            // A copy is filtered so questionIds keeps the full ordered list for delivery; every
            // caller passes this field itself, so the parameter and the field hold the same ids.
            ArrayList<String> discourseIds = new ArrayList<>(this.questionIds);
            Iterator<String> it = discourseIds.iterator();
            while (it.hasNext()) {
                String idString = it.next();
                for (int j = 0; j < cachedQuestions.size(); j ++) {
                    DBObjectiveQuestionEntity entity = cachedQuestions.get(j);
                    if (TextUtils.equals(idString, entity.getId())) {
                        // Iterator.remove is used because removing from the list inside a for-each
                        // over it would throw ConcurrentModificationException.
                        it.remove();
                        break;
                    }
                }
            }

            if (discourseIds.size() == 0) {
                // Null is the signal for "nothing to fetch", not an empty list.
                fetchQuestionDetails(null);
            } else {
                fetchQuestionDetails(discourseIds);
            }
        } else {
            // With no database hits, the full id list is requested and cachedQuestions is not
            // cleared, so server rows join whatever it already holds; deliverQuestions still
            // returns only rows whose ids are in the current questionEntities.
            fetchQuestionDetails(questionIds1);
        }
    }

    /**
     * cancels all of the pending calls.
     */
    @Override
    public void clearAll() {
        // Cancels each stored call; Retrofit then reports it to onFailure, where the canceled
        // check returns without any callback.
        for (int i = 0; i < calls.size(); i ++) {
            Call call = calls.valueAt(i);
            call.cancel();
        }
        // Cleared after the loop, because removing entries during it would shift the indexes that
        // valueAt walks.
        calls.clear();
    }

    @Override
    public void loadCollectedQuestions(String baseUrl, String requestBody) {
        // The requestBody JSON is parsed into the request entity sent to the collection id
        // endpoint.
        RequestCollectionEntity collectionEntity = JsonUtils.fromJson(requestBody, RequestCollectionEntity.class);
        Call<BaseResultEntity<ArrayList<String>>> questionIdsCall = ExamApiClient.getInstance(context).getCollectionQuestionIds(collectionEntity);
        final int callId = questionIdsCall.hashCode();
        calls.put(callId, questionIdsCall);
        questionIdsCall.enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                calls.remove(callId);
                BaseResultEntity<ArrayList<String>> result = response.body();

                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<String> data = result.getData();
                        // An empty id list is reported as onError with the server's message rather
                        // than as an empty success.
                        if (data != null && data.size() > 0) {
                            // The server list becomes questionIds directly, and the entity list
                            // below follows it in the same order.
                            questionIds = data;
                            questionEntities = new ArrayList<>();
                            for (int i = 0; i < questionIds.size(); i ++) {
                                ObjectiveQuestionIdEntity questionIdEntity = new ObjectiveQuestionIdEntity();
                                questionIdEntity.setQuestionId(questionIds.get(i));
                                // Every id from this endpoint is marked collected, so
                                // deliverQuestions sets the collection flag on each row.
                                questionIdEntity.setIsCollected("true");
                                questionEntities.add(questionIdEntity);
                            }
                            loadQuestionsWithCache(questionIds);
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
                calls.remove(callId);
                if (call.isCanceled()) {
                    new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                    return;
                }
                callback.onError(context.getString(R.string.net_error));
            }
        });

        // 获取收藏数据的ID
        // 根据ID，从缓存中提取题目
        // 网络加载
        // 显示
    }

    @Override
    public void loadNotesQuestions(String baseUrl, String requestBody) {
        // The raw requestBody string is sent as is. This call is not put in calls, so clearAll
        // leaves it running and its callbacks can still fire afterwards.
        Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> callCall = ExamApiClient.getInstance(context).loadNotesData(requestBody);
        callCall.enqueue(new Callback<BaseResultEntity<ArrayList<NotesRequestEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Response<BaseResultEntity<ArrayList<NotesRequestEntity>>> response) {
                BaseResultEntity<ArrayList<NotesRequestEntity>> result = response.body();

                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<NotesRequestEntity> data = result.getData();
                        if (data != null && data.size() > 0) {
                            ArrayList<String> s = new ArrayList<>();
                            // Each note contributes its getTId value as a question id; notes
                            // sharing a question repeat that id, and deliverQuestions then returns
                            // that question once per note.
                            for (NotesRequestEntity entity : data) {
                                s.add(entity.getTId());
                            }
                            questionIds = s;
                            questionEntities = new ArrayList<>();
                            for (int i = 0; i < questionIds.size(); i ++) {
                                ObjectiveQuestionIdEntity questionIdEntity = new ObjectiveQuestionIdEntity();
                                questionIdEntity.setQuestionId(questionIds.get(i));
                                // Questions reached through notes are marked collected as well,
                                // the same as those from the collection endpoint.
                                questionIdEntity.setIsCollected("true");
                                questionEntities.add(questionIdEntity);
                            }
                            loadQuestionsWithCache(questionIds);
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

        // 获取笔记数据
        // 提取ID
        // 获取题目详情数据
    }

    @Override
    public void loadQuestionFromJson(String baseUrl, String requestBody) {
        // A single question described by the requestBody JSON is loaded; its isCollected value,
        // and its user answer when withUserAnswers is on, come from that JSON.
        ObjectiveQuestionIdEntity questionIdEntity = JsonUtils.fromJson(requestBody, ObjectiveQuestionIdEntity.class);
        questionEntities = new ArrayList<>();
        questionEntities.add(questionIdEntity);
        questionIds = new ArrayList<>();
        questionIds.add(questionIdEntity.getQuestionId());
        // No id request is made; loading goes straight to the cache step, which may still fetch
        // the details from the server.
        loadQuestionsWithCache(questionIds);
    }

    @Override
    public void submitQuestionIds(String baseUrl, ArrayList<ObjectiveQuestionIdEntity> questionIdEntities) {
        // Set before the list check, so even a null or empty list turns on user answers for every
        // later load.
        withUserAnswers = true;
        // The caller's list is kept by reference, and deliverQuestions later reads its collected
        // flags and user answers.
        questionEntities = questionIdEntities;
        if (questionIdEntities != null && questionIdEntities.size() > 0) {
            questionIds = new ArrayList<>();
            for (int i = 0; i < questionEntities.size(); i ++) {
                questionIds.add(questionEntities.get(i).getQuestionId());
            }
            loadQuestionsWithCache(questionIds);
        } else {
            callback.onError("解析数据异常");
        }
    }

    @Override
    public void loadVipNbztQuestions(String baseUrl, boolean flag, String exerciseId, String requestBody) {
        // When flag is true, the ids come from the requestBody JSON without a network request;
        // otherwise the server is asked by exerciseId.
        if (flag) {
            ArrayList<ObjectiveQuestionIdEntity> data =
                    JsonUtils.<ObjectiveVipNbztQuestionIdEntity>fromJson(requestBody, ObjectiveVipNbztQuestionIdEntity.class).getQuestions();
            questionEntities = data;
            if (questionEntities != null && questionEntities.size() > 0) {
                questionIds = new ArrayList<>();
                for (int i = 0; i < questionEntities.size(); i ++) {
                    questionIds.add(questionEntities.get(i).getQuestionId());
                }
                loadQuestionsWithCache(questionIds);
            } else {
                callback.onError("解析历史数据错误");
            }
        } else {
            Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> questionIdsCall =
                    ExamApiClient.getInstance(context).getMockKgVipIds(exerciseId);
            final int callId = questionIdsCall.hashCode();
            calls.put(callId, questionIdsCall);
            questionIdsCall.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                    calls.remove(callId);
                    BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();

                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            questionEntities = result.getData();
                            if (questionEntities != null && questionEntities.size() > 0) {
                                questionIds = new ArrayList<>();
                                for (int i = 0; i < questionEntities.size(); i ++) {
                                    // This endpoint's entities carry the question id in getId, so
                                    // it is copied into questionId, which the cache lookup and
                                    // deliverQuestions match on.
                                    questionEntities.get(i).setQuestionId(questionEntities.get(i).getId());
                                    questionIds.add(questionEntities.get(i).getQuestionId());
                                }
                                loadQuestionsWithCache(questionIds);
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
                public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                    calls.remove(callId);
                    if (call.isCanceled()) {
                        new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                        return;
                    }
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    @Override
    public void loadTaskCardQuestions(String baseUrl, boolean flag, String exerciseId, String requestBody) {
        // Same split as loadVipNbztQuestions, with TaskCardObjectiveQuestionIdEntity as the shape
        // of both the local JSON and the server payload; here questionId is read as delivered,
        // with no copy from getId.
        if (flag) {
            ArrayList<ObjectiveQuestionIdEntity> data =
                    JsonUtils.<TaskCardObjectiveQuestionIdEntity>fromJson(requestBody, TaskCardObjectiveQuestionIdEntity.class).getQuestions();
            questionEntities = data;
            if (questionEntities != null && questionEntities.size() > 0) {
                questionIds = new ArrayList<>();
                for (int i = 0; i < questionEntities.size(); i ++) {
                    questionIds.add(questionEntities.get(i).getQuestionId());
                }
                loadQuestionsWithCache(questionIds);
            } else {
                callback.onError("解析历史数据错误");
            }
        } else {
            Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> questionIdsCall =
                    ExamApiClient.getInstance(context).getTaskCardIds(exerciseId);
            final int callId = questionIdsCall.hashCode();
            calls.put(callId, questionIdsCall);
            questionIdsCall.enqueue(new Callback<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> call, Response<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> response) {
                    calls.remove(callId);
                    BaseResultEntity<TaskCardObjectiveQuestionIdEntity> result = response.body();

                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            TaskCardObjectiveQuestionIdEntity taskCardEntity = result.getData();
                            if (taskCardEntity != null) {
                                // The id list is nested inside the task card object, one level
                                // deeper than in the flat-list endpoints.
                                questionEntities = taskCardEntity.getQuestions();
                                if (questionEntities != null && questionEntities.size() > 0) {
                                    questionIds = new ArrayList<>();
                                    for (int i = 0; i < questionEntities.size(); i ++) {
                                        questionIds.add(questionEntities.get(i).getQuestionId());
                                    }
                                    loadQuestionsWithCache(questionIds);
                                } else {
                                    callback.onError(result.getResultMsg());
                                }
                            }
                        } else {
                            callback.onError(result.getResultMsg());
                        }
                    } else {
                        callback.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> call, Throwable t) {
                    calls.remove(callId);
                    if (call.isCanceled()) {
                        new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                        return;
                    }
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    @Override
    public void loadNbztQuestions(String baseUrl, String exerciseId, String year) {
        // Always asks the server: the ids for the exercise and year are fetched and then passed
        // through the cache step.
        RequestObjectiveNbztEntity requestEntity = new RequestObjectiveNbztEntity();
        requestEntity.setExerciseId(exerciseId);
        requestEntity.setYear(year);

        Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> questionIdEntityCall =
                ExamApiClient.getInstance(context).fetchObjectiveNbztQuestionIds(requestEntity);
        final int callId = questionIdEntityCall.hashCode();
        calls.put(callId, questionIdEntityCall);
        questionIdEntityCall.enqueue(new Callback<BaseResultEntity<ObjectiveNbztQuestionIdEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Response<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> response) {
                calls.remove(callId);
                BaseResultEntity<ObjectiveNbztQuestionIdEntity> result = response.body();

                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ObjectiveNbztQuestionIdEntity questionIdEntity = result.getData();
                        // A null data object is handled like an empty list and leads to onError
                        // with the server's message.
                        questionEntities = questionIdEntity != null ? questionIdEntity.getQuestions() : null;
                        if (questionEntities != null && questionEntities.size() > 0) {
                            questionIds = new ArrayList<>();
                            for (int i = 0; i < questionEntities.size(); i ++) {
                                questionIds.add(questionEntities.get(i).getQuestionId());
                            }
                            loadQuestionsWithCache(questionIds);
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
            public void onFailure(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Throwable t) {
                calls.remove(callId);
                if (call.isCanceled()) {
                    new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                    return;
                }
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    @Override
    public void loadNbztQuestionSet(String baseUrl, boolean flag, String margin, String pair) {
        // When flag is true, pair is parsed as ObjectiveNbztQuestionIdEntity JSON; otherwise
        // margin is sent to getObjectiveZjmcQuestionIds, whose reply has the same shape as in
        // loadNbztQuestions.
        if (flag) {
            ArrayList<ObjectiveQuestionIdEntity> data =
                    JsonUtils.<ObjectiveNbztQuestionIdEntity>fromJson(pair, ObjectiveNbztQuestionIdEntity.class).getQuestions();
            questionEntities = data;
            if (questionEntities != null && questionEntities.size() > 0) {
                questionIds = new ArrayList<>();
                for (int i = 0; i < questionEntities.size(); i ++) {
                    questionIds.add(questionEntities.get(i).getQuestionId());
                }
                loadQuestionsWithCache(questionIds);
            } else {
                callback.onError("解析历史数据错误");
            }
        } else {
            Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> questionIdEntityCall =
                    ExamApiClient.getInstance(context).getObjectiveZjmcQuestionIds(margin);
            final int callId = questionIdEntityCall.hashCode();
            calls.put(callId, questionIdEntityCall);
            questionIdEntityCall.enqueue(new Callback<BaseResultEntity<ObjectiveNbztQuestionIdEntity>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Response<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> response) {
                    calls.remove(callId);
                    BaseResultEntity<ObjectiveNbztQuestionIdEntity> result = response.body();

                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            ObjectiveNbztQuestionIdEntity questionIdEntity = result.getData();
                            questionEntities = questionIdEntity != null ? questionIdEntity.getQuestions() : null;
                            if (questionEntities != null && questionEntities.size() > 0) {
                                questionIds = new ArrayList<>();
                                for (int i = 0; i < questionEntities.size(); i ++) {
                                    questionIds.add(questionEntities.get(i).getQuestionId());
                                }
                                loadQuestionsWithCache(questionIds);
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
                public void onFailure(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Throwable t) {
                    calls.remove(callId);
                    if (call.isCanceled()) {
                        new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                        return;
                    }
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    @Override
    public void loadCtbQuestions(String baseUrl, String margin) {
        // margin is sent as the chapter id, and the reply is a flat list of id entities that
        // already carry questionId.
        RequestCtbQuestionEntity requestEntity = new RequestCtbQuestionEntity();
        requestEntity.setChapterId(margin);

        Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> ctbIdsCall =
                ExamApiClient.getInstance(context).getCtbIds(requestEntity);
        final int callId = ctbIdsCall.hashCode();
        calls.put(callId, ctbIdsCall);
        ctbIdsCall.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                calls.remove(callId);
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();

                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<ObjectiveQuestionIdEntity> data = result.getData();
                        questionEntities = data;
                        if (questionEntities != null && questionEntities.size() > 0) {
                            questionIds = new ArrayList<>();
                            for (int i = 0; i < questionEntities.size(); i ++) {
                                questionIds.add(questionEntities.get(i).getQuestionId());
                            }
                            loadQuestionsWithCache(questionIds);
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
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                calls.remove(callId);
                if (call.isCanceled()) {
                    new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                    return;
                }
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    @Override
    public void deleteCtbQuestion(String baseUrl, String pair) {
        RequestDeleteCtbEntity requestEntity = new RequestDeleteCtbEntity();
        // pair is sent as the id to delete; nothing in the local database, cachedQuestions or
        // questionEntities is changed here.
        requestEntity.setQtId(pair);

        Call<BaseResultEntity<Object>> deleteCall = ExamApiClient.getInstance(context).deleteErrorQuestion(requestEntity);
        final int callId = deleteCall.hashCode();
        calls.put(callId, deleteCall);
        deleteCall.enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                calls.remove(callId);
                BaseResultEntity<Object> baseResultEntity = response.body();

                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // The server's own result entity is passed through, unlike the list
                        // loaders, which build a new one in deliverQuestions.
                        callback.onSuccess(4, baseResultEntity);
                    } else {
                        callback.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                calls.remove(callId);
                if (call.isCanceled()) {
                    new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                    return;
                }
                // Failures here report net_error, while the id loaders and fetchQuestionDetails
                // report internet_code.
                callback.onError(context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void loadZtssQuestions(String pager, String margin, String flag, String sign, String pair) {
        // The four filter values map onto the request as margin to years, flag to qtype, sign to
        // lawId and pair to chapter; the reply is a flat id list handled as in loadCtbQuestions.
        RequestObjectiveZtssEntity requestEntity = new RequestObjectiveZtssEntity();
        requestEntity.setYears(margin);
        requestEntity.setQtype(flag);
        requestEntity.setLawId(sign);
        requestEntity.setChapter(pair);

        Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> questionIdEntityCall =
                ExamApiClient.getInstance(context).fetchObjectiveZtssQuestionIds(requestEntity);
        final int callId = questionIdEntityCall.hashCode();
        calls.put(callId, questionIdEntityCall);
        questionIdEntityCall.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                calls.remove(callId);
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();

                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        questionEntities = result.getData();
                        if (questionEntities != null && questionEntities.size() > 0) {
                            questionIds = new ArrayList<>();
                            for (int i = 0; i < questionEntities.size(); i ++) {
                                questionIds.add(questionEntities.get(i).getQuestionId());
                            }
                            loadQuestionsWithCache(questionIds);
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
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                calls.remove(callId);
                if (call.isCanceled()) {
                    new StringBuilder().append("the call is canceled. --> ").append(call.toString());
                    return;
                }
                callback.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }
}
