/*
 * Loads the solution texts for a question set and hands them, with per-question stats, to one
 * ResultCallback. submitAnswerCard picks an id loader by genre: 0 for exercise, 1 for exam by one
 * year or by several years, 2 for game. That loader asks the server for the question ids and their
 * stats, builds calculationInfoMap keyed by question id, and asks SolutionDao for cached
 * solutions. dispatchSolutionLoad then routes to the solution loader for the same genre. That
 * loader calls the server unless the id list it gets is empty, merges fetched and cached results,
 * saves them and reports success. Requests run on the RxJava io scheduler, and every callback runs
 * on the Android main thread.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.db.SolutionDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import com.pelrolio.judicature.exam.entity.GamesQuestionsEntity;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.QuestionsTgEntity;
import com.pelrolio.judicature.exam.entity.RequestGameIdsEntity;
import com.pelrolio.judicature.exam.entity.RequestIdsPresenterEntity;
import com.pelrolio.judicature.exam.entity.RequestSolutionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.AssignQuestionsInteractor;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import contract.ErrorQuestionsView;
import views.PaperQuestionsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 请求解析网络实现层
 */

public class SolutionInteractorImpl3 implements AssignQuestionsInteractor{

    /**
     * Loads solutions for a set of questions. It first asks the server for the question ids for
     * the chosen genre, takes what SolutionDao already holds, and fetches only the rest. Exactly
     * one onSuccess or onError reaches resultCallback.
     */
    private ResultCallback<QuestionsSolutionAndMutabilityEntity> resultCallback;
    /**
     * Used to get the ExamApiClient instance for every request and to read the message strings
     * passed to resultCallback.onError.
     */
    private Context context;
    /**
     * Supplies the bindToLifecycle transformer for every request in this class except the game id
     * request in loadGames.
     */
    private ErrorQuestionsView errorQuestionsView;
    /**
     * Supplies the bindToLifecycle transformer only for the game id request in loadGames.
     */
    private PaperQuestionsView paperQuestionsView;
    /**
     * Stores the four collaborators as given. They are read later inside the request chains, so
     * each one must be set for the genres the caller will use.
     */
    public SolutionInteractorImpl3(Context context, ResultCallback<QuestionsSolutionAndMutabilityEntity> resultCallback, ErrorQuestionsView errorQuestionsView, PaperQuestionsView paperQuestionsView) {
        this.context = context;
        this.resultCallback=resultCallback;
        this.errorQuestionsView = errorQuestionsView;
        this.paperQuestionsView = paperQuestionsView;
    }


    /**
     * 普通调用解析加载
     *
     * @param genre
     * @param calculationInfoMap
     */
    private void loadPlainSolutions(final int genre, final HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap, final List<SolutionEntity> solutionEntityList, ArrayList<String> questionIds) {
        // The server is called when questionIds is null or holds at least one id. Only an empty
        // list skips the request and answers from the cached solutionEntityList alone. For
        // example, ids [A, C] go out in the request, while ids [] go straight to the else branch.
        if (questionIds == null || questionIds.size() != 0) {
            RequestSolutionEntity requestSolutionEntity = new RequestSolutionEntity();
            requestSolutionEntity.setIds(questionIds);
            // Practice solutions (genre 0) come from fetchQuestionsSolution. The request runs on
            // the io scheduler, the result comes back on the main thread, and the view's lifecycle
            // transformer is applied before subscribing.
            ExamApiClient.getInstance(context).fetchQuestionsSolution(requestSolutionEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(errorQuestionsView.bindToLifecycle())//结果转抛
                    .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> baseResultEntity) {
                            if (baseResultEntity != null) {
                                if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                    // A null result list is replaced by an empty one, so the
                                    // cached entries can still be appended, saved and reported.
                                    ArrayList<SolutionEntity> responseSolutionEntityList = baseResultEntity.getResultRntity();
                                    if (responseSolutionEntityList == null) {
                                        responseSolutionEntityList = new ArrayList<>();
                                    }
                                    // Cached entries are appended after the fetched ones, so the
                                    // order is server results first and then cache. For example,
                                    // fetched [A, C] plus cached [B] gives [A, C, B].
                                    if (solutionEntityList!=null&&solutionEntityList.size()>0){
                                        responseSolutionEntityList.addAll(solutionEntityList);
                                    }
                                    // The whole merged list is saved under this genre, so the
                                    // cached entries are written back along with the new ones.
                                    SolutionDao.saveAllWithGenre(genre, responseSolutionEntityList);
                                    // calculationInfoMap is passed along as the id loader built
                                    // it, and the success code is always 0.
                                    QuestionsSolutionAndMutabilityEntity questionsSolutionAndMutabilityEntity = new QuestionsSolutionAndMutabilityEntity(responseSolutionEntityList, calculationInfoMap);
                                    resultCallback.onSuccess(0, questionsSolutionAndMutabilityEntity);
                                } else {
                                    // The server's own message comes first, followed by the
                                    // common_click_again_msg string.
                                    resultCallback.onError(baseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                }
                            } else {
                                // A null response body is reported with common_empty_msg, and no
                                // save happens.
                                resultCallback.onError(context.getString(R.string.common_empty_msg));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure of the solution request itself reports
                            // common_error_friendly_msg. The id loaders report common_empty_msg in
                            // the same situation.
                            resultCallback.onError(context.getString(R.string.common_error_friendly_msg));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // With no ids left to fetch, the cached list is copied into a new ArrayList and
            // reported. Nothing is saved on this path.
            ArrayList<SolutionEntity> responseSolutionEntityList = new ArrayList<>();
            responseSolutionEntityList.addAll(solutionEntityList);
            QuestionsSolutionAndMutabilityEntity questionsSolutionAndMutabilityEntity = new QuestionsSolutionAndMutabilityEntity(responseSolutionEntityList, calculationInfoMap);
            resultCallback.onSuccess(0, questionsSolutionAndMutabilityEntity);
        }
    }

    /**
     * 排序 键
     */
    class SolutionSortComparator implements Comparator<SolutionEntity> {

        @Override
        public int compare(SolutionEntity o1, SolutionEntity o2) {
            // Orders entries by ascending getSort. For example, sort values 3 and 5 give -2, so
            // the entry with sort 3 comes first.
            return o1.getSort() - o2.getSort();
        }
    }



    /**
     * 游戏参数类解析加载
     *
     * @param genre
     * @param calculationInfoMap
     * @param paramMap
     */
    private void loadSolutionsWithParams(final int genre, final HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap, final List<SolutionEntity> solutionEntityList, ArrayList<String> questionIds, final HashMap paramMap) {
        // Uses the same rule as the practice loader: only an empty id list skips the request.
        if (questionIds == null || questionIds.size() != 0) {
            RequestSolutionEntity requestSolutionEntity = new RequestSolutionEntity();
            requestSolutionEntity.setIds(questionIds);
            // Game solutions (genre 2) come from fetchGameQuestionsSolution. Apart from the
            // endpoint, this loader differs from the practice one only by attaching paramMap to
            // the result.
            ExamApiClient.getInstance(context).fetchGameQuestionsSolution(requestSolutionEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(errorQuestionsView.bindToLifecycle())//结果转抛
                    .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> baseResultEntity) {
                            if (baseResultEntity != null) {
                                if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                    ArrayList<SolutionEntity> responseSolutionEntityList = baseResultEntity.getResultRntity();
                                    if (responseSolutionEntityList == null) {
                                        responseSolutionEntityList = new ArrayList<>();
                                    }
                                    // Uses the same merge as the practice loader: fetched results
                                    // first, then the cached entries, with no sorting.
                                    if (solutionEntityList!=null&&solutionEntityList.size()>0){
                                        responseSolutionEntityList.addAll(solutionEntityList);
                                    }
                                    // The merged list is saved under genre 2 in merge order.
                                    SolutionDao.saveAllWithGenre(genre, responseSolutionEntityList);
                                    QuestionsSolutionAndMutabilityEntity questionsSolutionAndMutabilityEntity = new QuestionsSolutionAndMutabilityEntity(responseSolutionEntityList, calculationInfoMap);
                                    // paramMap comes from the game id response in loadGames. It is
                                    // attached on both the fetched path and the cache-only path,
                                    // so callers always find it on genre 2 results.
                                    questionsSolutionAndMutabilityEntity.setParamMap(paramMap);
                                    resultCallback.onSuccess(0, questionsSolutionAndMutabilityEntity);
                                } else {
                                    // Reports the same message format as the other loaders: the
                                    // server text followed by common_click_again_msg.
                                    resultCallback.onError(baseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                }
                            } else {
                                resultCallback.onError(context.getString(R.string.common_empty_msg));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reports the same message as the other solution loaders when the
                            // request itself fails.
                            resultCallback.onError(context.getString(R.string.common_error_friendly_msg));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Cache-only path: the cached list is copied and reported with paramMap, without any
            // save.
            ArrayList<SolutionEntity> responseSolutionEntityList = new ArrayList<>();
            responseSolutionEntityList.addAll(solutionEntityList);
            QuestionsSolutionAndMutabilityEntity questionsSolutionAndMutabilityEntity = new QuestionsSolutionAndMutabilityEntity(responseSolutionEntityList, calculationInfoMap);
            questionsSolutionAndMutabilityEntity.setParamMap(paramMap);
            resultCallback.onSuccess(0, questionsSolutionAndMutabilityEntity);
        }
    }

    /**
     * 正式调用解析加载
     *
     * @param genre
     * @param calculationInfoMap
     */
    private void loadSortedSolutions(final int genre, final HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap, final List<SolutionEntity> solutionEntityList, ArrayList<String> questionIds) {
        // Exam loader (genre 1). It uses the same fetch rule as the other loaders, but its result
        // is sorted by getSort on both paths.
        if (questionIds == null || questionIds.size() != 0) {
            RequestSolutionEntity requestSolutionEntity = new RequestSolutionEntity();
            requestSolutionEntity.setIds(questionIds);
            // Exam solutions come from fetchExamQuestionsSolution, with the same scheduler and
            // lifecycle setup as the other loaders.
            ExamApiClient.getInstance(context).fetchExamQuestionsSolution(requestSolutionEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(errorQuestionsView.bindToLifecycle())//结果转抛
                    .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> baseResultEntity) {
                            if (baseResultEntity != null) {
                                if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                    ArrayList<SolutionEntity> responseSolutionEntityList = baseResultEntity.getResultRntity();
                                    if (responseSolutionEntityList == null) {
                                        responseSolutionEntityList = new ArrayList<>();
                                    }
                                    if (solutionEntityList!=null&&solutionEntityList.size()>0){
                                        responseSolutionEntityList.addAll(solutionEntityList);
                                    }
                                    // Sorting happens after the merge and before saving, so
                                    // fetched and cached entries are interleaved by sort value and
                                    // the DAO receives the sorted list. For example, fetched
                                    // [C(3), A(1)] and cached [B(2)] become [A, B, C]. Entries
                                    // with equal sort values keep their merge order, because
                                    // Collections.sort is stable.
                                    Collections.sort(responseSolutionEntityList, new SolutionSortComparator());
                                    SolutionDao.saveAllWithGenre(genre, responseSolutionEntityList);
                                    QuestionsSolutionAndMutabilityEntity questionsSolutionAndMutabilityEntity = new QuestionsSolutionAndMutabilityEntity(responseSolutionEntityList, calculationInfoMap);
                                    resultCallback.onSuccess(0, questionsSolutionAndMutabilityEntity);
                                } else {
                                    // Reports the same error text as in the other loaders: the
                                    // server message plus common_click_again_msg.
                                    resultCallback.onError(baseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                }
                            } else {
                                resultCallback.onError(context.getString(R.string.common_empty_msg));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Reports common_error_friendly_msg, as the other two solution loaders
                            // do.
                            resultCallback.onError(context.getString(R.string.common_error_friendly_msg));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            ArrayList<SolutionEntity> responseSolutionEntityList = new ArrayList<>();
            responseSolutionEntityList.addAll(solutionEntityList);
            // The cache-only path is sorted too, so genre 1 callers see the same ordering whether
            // or not the server was called.
            Collections.sort(responseSolutionEntityList, new SolutionSortComparator());
            QuestionsSolutionAndMutabilityEntity questionsSolutionAndMutabilityEntity = new QuestionsSolutionAndMutabilityEntity(responseSolutionEntityList, calculationInfoMap);
            resultCallback.onSuccess(0, questionsSolutionAndMutabilityEntity);
        }
    }

    /**
     * Routes by genre to one of the three solution loaders. paramMap is forwarded only for genre
     * 2. Any genre other than 0, 1 or 2 starts no request and calls no callback.
     */
    private void dispatchSolutionLoad(final int genre,final HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap,final List<SolutionEntity> solutionEntityList, List<String> requestQuestionList, ArrayList<String> requestQuestionIds, HashMap paramMap){
        if (genre == 0) {//练习
            loadPlainSolutions(genre, calculationInfoMap, solutionEntityList, requestQuestionIds);
        } else if (1 == genre) {
            loadSortedSolutions(genre, calculationInfoMap, solutionEntityList, requestQuestionIds);
        } else if (2 == genre) {
            loadSolutionsWithParams(genre, calculationInfoMap, solutionEntityList, requestQuestionIds, paramMap);
        }
    }


    /**
     * 加载习题数据
     *
     * @param genre
     * @param mode
     * @param type
     * @param exerciseId
     */
    private void loadExercise(final int genre, String mode, String type, String exerciseId) {
        // The exercise id request carries exerciseId, type and mode exactly as submitAnswerCard
        // received them.
        RequestIdsPresenterEntity ids = new RequestIdsPresenterEntity();
        ids.setExerciseId(exerciseId);
        ids.setType(type);
        ids.setMode(mode);
        // fetchQuestionIds returns the question list with each question's stats. Its lifecycle
        // comes from errorQuestionsView.
        ExamApiClient.getInstance(this.context).fetchQuestionIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.errorQuestionsView.bindToLifecycle())//结果转抛
                .subscribe(new Observer<BaseResultEntity<ExaminationPaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResultEntity<ExaminationPaperEntity> baseResultEntity) {
                        if (baseResultEntity != null) {
                            if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                List<ExaminationPaperEntity.QuestionsEntity> questionsBeanEntities = baseResultEntity.getResultRntity().getQuestions();
                                //试题列表
                                List<String> requestQuestionList = new ArrayList<>();
                                //请求试题问题的ids;
                                ArrayList<String> requestQuestionIds = new ArrayList<>();
                                //更新ICON计算规则数据
                                HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap = new HashMap<>();
                                // Each question adds its id to requestQuestionList and adds a
                                // QuestionMutabilityInfoEntity, built from getZql, getYcx,
                                // isCollected and getDoTime, to calculationInfoMap. A repeated id
                                // appears twice in the list but keeps only its last stats entry in
                                // the map.
                                for (ExaminationPaperEntity.QuestionsEntity questionsBeanEntity : questionsBeanEntities) {
                                    requestQuestionList.add(questionsBeanEntity.getQuestionId());
                                    QuestionMutabilityInfoEntity calculationInfoEntity = new QuestionMutabilityInfoEntity(questionsBeanEntity.getZql(), questionsBeanEntity.getYcx(), questionsBeanEntity.isCollected(), questionsBeanEntity.getDoTime());
                                    calculationInfoMap.put(questionsBeanEntity.getQuestionId(), calculationInfoEntity);
                                }
                                // findByGenreAndIds receives the full id list and the still-empty
                                // requestQuestionIds. Its return value becomes the cached part of
                                // the result. Whatever requestQuestionIds holds afterwards decides
                                // whether the solution loader calls the server.
                                List<SolutionEntity> solutionEntityList = SolutionDao.findByGenreAndIds(genre, requestQuestionList, requestQuestionIds);
                                // paramMap is null here; only the game path supplies one.
                                dispatchSolutionLoad(genre, calculationInfoMap, solutionEntityList, requestQuestionList, requestQuestionIds,null);
                            } else {
                                // Reports the server message with common_click_again_msg. The
                                // solution loaders are never reached on this path.
                                resultCallback.onError(baseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            resultCallback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed id request reports common_empty_msg, not the friendly error
                        // message used by the solution loaders.
                        resultCallback.onError(context.getString(R.string.common_empty_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载闯关数据
     *
     * @param genre
     */
    private void loadGames(final int genre,String lawId,String sectionId,String nodeId,String lastGuan,String lastChapter) {
        // The game id request carries the law, section and node ids plus lastGuan and lastChapter,
        // each passed through as given.
        RequestGameIdsEntity requestEntity = new RequestGameIdsEntity();
        requestEntity.setLawId(lawId);
        requestEntity.setSectionId(sectionId);
        requestEntity.setNodeId(nodeId);
        requestEntity.setLastGuan(lastGuan);
        requestEntity.setLastChapter(lastChapter);
        // fetchGameIds runs with the same schedulers as the other requests, but its lifecycle
        // comes from paperQuestionsView.
        ExamApiClient.getInstance(this.context).fetchGameIds(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.paperQuestionsView.bindToLifecycle())//结果转抛
                .subscribe(new Observer<BaseResultEntity<GamesQuestionsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResultEntity<GamesQuestionsEntity> baseResultEntity) {
                        if (baseResultEntity != null) {
                            if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                // Game responses list QuestionsTgEntity items, whose id comes from
                                // getId rather than getQuestionId.
                                List<QuestionsTgEntity> questionsTgEntities = baseResultEntity.getResultRntity().getList();
                                // This raw HashMap is passed unchanged through
                                // dispatchSolutionLoad to the genre-2 solution loader.
                                HashMap paramMap = baseResultEntity.getResultRntity().getParamMap();
                                String logId=baseResultEntity.getResultRntity().getLogId();
                                // The response's log id is stored in the static
                                // AppConstants.LOG_ID, where code elsewhere can read it. It is
                                // replaced on every successful game id response, before the
                                // solutions are loaded.
                                AppConstants.LOG_ID="";
                                AppConstants.LOG_ID=logId;
                                //试题列表
                                List<String> requestQuestionList = new ArrayList<>();
                                //请求试题问题的ids;
                                ArrayList<String> requestQuestionIds = new ArrayList<>();
                                //更新ICON计算规则数据
                                HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap = new HashMap<>();
                                // Uses the same per-question mapping as the exercise loader, so a
                                // duplicate id keeps its last stats entry.
                                for (QuestionsTgEntity questionsTgEntity : questionsTgEntities) {
                                    requestQuestionList.add(questionsTgEntity.getId());
                                    QuestionMutabilityInfoEntity calculationInfoEntity = new QuestionMutabilityInfoEntity(questionsTgEntity.getZql(), questionsTgEntity.getYcx(), questionsTgEntity.isCollected(),questionsTgEntity.getDoTime());
                                    calculationInfoMap.put(questionsTgEntity.getId(), calculationInfoEntity);
                                }
                                // Uses the same cache lookup as the other id loaders.
                                // requestQuestionIds starts empty and is handed to the DAO.
                                List<SolutionEntity> solutionEntityList = SolutionDao.findByGenreAndIds(genre, requestQuestionList, requestQuestionIds);
                                // Unlike the other id loaders, this one passes the response's
                                // paramMap on, so loadSolutionsWithParams can attach it.
                                dispatchSolutionLoad(genre, calculationInfoMap, solutionEntityList, requestQuestionList, requestQuestionIds,paramMap);
                            } else {
                                // Reports the server message plus common_click_again_msg.
                                resultCallback.onError(baseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            resultCallback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    // Same as the exercise loader: a failed game id request shows common_empty_msg.
                    @Override
                    public void onError(Throwable e) {
                        resultCallback.onError(context.getString(R.string.common_empty_msg));
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }





    /**
     * 根据年份加载数据
     *
     * @param genre
     * @param sectionId
     * @param year
     */
    private void loadByYear(final int genre, String sectionId, String year) {
        // The single-year exam request puts the sectionId argument into the exerciseId field,
        // together with year.
        RequestIdsPresenterEntity ids = new RequestIdsPresenterEntity();
        ids.setExerciseId(sectionId);
        ids.setYear(year);
        // Single-year ids come from fetchExamPartQuestionIds, which is a different endpoint from
        // the multi-year one.
        ExamApiClient.getInstance(this.context).fetchExamPartQuestionIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.errorQuestionsView.bindToLifecycle())//结果转抛
                .subscribe(new Observer<BaseResultEntity<ExaminationPaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResultEntity<ExaminationPaperEntity> baseResultEntity) {
                        if (baseResultEntity != null) {
                            if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                List<ExaminationPaperEntity.QuestionsEntity> questionsBeanEntities = baseResultEntity.getResultRntity().getQuestions();
                                //试题列表
                                List<String> requestQuestionList = new ArrayList<>();
                                //请求试题问题的ids;
                                ArrayList<String> requestQuestionIds = new ArrayList<>();
                                //更新ICON计算规则数据
                                HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap = new HashMap<>();
                                // Builds the id list and stats map the same way as in
                                // loadExercise.
                                for (ExaminationPaperEntity.QuestionsEntity questionsBeanEntity : questionsBeanEntities) {
                                    requestQuestionList.add(questionsBeanEntity.getQuestionId());
                                    QuestionMutabilityInfoEntity calculationInfoEntity = new QuestionMutabilityInfoEntity(questionsBeanEntity.getZql(), questionsBeanEntity.getYcx(), questionsBeanEntity.isCollected(), questionsBeanEntity.getDoTime());
                                    calculationInfoMap.put(questionsBeanEntity.getQuestionId(), calculationInfoEntity);
                                }
                                List<SolutionEntity> solutionEntityList = SolutionDao.findByGenreAndIds(genre, requestQuestionList, requestQuestionIds);
                                // genre is 1 on this path, so dispatch goes to loadSortedSolutions
                                // and the result comes back ordered by getSort.
                                dispatchSolutionLoad(genre, calculationInfoMap, solutionEntityList, requestQuestionList, requestQuestionIds,null);
                            } else {
                                resultCallback.onError(baseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            resultCallback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports common_empty_msg, as the other id loaders do.
                        resultCallback.onError(context.getString(R.string.common_empty_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据年份数组加载数据
     *
     * @param genre
     * @param sectionId
     * @param years
     */
    private void loadByYears(final int genre, String sectionId, ArrayList<String> years) {
        // The multi-year request also sends sectionId through the exerciseId field.
        RequestIdsPresenterEntity ids = new RequestIdsPresenterEntity();
        ids.setExerciseId(sectionId);
        // years is set only when it holds at least one entry. A null or empty list leaves the
        // field unset on the request.
        if (years != null && years.size() > 0) {
            ids.setYears(years);
        }
        // Multi-year ids come from fetchExamQuestionIds. The rest of the chain matches loadByYear.
        ExamApiClient.getInstance(this.context).fetchExamQuestionIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.errorQuestionsView.bindToLifecycle())//结果转抛
                .subscribe(new Observer<BaseResultEntity<ExaminationPaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResultEntity<ExaminationPaperEntity> baseResultEntity) {
                        if (baseResultEntity != null) {
                            if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                                List<ExaminationPaperEntity.QuestionsEntity> questionsBeanEntities = baseResultEntity.getResultRntity().getQuestions();
                                //试题列表
                                List<String> requestQuestionList = new ArrayList<>();
                                //请求试题问题的ids;
                                ArrayList<String> requestQuestionIds = new ArrayList<>();
                                //更新ICON计算规则数据
                                HashMap<String,QuestionMutabilityInfoEntity> calculationInfoMap = new HashMap<>();
                                for (ExaminationPaperEntity.QuestionsEntity questionsBeanEntity : questionsBeanEntities) {
                                    requestQuestionList.add(questionsBeanEntity.getQuestionId());
                                    QuestionMutabilityInfoEntity calculationInfoEntity = new QuestionMutabilityInfoEntity(questionsBeanEntity.getZql(), questionsBeanEntity.getYcx(), questionsBeanEntity.isCollected(), questionsBeanEntity.getDoTime());
                                    calculationInfoMap.put(questionsBeanEntity.getQuestionId(), calculationInfoEntity);
                                }
                                // Uses the same cache lookup and dispatch as loadByYear, with
                                // paramMap null.
                                List<SolutionEntity> solutionEntityList = SolutionDao.findByGenreAndIds(genre, requestQuestionList, requestQuestionIds);
                                dispatchSolutionLoad(genre, calculationInfoMap, solutionEntityList, requestQuestionList, requestQuestionIds,null);
                            } else {
                                resultCallback.onError(baseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            resultCallback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports common_empty_msg when the id request fails.
                        resultCallback.onError(context.getString(R.string.common_empty_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * This is the entry point. Each genre reads only its own arguments: 0 reads mode, type and
     * exerciseId. 1 reads year with exerciseId, or years with sectionId. 2 reads lawId, sectionId,
     * nodeId, lastGuan and lastChapter.
     */
    @Override
    public void submitAnswerCard(String name,int genre, String mode, String type, String exerciseId,String year,ArrayList<String> years,String sectionId,String nodeId,String lawId,String lastGuan,String lastChapter) {
        if (genre == 0) {//练习
            loadExercise(genre, mode, type, exerciseId);
        } else if (1 == genre) {//请求试题
            // A non-empty year picks the single-year request, while null or "" falls back to the
            // years list. For example, year "" with a two-entry years list goes to loadByYears.
            if (!TextUtils.isEmpty(year)){
                loadByYear(genre, exerciseId, year);
            }else{
                loadByYears(genre, sectionId, years);
            }
        } else if (2 == genre) {
            // genre 2 loads game questions. Any other value not matched above starts nothing and
            // calls no callback.
            loadGames(genre,lawId,sectionId,nodeId,lastGuan,lastChapter);
        }
    }
}
