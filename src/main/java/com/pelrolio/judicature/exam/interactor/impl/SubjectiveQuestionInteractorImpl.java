/*
 * Loads subjective exam questions from the exam API and a local database cache, and submits
 * answers, reporting results and errors to a ResultCallback. Collection, single-question and
 * filtered loads first obtain question ids and store them in questionIds and
 * subjectiveQuestionIds; loadCachedQuestions then reads cached copies, fetchQuestions requests
 * only the missing ids and saves them, and deliverQuestions returns the merged list in id order
 * with collection flags. Mock, qway, note and answer-card loads instead hand their id entries to
 * loadQuestionsByIds, which passes the server list straight to the callback, while their offline
 * variants parse a JSON history and use no network. Calls stored in pendingCalls stay there until
 * their callback runs, so clearSubjective can cancel them, and a canceled call reports no error.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.db.SubjectiveQuestionDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MockVipEntry;
import com.pelrolio.judicature.exam.entity.NotesRequestEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveZjmcHistoryEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import callback.ResultCallback;
import app.listener.SubjectiveQuestionInteractor;
import view.SubjectiveQuestionView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主观题
 */
public class SubjectiveQuestionInteractorImpl implements SubjectiveQuestionInteractor {

    /**试题类型为模考*/
    public static final String MK_TYPE = "mk";

    /**
     * Type used by qway loads; like any value other than TASKCARD_TYPE, it sends
     * loadQuestionsByIds down the branch that posts qway and id and leaves isOption untouched.
     */
    public static final String MC_TYPE = "mc";

    /**试题类型为答题卡*/
    public static final String TASKCARD_TYPE = "taskcard";

    /**
     * Receives every result and error: code 0 for question lists, 1 for answer reports and 3 for a
     * successful submit, with onError carrying a server message or a string resource.
     */
    private ResultCallback<BaseResultEntity> callback = null;

    /**
     * Used both to obtain the ExamApiClient instance and to read error strings from resources.
     */
    private Context context = null;

    /**
     * Http请求队列
     */
    private SparseArray<Call> pendingCalls = new SparseArray<>();

    /**题目ID*/
    private ArrayList<String> questionIds;

    private SubjectiveQuestionView view;

    /**题目 包含题干和ID*/
    private ArrayList<SubjectiveQuestionEntity> questions = new ArrayList<>();

    /**包含题目ID和是否是收藏题*/
    private ArrayList<SubjectiveQuestionIdEntity> subjectiveQuestionIds;

    /**
     * Results and errors are reported through callback, and context is read, without null checks,
     * so both must be non-null.
     */
    public SubjectiveQuestionInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, SubjectiveQuestionView view) {
        this.context = context;
        this.callback = callback;
        this.view = view;
    }

    /**
     * 从网络获取本地没有的数据
     *
     * @param ids 本地没有的ID
     */
    private void fetchQuestions(final ArrayList<String> ids) {
        // A null list means every requested id was already cached, so the cached set is delivered
        // without any request.
        if (ids == null) {
            deliverQuestions(null);
        } else {
            RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
            entity.setId(ids);
            Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call = ExamApiClient.getInstance(context)
                    .fetchSubjectiveQuestionsById(entity);
            // The hash stays fixed for the call's life, so the same key is used when the callback
            // removes the entry.
            final int callId = call.hashCode();
            pendingCalls.put(callId, call);
            call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>() {

                @Override
                public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Throwable t) {
                    // Removed first so that pendingCalls holds only calls still in flight,
                    // whatever the outcome.
                    pendingCalls.remove(callId);
                    // 取消的请求不报错
                    if (!call.isCanceled()) {
                        callback.onError(context.getResources().getString(R.string.internet_code));
                    }
                }

                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>
                        response) {
                    pendingCalls.remove(callId);
                    BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> entity = response.body();
                    // When the body is null, only the cached questions are delivered.
                    if (entity != null) {
                        if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                            ArrayList<SubjectiveQuestionEntity> result = entity.getData();
                            // When the list is null or empty, only the cached questions are
                            // delivered.
                            if (result != null && result.size() > 0) {
                                // Each fetched question is stored with its id and its full JSON
                                // form, so a later loadCachedQuestions for the same id finds it
                                // through SubjectiveQuestionDao.findByIds and does not request it
                                // again.
                                for (int i = 0; i < result.size(); i++) {
                                    DBSubjectiveQuestionEntity dbEntity = new DBSubjectiveQuestionEntity();
                                    dbEntity.setId(result.get(i).getId());
                                    dbEntity.setDataJson(JsonUtils.toJson(result.get(i)));
                                    dbEntity.save();
                                }
                            }
                            // Merges the fetched list with the cached bodies already in questions;
                            // a null or empty result still delivers whatever was cached.
                            deliverQuestions(result);
                        } else {
                            // A non-success result code ends the load with the server's message,
                            // and the cached questions are not delivered.
                            callback.onError(entity.getResultMsg());
                        }
                    } else {
                        deliverQuestions(null);
                    }
                }
            });
        }
    }

    /**
     * 合并本地和网络缓存的数据
     *
     * @param newQuestions 网络缓存的数据
     */
    private void deliverQuestions(ArrayList<SubjectiveQuestionEntity> newQuestions) {
        // Fetched questions are appended after the cached ones; order in questions does not matter
        // because the output follows subjectiveQuestionIds.
        if (newQuestions != null) {
            questions.addAll(newQuestions);
        }
        // Requires subjectiveQuestionIds to be set. loadCollectionQuestions, loadSingleQuestion and loadFilteredQuestions assign it
        // before loadCachedQuestions runs.
        ArrayList<SubjectiveQuestionEntity> list = new ArrayList<>();
        // Walks the ids in their given order and takes the first body with a matching id; an id
        // with no body is left out. Example: ids [A isCol "1", B isCol "0", C] with bodies [C, A]
        // gives [A collected, C not collected], and B is dropped.
        for (int i = 0; i < subjectiveQuestionIds.size(); i++) {
            SubjectiveQuestionIdEntity idEntity = subjectiveQuestionIds.get(i);
            String isCol = idEntity.getIsCol();
            String id = idEntity.getId();
            for (int j = 0; j < questions.size(); j++) {
                SubjectiveQuestionEntity questionEntity = questions.get(j);
                if (TextUtils.equals(id, questionEntity.getId())) {
                    // Only the exact string "1" marks a collection; "0", null or any other value
                    // sets the flag false, overwriting whatever the cached or fetched body held.
                    if (TextUtils.equals(isCol, "1")) {
                        questionEntity.setCollection(true);
                    } else {
                        questionEntity.setCollection(false);
                    }
                    list.add(questionEntity);
                    break;
                }
            }
        }
        BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> outEntity = new BaseResultEntity<>();
        outEntity.setData(list);
        // Code 0 is reported even when no id matched, in which case the delivered list is empty.
        callback.onSuccess(0, outEntity);
    }

    /**
     * 通过qway和ids请求到question的内容数据
     * */
    private void loadQuestionsByIds(final String qway, final String type,
                                    final ArrayList<SubjectiveQuestionIdEntity> questionsEntities){
        // A null id list, as when a mock, qway or answer-card response has no data, ends the load
        // with the common error message before any request is built.
        if (questionsEntities == null) {
            callback.onError(context.getResources().getString(R.string.common_error_msg));
            return;
        }
        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call;
        // Answer-card ids go to their own endpoint in the ids field with no qway; every other type
        // posts qway and the id list to the shared question endpoint.
        if (TextUtils.equals(type, TASKCARD_TYPE)) {
            ArrayList<String> ids = new ArrayList<>();
            for (SubjectiveQuestionIdEntity idEntity : questionsEntities) {
                ids.add(idEntity.getId());
            }
            entity.setIds(ids);
            call = ExamApiClient.getInstance(context).getTaskCardSubjectiveQuestionsById(entity);
        } else {
            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; i < questionsEntities.size(); i++) {
                ids.add(questionsEntities.get(i).getId());
            }
            ids.toString();
            entity.setQway(qway);
            entity.setId(ids);
            JsonUtils.toJson(entity);
            call = ExamApiClient.getInstance(context).fetchSubjectiveQuestionsById(entity);
        }
        final int callId = call.hashCode();
        pendingCalls.put(callId, call);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>() {

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Throwable t) {
                pendingCalls.remove(callId);
                if (!call.isCanceled()) {
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>
                    response) {
                pendingCalls.remove(callId);
                BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                        ArrayList<SubjectiveQuestionEntity> result = entity.getData();
                        // Returned questions are paired with the id entries by position, so the
                        // server list is taken to follow the order of questionsEntities; isOption
                        // is copied only for answer cards, while the collection flag is set for
                        // every type.
                        if (result != null && result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                if (TextUtils.equals(type, TASKCARD_TYPE)) {
                                    result.get(i).setIsOption(questionsEntities.get(i).getIsOption());
                                }
                                result.get(i).setCollection(TextUtils.equals(questionsEntities.get(i).getIsCol(), "1"));
                            }
                            // The server's entity is passed on with its list updated in place;
                            // when the list is null or empty, no callback is made.
                            callback.onSuccess(0, entity);
                        }
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                }
            }
        });
    }

    /**
     * 加载本地缓存数据
     *
     * @param ids 题目ID
     */
    private void loadCachedQuestions(ArrayList<String> ids) {
        // Looks up every requested id at once; the lookup result decides between topping up from
        // the network and fetching the whole list.
        List<DBSubjectiveQuestionEntity> list = SubjectiveQuestionDao.findByIds(ids);
        if (list != null && list.size() > 0) {
            // Cleared only when the cache returns something, so the bodies that follow are exactly
            // those the cache returned for these ids.
            questions.clear();
            for (int i = 0; i < list.size(); i++) {
                SubjectiveQuestionEntity entity = JsonUtils.fromJson(list.get(i)
                                .getDataJson(), SubjectiveQuestionEntity.class);
                questions.add(entity);
            }

            // Copied so that removing cached ids leaves questionIds intact. Example: questionIds
            // [A, B, C] with A and C cached leaves fetchIds [B], and only B is requested.
            ArrayList<String> fetchIds = new ArrayList<>(questionIds);
            // Removal goes through the iterator so the list can shrink while it is being walked.
            for (Iterator<String> it = fetchIds.iterator(); it.hasNext(); ) {
                String id = it.next();
                for (int i = 0; i < questions.size(); i++) {
                    if (TextUtils.equals(id, questions.get(i).getId())) {
                        it.remove();
                        break;
                    }
                }
            }
            // When every id is cached, fetchQuestions(null) skips the network and goes straight to
            // deliverQuestions.
            if (fetchIds.size() == 0) {
                fetchQuestions(null);
            } else {
                fetchQuestions(fetchIds);
            }
        } else {
            // Nothing cached, so the full id list is requested.
            fetchQuestions(ids);
        }
    }

    /**加载收藏的题目
     * 获取试题id和试题内容
     * */
    @Override
    public void loadCollectionQuestions(String result, String params) {
        // params is a JSON form of RequestCollectionEntity, sent unchanged as the body of the
        // collection-id request.
        RequestCollectionEntity entity = JsonUtils.fromJson(params, RequestCollectionEntity.class);
        Call<BaseResultEntity<ArrayList<String>>> call = ExamApiClient.getInstance(context).getCollectionQuestionIds(entity);
        final int callId = call.hashCode();
        pendingCalls.put(callId, call);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                pendingCalls.remove(callId);
                if (!call.isCanceled()) {
                    callback.onError(context.getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                pendingCalls.remove(callId);
                BaseResultEntity<ArrayList<String>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                        ArrayList<String> result = entity.getData();
                        if (result != null && result.size() > 0) {
                            // Both id fields must be set here, before loadCachedQuestions, because
                            // deliverQuestions later reads subjectiveQuestionIds.
                            questionIds = result;
                            subjectiveQuestionIds = new ArrayList<>();
                            for (int i = 0; i < questionIds.size(); i++) {
                                SubjectiveQuestionIdEntity idEntity = new SubjectiveQuestionIdEntity();
                                idEntity.setId(questionIds.get(i));
                                // Every id returned by the collection list is collected by
                                // definition, so each entry is flagged "1" and shows as collected.
                                idEntity.setIsCol("1");
                                subjectiveQuestionIds.add(idEntity);
                            }
                            loadCachedQuestions(questionIds);
                        } else {
                            // An empty collection list is reported as an error carrying the
                            // server's message, not as an empty success.
                            callback.onError(entity.getResultMsg());
                        }
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }
        });
    }

    /**加载笔记中的题目
     * 获取试题id和试题内容*/
    @Override
    public void loadNoteQuestions(String result, String params) {
        // This call is not placed in pendingCalls, so clearSubjective does not cancel it.
        ExamApiClient.getInstance(context).loadNotesData(params).enqueue(new Callback<BaseResultEntity<ArrayList<NotesRequestEntity>>>(){

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                callback.onError(context.getResources().getString(R.string.internet_code));
            }

            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Response<BaseResultEntity<ArrayList<NotesRequestEntity>>> response) {
                BaseResultEntity<ArrayList<NotesRequestEntity>> entity = response.body();
                ArrayList<SubjectiveQuestionIdEntity> list = new ArrayList<>();
                // Only the presence of data is checked here; the result code is not examined
                // before the note ids are used.
                if (entity != null) {
                    if(entity.getData()!=null){
                        ArrayList<NotesRequestEntity> result = entity.getData();
                        for (NotesRequestEntity entity1 :
                                result) {
                            SubjectiveQuestionIdEntity idEntity = new SubjectiveQuestionIdEntity();
                            // Each note supplies its question id and its own collection flag,
                            // which loadQuestionsByIds later applies to the matching question by
                            // position.
                            idEntity.setId(entity1.getTId());
                            idEntity.setIsCol(entity1.getISCOL());
                            list.add(idEntity);
                        }
                        // An empty qway with MC_TYPE routes the notes through the shared question
                        // endpoint; an empty note list still triggers a request, with an empty id
                        // list.
                        loadQuestionsByIds("", "mc", list);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

        });

    }

    /**加载单个题目
     * 获取试题id和试题内容
     * */
    @Override
    public void loadSingleQuestion(String result, String params) {
        // params is the JSON of one id entry, whose own isCol decides the collection flag of the
        // question shown.
        SubjectiveQuestionIdEntity questionEntities = JsonUtils.fromJson(params, SubjectiveQuestionIdEntity.class);
        subjectiveQuestionIds = new ArrayList<>();
        subjectiveQuestionIds.add(questionEntities);
        questionIds = new ArrayList<>();
        questionIds.add(questionEntities.getId());
        // Goes through the same cache-then-network path as collection and filtered loads, so a
        // question seen before is served from the database.
        loadCachedQuestions(questionIds);
    }

    /**主观题清空请求*/
    @Override
    public void clearSubjective() {
        // Cancelling makes each call's onFailure see isCanceled and stay silent; those callbacks
        // later remove keys that are already gone, which SparseArray ignores.
        for (int i = 0; i < pendingCalls.size(); i++) {
            pendingCalls.valueAt(i).cancel();
        }
        pendingCalls.clear();
    }

    /**从模拟测评获取数据*/
    @Override
    public void loadMockQuestions(String qway, String mockId, boolean isOffline, String json) {
        // Offline mode rebuilds the list from a saved history JSON and reports it as code 0 with
        // no request and no collection flags applied.
        if (isOffline){
            SubjectiveZjmcHistoryEntity entity = JsonUtils.fromJson(json, SubjectiveZjmcHistoryEntity.class);
            BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> outEntity = new BaseResultEntity<>();
            outEntity.setData(entity.getQuestions());
            callback.onSuccess(0, outEntity);
        } else {
            MockVipEntry vipEntry = new MockVipEntry();
            vipEntry.setMockVolumeId(mockId);
            // First request gets the id entries of the mock paper; the bodies come from the second
            // request made in loadQuestionsByIds.
            Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).getMockSubmitTestPaper(vipEntry);
            final int callId = call.hashCode();
            pendingCalls.put(callId, call);
            call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>() {

                @Override
                public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Throwable t) {
                    pendingCalls.remove(callId);
                    if (!call.isCanceled()) {
                        callback.onError(context.getResources().getString(R.string.internet_code));
                    }
                }

                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> response) {
                    pendingCalls.remove(callId);
                    BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>> entity = response.body();
                    if (entity != null) {
                        if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                            // The mock id is passed in the qway position, so the question request
                            // is sent with the mock id as its qway.
                            loadQuestionsByIds(mockId, MK_TYPE, entity.getData());
                        } else {
                            callback.onError(entity.getResultMsg());
                        }
                    } else {
                        callback.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }
            });
        }
    }

    /**按uuid加载主观题*/
    @Override
    public void loadSubjective(String result, final String link) {
        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        entity.setUuid(link);
        // Fetches whole question bodies with their answer report in one request, so no cache or id
        // step is involved.
        Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call = ExamApiClient.getInstance(context).fetchVipSubjectiveAnswerReports(entity);
        final int callId = call.hashCode();
        pendingCalls.put(callId, call);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Throwable t) {
                pendingCalls.remove(callId);
                if (!call.isCanceled()) {
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> response) {
                pendingCalls.remove(callId);
                BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                        // Code 1 separates answer reports from question lists, which use code 0; a
                        // null body produces no callback.
                        callback.onSuccess(1, entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                }
            }
        });
    }

    /**按uuid加载主观题*/
    @Override
    public void loadAnswerReports(String result, final String link) {
        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        entity.setUuid(link);
        // Same flow as loadSubjective, but against the non-VIP answer-report endpoint.
        Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call = ExamApiClient.getInstance(context).fetchSubjectiveAnswerReports(entity);
        final int callId = call.hashCode();
        pendingCalls.put(callId, call);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Throwable t) {
                pendingCalls.remove(callId);
                if (!call.isCanceled()) {
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionEntity>>> response) {
                pendingCalls.remove(callId);
                BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                        callback.onSuccess(1, entity);
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                }
            }
        });
    }

    /**按qway加载主观题*/
    @Override
    public void loadQwayQuestions(String resource, String qway, boolean isOffline, String json) {
        if (isOffline) {
            SubjectiveZjmcHistoryEntity entity = JsonUtils.fromJson(json, SubjectiveZjmcHistoryEntity.class);
            BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> outEntity = new BaseResultEntity<>();
            outEntity.setData(entity.getQuestions());
            callback.onSuccess(0, outEntity);
        } else {
            RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
            entity.setQway(qway);
            // Only qway is set on the request, and the returned id entries, with their collection
            // flags, go to loadQuestionsByIds.
            Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).fetchSubjectiveQuestionIds(entity);
            final int callId = call.hashCode();
            pendingCalls.put(callId, call);
            call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>() {

                @Override
                public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Throwable t) {
                    pendingCalls.remove(callId);
                    if (!call.isCanceled()) {
                        callback.onError(context.getResources().getString(R.string.internet_code));
                    }
                }

                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>
                        response) {
                    pendingCalls.remove(callId);
                    BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>> entity = response.body();
                    if (entity != null) {
                        if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                            loadQuestionsByIds(qway, MC_TYPE, entity.getData());
                        } else {
                            callback.onError(entity.getResultMsg());
                        }
                    } else {
                        callback.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }
            });
        }
    }

    /**
     * 按题型、年份、法条或章节加载主观题
     * */
    @Override
    public void loadFilteredQuestions(String qway, String type, String qtype, String year, String law, String chapter) {
        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        // The request fields depend on type: nbztType sends qtype and year, ztssZtType adds law,
        // ztssMntType adds chapter, and any other type sends an empty request.
        if (TextUtils.equals(type, SubjectiveQuestionActivity.nbztType)) {
            entity.setQtype(qtype);
            entity.setYear(year);
        } else if (TextUtils.equals(type, SubjectiveQuestionActivity.ztssZtType)) {
            entity.setQtype(qtype);
            entity.setYear(year);
            entity.setLaw(law);
        } else if (TextUtils.equals(type, SubjectiveQuestionActivity.ztssMntType)) {
            entity.setQtype(qtype);
            entity.setYear(year);
            entity.setChapter(chapter);
        }
        Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).fetchSubjectiveQuestionIds(entity);
        final int callId = call.hashCode();
        pendingCalls.put(callId, call);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Throwable t) {
                pendingCalls.remove(callId);
                if (!call.isCanceled()) {
                    callback.onError(context.getResources().getString(R.string.internet_code));
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>
                    response) {
                pendingCalls.remove(callId);
                BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                        // Assigned before the empty check, so the field holds the server's list,
                        // possibly null, even when the load ends in an error.
                        subjectiveQuestionIds = entity.getData();
                        if (subjectiveQuestionIds != null && subjectiveQuestionIds.size() > 0) {
                            questionIds = new ArrayList<>();
                            // Id strings are pulled out for the cache lookup, while the full
                            // entries keep their isCol flags for deliverQuestions.
                            for (int i = 0; i < subjectiveQuestionIds.size(); i++) {
                                questionIds.add(subjectiveQuestionIds.get(i).getId());
                            }
                            loadCachedQuestions(questionIds);
                        } else {
                            callback.onError(entity.getResultMsg());
                        }
                    } else {
                        callback.onError(entity.getResultMsg());
                    }
                } else {
                    callback.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }
        });
    }

    /**提交做题*/
    @Override
    public void submitSubjectiveEntity(String result, RequestSubjectiveSubmitEntity entity) {
        Call<BaseResultEntity<String>> call;
        // A non-empty qtype selects the VIP submit endpoint; otherwise the plain one is used, and
        // both receive the entity as a JSON string.
        if (!TextUtils.isEmpty(entity.getQtype())) {
            call = ExamApiClient.getInstance(context).submitVipSubjectiveQuestions(JsonUtils.toJson(entity));
        } else {
            call = ExamApiClient.getInstance(context).submitSubjectiveQuestions(JsonUtils.toJson(entity));
        }
        final int callId = call.hashCode();
        pendingCalls.put(callId, call);
        call.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                pendingCalls.remove(callId);
                if (!call.isCanceled()) {
                    // A fixed submit-failure message is used for network failures and for
                    // non-success result codes alike, in place of the server's message.
                    callback.onError("提交失败，请稍后重试");
                }
            }

            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                pendingCalls.remove(callId);
                BaseResultEntity<String> entity = response.body();
                if (entity != null) {
                    if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                        // Code 3 marks a successful submit; a null body produces no callback.
                        callback.onSuccess(3, entity);
                    } else {
                        callback.onError("提交失败，请稍后重试");
                    }
                }
            }
        });
    }

    /**加载答题卡中的主观题*/
    @Override
    public void loadTaskCardQuestions(String result, String qway, boolean isOffline, String json) {
        // Offline answer cards are rebuilt from saved history JSON exactly like offline mock and
        // qway loads.
        if (isOffline) {
            SubjectiveZjmcHistoryEntity entity = JsonUtils.fromJson(json, SubjectiveZjmcHistoryEntity.class);
            BaseResultEntity<ArrayList<SubjectiveQuestionEntity>> outEntity = new BaseResultEntity<>();
            outEntity.setData(entity.getQuestions());
            callback.onSuccess(0, outEntity);
        } else {
            // The qway string is sent directly as the request, unlike the other loads, which wrap
            // it in an entity.
            Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).getTaskCardSubmitTestPaper(qway);
            final int callId = call.hashCode();
            pendingCalls.put(callId, call);
            call.enqueue(new Callback<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>>() {

                @Override
                public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Throwable t) {
                    pendingCalls.remove(callId);
                    if (!call.isCanceled()) {
                        callback.onError(context.getResources().getString(R.string.internet_code));
                    }
                }

                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>>> response) {
                    pendingCalls.remove(callId);
                    BaseResultEntity<ArrayList<SubjectiveQuestionIdEntity>> entity = response.body();
                    if (entity != null) {
                        if (ResultCodeUtils.isSuccess(entity.getResultCode())){
                            // TASKCARD_TYPE makes loadQuestionsByIds use the answer-card endpoint
                            // and copy each entry's isOption onto the matching question.
                            loadQuestionsByIds(qway, TASKCARD_TYPE, entity.getData());
                        } else {
                            callback.onError(entity.getResultMsg());
                        }
                    } else {
                        callback.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }
            });
        }
    }
}
