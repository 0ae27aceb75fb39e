/*
 * Loads objective exam questions for display and sends answers, notes, error reports, favourites
 * and list changes to the server, reporting every outcome through one ResultCallback keyed by
 * numeric codes. Each load entry point first obtains an ordered list of question id entries, from
 * the server or from JSON handed in, and records them in questionIds and questionMap. Most loads
 * then pass through fetchUncachedQuestions, which reads stored questions from
 * ObjectiveQuestionDao, downloads and saves the rest, requests status information and ends in
 * deliverQuestions. deliverQuestions restores the requested order and merges collection, user
 * answer, status and sign values before calling onSuccess with 141601. The exercise and
 * list-display paths instead ask the server for full question details and pass its answer straight
 * on. Because questionIds, questionMap, cachedQuestions and statusMap are instance fields written
 * along the way, overlapping loads on one instance share them.
 */
package com.pelrolio.judicature.exam.model;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.ObjectiveQuestionDao;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.NotesRequestEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveMatchingInformationEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveNbztQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.ObjectiveVipNbztQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectionOrCancleEntity;
import com.pelrolio.judicature.exam.entity.RequestCtbQuestionEntity;
import com.pelrolio.judicature.exam.entity.RequestDeleteCtbEntity;
import com.pelrolio.judicature.exam.entity.RequestIssueEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveNbztEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveQuestionDetailEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveZtssEntity;
import com.pelrolio.judicature.exam.entity.TaskCardObjectiveQuestionIdEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every public method returns void and reports only through the listener, either with onSuccess
 * and a code that tells the receiver which operation finished, or with onError and a message. When
 * the input is local and empty or unparsable, that report can arrive before the method returns.
 */
public class ObjectiveQuestionModel {
    /**
     * Used both to obtain ExamApiClient.getInstance and to read the error strings passed to
     * onError.
     */
    private Context context;
    //试题回调接口
    private ResultCallback<BaseResultEntity> listener = null;
    //题目ID映射
    private final LinkedHashMap<String, ObjectiveQuestionIdEntity> questionMap = new LinkedHashMap<>();
    //本地已缓存的试题
    private final ArrayList<DBObjectiveQuestionEntity> cachedQuestions = new ArrayList<>();
    //匹配信息: 试题id->状态
    private final LinkedHashMap<String, String> statusMap = new LinkedHashMap<>();
    /**
     * Requested order of question ids for the current load. deliverQuestions sorts entities by it,
     * and fetchMatchingInfo sends it as the idList. A load replaces it with a new list only once
     * it has ids to put in it.
     */
    private ArrayList<String> questionIds;
    /**
     * Set to true by loadExerciseQuestions and showListQuestions when isUserAnswer is "2", and by
     * loadSelectedQuestions in every case. Nothing in this class sets it back to false, so later
     * loads on the same instance keep copying user answers in deliverQuestions.
     */
    private boolean showUserAnswer = false;

    /**
     * The listener arrives as a raw ResultCallback and is stored as
     * ResultCallback<BaseResultEntity>, so onSuccess can carry any BaseResultEntity payload.
     * Receivers tell payloads apart by code: 141601 question list, 141602 collection change,
     * 141603 wrong-question deletion, 141604 note save, 141605 issue report, 141606 black list
     * change, 141607 answer report, 141608 ad.
     */
    public ObjectiveQuestionModel(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 加载本地试题列表
     *
     * @param localIds 题目参数
     * @return 是否成功
     */
    private boolean loadLocalQuestions(ArrayList<ObjectiveQuestionIdEntity> localIds) {
        // Keys questionMap by getQuestionId, unlike applyQuestions, which prefers getId. A null or
        // empty list sends onError and returns false, and on false loadCommonQuestions and
        // loadVipQuestions go on to their network request.
        if (localIds != null && localIds.size() > 0) {
            questionIds = new ArrayList<>();
            for (ObjectiveQuestionIdEntity mEntity : localIds) {
                questionMap.put(mEntity.getQuestionId(), mEntity);
                questionIds.add(mEntity.getQuestionId());
            }
            // The list passed here is the one just stored in this.questionIds, which
            // fetchUncachedQuestions also reads when it computes the ids still missing.
            fetchUncachedQuestions(questionIds);
            return true;
        } else {
            listener.onError("解析本地数据错误");
            return false;
        }
    }

    private void applyQuestions(List<ObjectiveQuestionIdEntity> items) {
        // An empty id list ends the load at once with an empty list under 141601, skipping the
        // database, download and status steps. A null list is not handled here, and every caller
        // checks for null before calling.
        if (items.size() == 0) {
            BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>> baseResultEntity = new BaseResultEntity<>();
            baseResultEntity.setData(new ArrayList<>());
            listener.onSuccess(141601, baseResultEntity);
            return;
        }
        questionIds = new ArrayList<>();
        for (ObjectiveQuestionIdEntity item : items) {
            String questionId = item.getId();
            // When id is empty, questionId is used and written back into the item, so questionMap
            // keys, questionIds and the getId lookups in deliverQuestions all agree. For example,
            // an item with id "" and questionId "Q9" is stored as id "Q9" under key "Q9".
            if (TextUtils.isEmpty(questionId)) {
                questionId = item.getQuestionId();
                item.setId(questionId);
            }
            // A repeated id overwrites the earlier map entry but is still appended to questionIds,
            // so it appears twice in the order and its entity is delivered twice.
            questionMap.put(questionId, item);
            questionIds.add(questionId);
        }
        fetchUncachedQuestions(questionIds);
    }

    /**
     * 检查本地是否已缓存这些试题，未缓存的再从网络获取
     */
    private void fetchUncachedQuestions(ArrayList<String> questionIds) {
        // When the DAO returns nothing, the else branch sends the whole id list to
        // downloadAndSaveQuestions unchanged.
        List<DBObjectiveQuestionEntity> list = ObjectiveQuestionDao.findByIds(questionIds);
        if (list.size() > 0) {
            // cachedQuestions is reset only on this branch. On the other branch it keeps whatever
            // an earlier load left, and deliverQuestions later drops entries whose ids are not in
            // questionIds.
            cachedQuestions.clear();
            cachedQuestions.addAll(list);
            // Works on a copy so the requested order in questionIds stays intact while matched ids
            // are removed. Example: questionIds [A, B, C] with A and C stored leaves cloneIds [B],
            // so only B is downloaded.
            ArrayList<String> cloneIds = new ArrayList<>(this.questionIds);
            Iterator<String> iterator = cloneIds.iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                // Linear scan for each id, so the cost grows with ids times cached entries. The
                // break stops at the first match, and iterator.remove avoids a
                // ConcurrentModificationException while the copy is being walked.
                for (int i = 0; i < cachedQuestions.size(); ++i) {
                    if (TextUtils.equals(id, cachedQuestions.get(i).getId())) {
                        iterator.remove();
                        break;
                    }
                }
            }
            downloadAndSaveQuestions(cloneIds);
        } else {
            downloadAndSaveQuestions(questionIds);
        }
    }

    /**
     * 获取试题的匹配信息（状态）
     */
    private void fetchMatchingInfo(ArrayList<DBObjectiveQuestionEntity> needFetchedQuestions) {
        // Null means nothing was downloaded, for example when every id was already stored.
        // Downloaded questions are appended after the stored ones, and deliverQuestions restores
        // the requested order.
        if (needFetchedQuestions != null) {
            cachedQuestions.addAll(needFetchedQuestions);
        }
        // Asks for the status of every requested id, stored or newly downloaded, not only the new
        // ones. The idList value is the JSON form of questionIds, placed inside a hand-built
        // object.
        String param = "{\"idList\":" + JsonUtils.toJson(questionIds) + "}";
        Call<BaseResultEntity<List<ObjectiveMatchingInformationEntity>>> call;
        call = ExamApiClient.getInstance(context).getMatchingInformationList(param);
        call.enqueue(new Callback<BaseResultEntity<List<ObjectiveMatchingInformationEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<List<ObjectiveMatchingInformationEntity>>> call, Response<BaseResultEntity<List<ObjectiveMatchingInformationEntity>>> response) {
                BaseResultEntity<List<ObjectiveMatchingInformationEntity>> infoResult = response.body();
                // Statuses are merged into statusMap, which this class never clears, so a status
                // received in an earlier load stays for an id that the server omits this time.
                if (infoResult != null && ResultCodeUtils.isSuccess(infoResult.getResultCode())) {
                    List<ObjectiveMatchingInformationEntity> rawData = infoResult.getData();
                    for (ObjectiveMatchingInformationEntity item : rawData) {
                        statusMap.put(item.getTid(), item.getStatus());
                    }
                }
                // Delivery happens whether or not the status request succeeded. Ids without a
                // status get null from statusMap in deliverQuestions.
                deliverQuestions();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<List<ObjectiveMatchingInformationEntity>>> call, Throwable t) {
                t.printStackTrace();
                // 匹配信息获取失败无影响
                deliverQuestions();
            }
        });
    }

    /**
     * 获取题信息
     */
    private void fetchQuestionDetails(ArrayList<String> questionIds, String year) {
        // Unlike downloadAndSaveQuestions, this request carries the year, and its result is
        // neither stored nor checked against the database. The result is passed on under 141601 as
        // it arrived, without deliverQuestions, so the collection, status, user answer and sign
        // values held in questionMap are not merged in.
        RequestObjectiveQuestionDetailEntity queryEntity = new RequestObjectiveQuestionDetailEntity();
        queryEntity.setIds(questionIds);
        queryEntity.setYear(year);
        Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call = ExamApiClient.getInstance(context).fetchMkQuestionsByIds(queryEntity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> response) {
                BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>> result = response.body();
                if (result == null) {
                    return;
                }
                if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                    ArrayList<DBObjectiveQuestionEntity> questions = result.getData();
                    if (questions != null) {
                        // A cancelled call delivers nothing even when the data came back.
                        if (call.isCanceled()) {
                            return;
                        }
                        listener.onSuccess(141601, result);
                    }
                } else {
                    listener.onError(result.getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call, Throwable t) {
                // Cancellation is checked first so that a cancelled request does not appear to the
                // listener as a network error.
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    /**
     * 本地没有该题的信息，需要从网络获取后再存到数据库
     */
    private void downloadAndSaveQuestions(final ArrayList<String> questionIds) {
        // An empty list, as when every requested id was found stored, skips the download and goes
        // straight to the status request with nothing new to add.
        if (questionIds.size() == 0) {
            fetchMatchingInfo(null);
            return;
        }
        RequestObjectiveQuestionDetailEntity queryEntity = new RequestObjectiveQuestionDetailEntity();
        queryEntity.setIds(questionIds);
        // Only the missing ids are requested, and no year is set, unlike fetchQuestionDetails.
        Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call = ExamApiClient.getInstance(context).fetchObjectiveQuestionsById(queryEntity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call, Response<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> response) {
                BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>> result = response.body();
                if (result == null) {
                    return;
                }
                if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                    final ArrayList<DBObjectiveQuestionEntity> questions = result.getData();
                    if (questions != null) {
                        // The saves run on a newly started thread, one thread per response, so the
                        // chain continues without waiting for them. fetchMatchingInfo and
                        // deliverQuestions may therefore run while entities are still being saved.
                        final Thread thread = new Thread(() -> {
                            for (int i = 0; i < questions.size(); i++) {
                                DBObjectiveQuestionEntity entity = questions.get(i);
                                entity.save();
                            }
                        });
                        thread.start();
                        // The cancellation check comes after the save thread starts, so a
                        // cancelled call still saves the downloaded questions but does not deliver
                        // them.
                        if (call.isCanceled()) {
                            return;
                        }
                        //获取该题的匹配信息
                        fetchMatchingInfo(questions);
                    }
                } else {
                    listener.onError(result.getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    /**
     * 题和其它相关信息均获取到后整合，并最终交付
     */
    private void deliverQuestions() {
        // 调整顺序
        ArrayList<DBObjectiveQuestionEntity> validCached = new ArrayList<>(cachedQuestions.size());
        // Rebuilds cachedQuestions in questionIds order and drops entries not requested this time.
        // Example: questionIds [A, B, C], stored [C, A] and downloaded [B] give cachedQuestions
        // [C, A, B], which becomes [A, B, C]. An id that has no entity is simply missing from the
        // result.
        for (int i = 0; i < questionIds.size(); ++i) {
            String qid = questionIds.get(i);
            for (int j = 0; j < cachedQuestions.size(); ++j) {
                DBObjectiveQuestionEntity itemEntity = cachedQuestions.get(j);
                if (TextUtils.equals(qid, itemEntity.getId())) {
                    validCached.add(itemEntity);
                    // Setting j to the size ends the inner loop after the first match, so an
                    // entity present twice in cachedQuestions under the same id is taken only once
                    // for each requested id.
                    j = cachedQuestions.size();
                }
            }
        }
        cachedQuestions.clear();
        cachedQuestions.addAll(validCached);
        // 设置用户答案、收藏情况和状态等信息
        ArrayList<DBObjectiveQuestionEntity> validEntities = new ArrayList<>();
        for (DBObjectiveQuestionEntity questionEntity : cachedQuestions) {
            ObjectiveQuestionIdEntity questionIdEntity = questionMap.get(questionEntity.getId());
            // Collection comes from isCollected, or from isCol when isCollected is empty. Only
            // "true" or "1" count as collected, so "false", "0", null or any other text all give
            // false.
            String isCollected = questionMap.get(questionEntity.getId()).getIsCollected();
            if (TextUtils.isEmpty(isCollected)) {
                isCollected = questionMap.get(questionEntity.getId()).getIsCol();
            }
            questionEntity.setCollection(
                    TextUtils.equals(isCollected, "true") || TextUtils.equals(isCollected, "1"));
            // User answers are copied only when showUserAnswer is set. Otherwise setUserAnswer is
            // not called and the entity keeps whatever value it already holds.
            if (showUserAnswer) {
                questionEntity.setUserAnswer(questionIdEntity.getUserAnswer());
            }
            // The status is looked up for each entity and is null when no status arrived for that
            // id in this or any earlier load.
            questionEntity.setStatus(statusMap.get(questionEntity.getId()));
            questionEntity.setSgin(questionIdEntity.isSign());
            validEntities.add(questionEntity);
        }
        BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>> baseResultEntity = new BaseResultEntity<>();
        baseResultEntity.setData(validEntities);
        listener.onSuccess(141601, baseResultEntity);
    }

    /**
     * @param param 为空表示是删除而不是保存
     * @param result 操作结果，成功或失败
     */
    private Unit notifySaveResult(String param, Boolean result) {
        // Builds the message from two parts: an empty param gives "删除", otherwise "保存", followed
        // by "成功" or "失败" according to result. For example, submitQuestionNote with content "" and
        // a false result yields "删除失败".
        BaseResultEntity<String> baseResultEntity = new BaseResultEntity<>();
        String action = "保存";
        if (TextUtils.isEmpty(param)) {
            action = "删除";
        }
        if (result) {
            baseResultEntity.setData(action + "成功");
        } else {
            baseResultEntity.setData(action + "失败");
        }
        // Success and failure both arrive as onSuccess with code 141604; only the text differs.
        listener.onSuccess(141604, baseResultEntity);
        // The return type is Unit so that this method can serve as the body of the Kotlin callback
        // that saveNotes takes; null is returned for it.
        return null;
    }

    /**
     * Only the exact string "2" turns on user answers. Any other value, including null, leaves the
     * flag as it was, which may be true from an earlier call.
     */
    public void loadExerciseQuestions(String exerciseId, String year, String isUserAnswer) {
        // 是否显示用户答案
        if (TextUtils.equals(isUserAnswer, "2")) {
            showUserAnswer = true;
        }
        // The body is built by string concatenation. For exerciseId "7" and year "y" it reads
        // {"exerciseId":"7","year":"y"}.
        String param = "{\"exerciseId\":\"" + exerciseId + "\",\"year\":\"" + year + "\"}";
        final Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).getMkKgIds(param);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        List<ObjectiveQuestionIdEntity> dataArray = result.getData();
                        // An empty or null id list is reported through onError with the server's
                        // message, unlike applyQuestions, which turns an empty list into an empty
                        // success.
                        if (dataArray != null && dataArray.size() > 0) {
                            questionIds = new ArrayList<>();
                            for (ObjectiveQuestionIdEntity mEntity : dataArray) {
                                // Keys by getQuestionId, then goes to fetchQuestionDetails with
                                // the year, so this path never reads the database or requests
                                // statuses.
                                questionMap.put(mEntity.getQuestionId(), mEntity);
                                questionIds.add(mEntity.getQuestionId());
                            }
                            fetchQuestionDetails(questionIds, year);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    public void loadNbztQuestions(String exerciseId, String year) {
        RequestObjectiveNbztEntity entity = new RequestObjectiveNbztEntity();
        entity.setExerciseId(exerciseId);
        entity.setYear(year);
        // The request carries exerciseId and year. The response wraps the id list in
        // ObjectiveNbztQuestionIdEntity, whose questions go to applyQuestions, so an empty list
        // yields an empty success and a null list yields onError.
        Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call = ExamApiClient.getInstance(context).fetchObjectiveNbztQuestionIds(entity);
        call.enqueue(new Callback<BaseResultEntity<ObjectiveNbztQuestionIdEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Response<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> response) {
                BaseResultEntity<ObjectiveNbztQuestionIdEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<ObjectiveQuestionIdEntity> ids = result.getData().getQuestions();
                        if (ids != null) {
                            applyQuestions(ids);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    /**
     * 加载习题笔记
     */
    public void loadNotesQuestions(final String data) {
        ExamApiClient.getInstance(context).loadNotesData(data).enqueue(new Callback<BaseResultEntity<ArrayList<NotesRequestEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Response<BaseResultEntity<ArrayList<NotesRequestEntity>>> response) {
                BaseResultEntity<ArrayList<NotesRequestEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<NotesRequestEntity> notes = result.getData();
                        if (notes != null) {
                            // An empty note list ends the load with an empty 141601 success rather
                            // than an error.
                            if (notes.size() == 0) {
                                BaseResultEntity<ArrayList<DBObjectiveQuestionEntity>> baseResultEntity = new BaseResultEntity<>();
                                baseResultEntity.setData(new ArrayList<>());
                                listener.onSuccess(141601, baseResultEntity);
                                return;
                            }
                            questionIds = new ArrayList<>();
                            for (NotesRequestEntity note : notes) {
                                // Each note becomes an id entry with only the question id and the
                                // note's ISCOL value set. deliverQuestions later turns that value
                                // into the collection flag.
                                ObjectiveQuestionIdEntity entity = new ObjectiveQuestionIdEntity();
                                entity.setQuestionId(note.getTId());
                                entity.setIsCollected(note.getISCOL());

                                questionMap.put(note.getTId(), entity);
                                questionIds.add(note.getTId());
                            }
                            fetchUncachedQuestions(questionIds);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<NotesRequestEntity>>> call, Throwable t) {
                // Failures here report net_error without a cancellation check, unlike the load
                // paths that use internet_code.
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 单题调用json获取试题
     */
    public void loadQuestionFromJson(String json) {
        ObjectiveQuestionIdEntity idEntity = JsonUtils.fromJson(json, ObjectiveQuestionIdEntity.class);
        // This is the only place in the class that clears questionMap, so afterwards the map holds
        // just this question's entry.
        questionMap.clear();
        questionMap.put(idEntity.getQuestionId(), idEntity);
        questionIds = new ArrayList<>();
        questionIds.add(idEntity.getQuestionId());
        fetchUncachedQuestions(questionIds);
    }

    /**
     * 加载答题卡试题列表
     */
    public void loadTaskCardQuestions(boolean isLocal, String id, String json) {
        // With isLocal set, the id list comes from the given JSON and no id request is made.
        // Otherwise id selects the task card on the server. Both paths end in applyQuestions.
        if (isLocal) {
            TaskCardObjectiveQuestionIdEntity entity = JsonUtils.fromJson(json, TaskCardObjectiveQuestionIdEntity.class);
            ArrayList<ObjectiveQuestionIdEntity> questions = entity.getQuestions();
            if (questions != null) {
                applyQuestions(questions);
            } else {
                listener.onError("解析历史数据错误");
            }
        } else {
            Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> call = ExamApiClient.getInstance(context).getTaskCardIds(id);
            call.enqueue(new Callback<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> call, Response<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> response) {
                    BaseResultEntity<TaskCardObjectiveQuestionIdEntity> entityBaseResultEntity = response.body();
                    if (entityBaseResultEntity != null) {
                        if (ResultCodeUtils.isSuccess(entityBaseResultEntity.getResultCode())) {
                            TaskCardObjectiveQuestionIdEntity questionIdEntity = entityBaseResultEntity.getData();
                            if (questionIdEntity != null) {
                                ArrayList<ObjectiveQuestionIdEntity> questions = questionIdEntity.getQuestions();
                                if (questions != null) {
                                    applyQuestions(questions);
                                } else {
                                    listener.onError(entityBaseResultEntity.getResultMsg());
                                }
                            }
                        } else {
                            listener.onError(entityBaseResultEntity.getResultMsg());
                        }
                    } else {
                        listener.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<TaskCardObjectiveQuestionIdEntity>> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    listener.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    public void loadNbztQuestionSet(boolean isLocal, String id, String json) {
        if (isLocal) {
            ObjectiveNbztQuestionIdEntity entity = JsonUtils.fromJson(json, ObjectiveNbztQuestionIdEntity.class);
            List<ObjectiveQuestionIdEntity> questions = entity.getQuestions();
            // The local path keys by getQuestionId, calls fetchUncachedQuestions directly and
            // treats an empty list as a parse error. The remote path goes through applyQuestions,
            // where an empty list is an empty success.
            if (questions != null && questions.size() > 0) {
                questionIds = new ArrayList<>();
                for (ObjectiveQuestionIdEntity mEntity : questions) {
                    questionMap.put(mEntity.getQuestionId(), mEntity);
                    questionIds.add(mEntity.getQuestionId());
                }
                fetchUncachedQuestions(questionIds);
            } else {
                listener.onError("解析历史数据错误");
            }
        } else {
            Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call = ExamApiClient.getInstance(context).getObjectiveZjmcQuestionIds(id);
            call.enqueue(new Callback<BaseResultEntity<ObjectiveNbztQuestionIdEntity>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Response<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> response) {
                    BaseResultEntity<ObjectiveNbztQuestionIdEntity> result = response.body();
                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            ArrayList<ObjectiveQuestionIdEntity> ids = result.getData().getQuestions();
                            if (ids != null) {
                                applyQuestions(ids);
                            } else {
                                listener.onError(result.getResultMsg());
                            }
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<ObjectiveNbztQuestionIdEntity>> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    listener.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    public void loadVipNbztQuestions(boolean isLocal, String id, String json) {
        if (isLocal) {
            ObjectiveVipNbztQuestionIdEntity entity = JsonUtils.fromJson(json, ObjectiveVipNbztQuestionIdEntity.class);
            ArrayList<ObjectiveQuestionIdEntity> questions = entity.getQuestions();
            // A local empty list passes this null check and reaches applyQuestions, which delivers
            // an empty success.
            if (questions != null) {
                applyQuestions(questions);
            } else {
                listener.onError("解析历史数据错误");
            }
        } else {
            // The remote data is the id list itself rather than a wrapper object, so it goes to
            // applyQuestions unchanged.
            Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).getMockKgVipIds(id);
            call.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                    BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();
                    if (result != null) {
                        if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                            List<ObjectiveQuestionIdEntity> ids = result.getData();
                            if (ids != null) {
                                applyQuestions(ids);
                            } else {
                                listener.onError(result.getResultMsg());
                            }
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(context.getResources().getString(R.string.common_error_msg));
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    listener.onError(context.getResources().getString(R.string.internet_code));
                }
            });
        }
    }

    public void loadZtssQuestions(String areaIds, String year, String knowledgePoints, String cpu) {
        RequestObjectiveZtssEntity entity = new RequestObjectiveZtssEntity();
        entity.setYears(areaIds);
        entity.setQtype(year);
        entity.setLawId(knowledgePoints);
        entity.setChapter(cpu);
        // The returned id list goes through applyQuestions, so null produces onError with the
        // server message and an empty list produces an empty success.
        Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).fetchObjectiveZtssQuestionIds(entity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        List<ObjectiveQuestionIdEntity> ids = result.getData();
                        if (ids != null) {
                            applyQuestions(ids);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }

    /**
     * 优先使用本地参数，否则从网络获取
     */
    public void loadCommonQuestions(String data, String idList) {
        // A non-empty idList JSON is tried first. The method stops there only when it parses to a
        // list with entries; otherwise it continues to loadZnctDkList with data.
        if (!TextUtils.isEmpty(idList)) {
            ObjectiveNbztQuestionIdEntity questionIdEntity = JsonUtils.fromJson(idList, ObjectiveNbztQuestionIdEntity.class);
            boolean result = loadLocalQuestions(questionIdEntity.getQuestions());
            if (result) {
                return;
            }
        }
        // 没有本地参数则从网络获取
        ExamApiClient.getInstance(context).loadZnctDkList(data).enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        List<ObjectiveQuestionIdEntity> ids = result.getData();
                        if (ids != null) {
                            applyQuestions(ids);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 优先使用本地参数，否则从网络获取
     */
    public void loadVipQuestions(String data, String idList) {
        // Same order as loadCommonQuestions, but the fallback request is loadZnctZjList.
        if (!TextUtils.isEmpty(idList)) {
            ObjectiveNbztQuestionIdEntity questionIdEntity = JsonUtils.fromJson(idList, ObjectiveNbztQuestionIdEntity.class);
            boolean result = loadLocalQuestions(questionIdEntity.getQuestions());
            if (result) {
                return;
            }
        }
        // 没有本地参数则从网络获取
        ExamApiClient.getInstance(context).loadZnctZjList(data).enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        List<ObjectiveQuestionIdEntity> ids = result.getData();
                        if (ids != null) {
                            applyQuestions(ids);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 提交答题卡数据
     */
    public void submitAnswerCard(RequestAnswerCardEntity requestAnswerCardEntity) {
        // This method and the six submit...Answers methods below share one shape. A successful
        // result code passes the whole AnswerReportEntity result under 141607, a failing code
        // passes the server message, a missing body passes common_error_friendly_msg and a
        // transport failure passes net_error. They differ only in endpoint and request type.
        ExamApiClient.getInstance(context).submitObjectiveQuestion(requestAnswerCardEntity).enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        listener.onSuccess(141607, result);
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 提交纠错信息
     */
    public void submitIssue(final Context context, String id, String question, String kPoint, String nickName, String content, long timestamp, String type) {
        // The context parameter shadows the field, so it both obtains the API client and supplies
        // the error strings read in the callbacks.
        RequestIssueEntity requestEntity = new RequestIssueEntity();
        requestEntity.setQuestionId(id);
        requestEntity.setQuestion(question);
        requestEntity.setType(type);
        requestEntity.setContent(content);
        requestEntity.setkPoint(kPoint);
        requestEntity.setNickName(nickName);
        requestEntity.setPostDate(timestamp);

        ExamApiClient.getInstance(context).submitIssue(requestEntity).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        // Success passes the server's string result under 141605. A missing body
                        // and a transport failure both report common_error_friendly_msg.
                        listener.onSuccess(141605, result);
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
            }
        });
    }

    public void submitPracticeAnswers(RequestAnswerCardEntity model) {
        // Posts to submitCtbAndScb. Because every answer submit shares code 141607, a receiver
        // cannot tell from the code alone which submit finished.
        ExamApiClient.getInstance(context).submitCtbAndScb(model).enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        listener.onSuccess(141607, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    public void submitMkQuestionAnswers(RequestAnswerCardEntity mRequestEntity) {
        // Posts to submitMkQuestion and reports exactly as submitAnswerCard does.
        ExamApiClient.getInstance(context).submitMkQuestion(mRequestEntity).enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        listener.onSuccess(141607, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    public void submitSpecialAnswers(RequestAnswerCardEntity model) {
        // Posts to submitQuestion and reports exactly as submitAnswerCard does.
        ExamApiClient.getInstance(context).submitQuestion(model).enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        listener.onSuccess(141607, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 提交答题卡数据
     */
    public void submitVipAnswers(VipObjectiveSubmitEntry model) {
        // Takes VipObjectiveSubmitEntry rather than RequestAnswerCardEntity and posts to
        // submitTaskCard, with the same reporting.
        ExamApiClient.getInstance(context).submitTaskCard(model).enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        listener.onSuccess(141607, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    public void submitWrongAnswers(RequestAnswerCardEntity model) {
        // Posts to submitObjectiveZjmc and reports exactly as submitAnswerCard does.
        ExamApiClient.getInstance(context).submitObjectiveZjmc(model).enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        listener.onSuccess(141607, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    public void submitReviewAnswers(RequestAnswerCardEntity model) {
        // Posts to submitObjectiveZjmk and reports exactly as submitAnswerCard does.
        ExamApiClient.getInstance(context).submitObjectiveZjmk(model).enqueue(new Callback<BaseResultEntity<AnswerReportEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<AnswerReportEntity>> call, Response<BaseResultEntity<AnswerReportEntity>> response) {
                BaseResultEntity<AnswerReportEntity> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        listener.onSuccess(141607, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<AnswerReportEntity>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 加入或移出黑名单
     */
    public void markCtbQuestion(String id, boolean delete) {
        // The id is spliced into a hand-built body, so id "42" gives {"id":"42"}. The delete flag
        // picks addBlackList when true and deleteBlackList when false. Both report 141606 with the
        // server's string result.
        String param = "{\"id\":\"" + id + "\"}";
        Call<BaseResultEntity<String>> call;
        if (delete) {
            call = ExamApiClient.getInstance(context).addBlackList(param);
        } else {
            call = ExamApiClient.getInstance(context).deleteBlackList(param);
        }
        call.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> infoResult = response.body();
                if (infoResult != null) {
                    if (ResultCodeUtils.isSuccess(infoResult.getResultCode())) {
                        listener.onSuccess(141606, infoResult);
                    } else {
                        listener.onError(infoResult.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                listener.onError(context.getResources().getString(R.string.common_error_friendly_msg));
            }
        });
    }

    /**
     * 收藏或取消收藏
     */
    public void collectQuestion(boolean collection, String type, String id) {
        RequestCollectionOrCancleEntity requestEntity = new RequestCollectionOrCancleEntity();
        requestEntity.setQtType(type);
        requestEntity.setQtId(id);
        Call<BaseResultEntity<String>> call;
        // collection is the question's current state: true sends cancelCollection and false sends
        // collection, so passing the current flag switches it. Both report 141602.
        if (collection) {
            call = ExamApiClient.getInstance(context).cancelCollection(requestEntity);
        } else {
            call = ExamApiClient.getInstance(context).collection(requestEntity);
        }
        call.enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                BaseResultEntity<String> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        listener.onSuccess(141602, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 删除错题
     */
    public void deleteCtbQuestion(String id) {
        final Call<BaseResultEntity<Object>> call;
        RequestDeleteCtbEntity requestEntity = new RequestDeleteCtbEntity();
        requestEntity.setQtId(id);
        call = ExamApiClient.getInstance(context).deleteErrorQuestion(requestEntity);
        call.enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                BaseResultEntity<Object> baseResultEntity = response.body();
                if (baseResultEntity != null) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        // Success passes the untyped result under 141603. On failure, a cancelled
                        // call reports nothing.
                        listener.onSuccess(141603, baseResultEntity);
                    } else {
                        listener.onError(baseResultEntity.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 获取试题广告配置
     */
    public void fetchQuestionAd(String areaId, String subjectId) {
        String param;
        // zkg is always "2", areaId fills year and subjectId fills testId. For example, areaId
        // "a1" and subjectId "s2" give {"zkg":"2","year":"a1","testId":"s2"}.
        param = "{\"zkg\":\"2\",\"year\":\"" + areaId + "\",\"testId\":\"" + subjectId + "\"}";
        ExamApiClient.getInstance(context).getAdData(param).enqueue(new Callback<BaseResultEntity<QuestionAdEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<QuestionAdEntity>> call, Response<BaseResultEntity<QuestionAdEntity>> response) {
                BaseResultEntity<QuestionAdEntity> result = response.body();
                if (result != null && ResultCodeUtils.isSuccess(result.getResultCode())) {
                    listener.onSuccess(141608, result);
                } else {
                    // Any failure still arrives as onSuccess with 141608 and a null payload, so
                    // the receiver must treat null as no ad; onError is never called here.
                    listener.onSuccess(141608, null);
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<QuestionAdEntity>> call, Throwable t) {
                t.printStackTrace();
                listener.onSuccess(141608, null);
            }
        });
    }

    public void showListQuestions(ArrayList<ObjectiveQuestionIdEntity> questions, String areaId, String isUserAnswer) {
        if (TextUtils.equals(isUserAnswer, "2")) {
            showUserAnswer = true;
        }
        // Keys by getId rather than getQuestionId and goes to fetchQuestionDetails with areaId as
        // the year. A null or empty list makes no listener call at all.
        if (questions != null && questions.size() > 0) {
            questionIds = new ArrayList<>();
            for (ObjectiveQuestionIdEntity mEntity : questions) {
                questionMap.put(mEntity.getId(), mEntity);
                questionIds.add(mEntity.getId());
            }
            fetchQuestionDetails(questionIds, areaId);
        }
    }

    /**
     * 以ID题目形式显示该列表
     */
    public void loadSelectedQuestions(ArrayList<ObjectiveQuestionIdEntity> questions) {
        // Always shows user answers, whatever was set before. Unlike showListQuestions, ids here
        // go through the database-first path, and an empty or null list is reported as an error.
        showUserAnswer = true;
        if (questions != null && questions.size() > 0) {
            questionIds = new ArrayList<>();
            for (ObjectiveQuestionIdEntity mEntity : questions) {
                questionMap.put(mEntity.getId(), mEntity);
                questionIds.add(mEntity.getId());
            }
            fetchUncachedQuestions(questionIds);
        } else {
            listener.onError("解析数据异常");
        }
    }

    /**
     * 按章节加载黑名单试题
     */
    public void loadChapterQuestions(String subjectId, String chapterId) {
        // subjectId is sent as lawId next to chapterId in a hand-built body. The returned ids go
        // to applyQuestions.
        String param = "{\"lawId\":\"" + subjectId + "\",\"chapterId\":\"" + chapterId + "\"}";
        Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).loadBlackList(param);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        List<ObjectiveQuestionIdEntity> ids = result.getData();
                        if (ids != null) {
                            applyQuestions(ids);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    /**
     * 按章节加载错题
     */
    public void loadCtbQuestions(String removeId) {
        RequestCtbQuestionEntity requestEntity = new RequestCtbQuestionEntity();
        // removeId is sent as the request's chapter id. The returned ids go to applyQuestions.
        requestEntity.setChapterId(removeId);
        Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call = ExamApiClient.getInstance(context).getCtbIds(requestEntity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Response<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> response) {
                BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        List<ObjectiveQuestionIdEntity> ids = result.getData();
                        if (ids != null) {
                            applyQuestions(ids);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<ObjectiveQuestionIdEntity>>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getResources().getString(R.string.internet_code));
            }
        });
    }


    /**
     * 调用json获取收藏题
     */
    public void loadCollectedQuestions(String json) {
        // The JSON is parsed into the request object and sent as it is. The response is a plain
        // list of id strings, not id entities.
        RequestCollectionEntity requestEntity = JsonUtils.fromJson(json, RequestCollectionEntity.class);
        Call<BaseResultEntity<ArrayList<String>>> call = ExamApiClient.getInstance(context).getCollectionQuestionIds(requestEntity);
        call.enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                BaseResultEntity<ArrayList<String>> result = response.body();
                if (result != null) {
                    if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                        ArrayList<String> ids = result.getData();
                        if (ids != null) {
                            List<ObjectiveQuestionIdEntity> questionEntities = new ArrayList<>();
                            for (String id : ids) {
                                // Each id is wrapped with only questionId and isCollected "true"
                                // set. applyQuestions then copies questionId into the empty id,
                                // and deliverQuestions marks every returned question as collected.
                                ObjectiveQuestionIdEntity entity = new ObjectiveQuestionIdEntity();
                                entity.setQuestionId(id);
                                entity.setIsCollected("true");
                                questionEntities.add(entity);
                            }
                            applyQuestions(questionEntities);
                        } else {
                            listener.onError(result.getResultMsg());
                        }
                    } else {
                        listener.onError(result.getResultMsg());
                    }
                } else {
                    listener.onError(context.getResources().getString(R.string.common_error_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                listener.onError(context.getString(R.string.net_error));
            }
        });
    }

    public void submitQuestionNote(String questionId, String content) {
        // Builds a note with the fixed value "2" and hands it to ExamUtils.saveNotes. The
        // callback's Boolean goes to notifySaveResult together with the content, so empty content
        // is reported as a deletion.
        QuestionNotesEntity notesEntity = new QuestionNotesEntity(questionId, "2", content);
        ExamUtils.INSTANCE.saveNotes(context, notesEntity, (result) -> notifySaveResult(content, result));
    }
}
