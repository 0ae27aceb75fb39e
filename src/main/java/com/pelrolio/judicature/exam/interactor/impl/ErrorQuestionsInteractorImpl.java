/*
 * Loads a set of questions together with their solution texts and per-question state, using
 * solutions already held by SolutionDao and asking ExamApiClient only for the missing ones. In the
 * list modes, loadErrorQuestions fetches question records and turns them into a map from question
 * id to QuestionMutabilityInfoEntity. It then asks SolutionDao which solutions it already holds
 * and hands both to loadSolutions, which requests the remainder, merges, stores and delivers. The
 * single-question mode resolves the solution first and then goes through
 * loadQuestionsWithSolutions to fetch the question state. Every request runs on the io scheduler,
 * is bound to the presenter's lifecycle through bindToLifecycle, and reports on the main thread
 * through callback.onSuccess or callback.onError.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.SolutionDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.RequestErrorQuestionsEntity;
import com.pelrolio.judicature.exam.entity.RequestReportFromHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestSolutionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.FormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import app.listener.ErrorQuestionsInteractor;
import contract.ErrorQuestionsView;

public class ErrorQuestionsInteractorImpl implements ErrorQuestionsInteractor {

    /**
     * Only used for bindToLifecycle, which ties each request chain in this class to the
     * presenter's lifecycle.
     */
    private ErrorQuestionsView presenter;
    /**
     * Receives every outcome; success in this class always passes code 0 with a
     * QuestionsSolutionAndMutabilityEntity, and failure passes a ready-to-show message string.
     */
    private ResultCallback<QuestionsSolutionAndMutabilityEntity> callback;
    /**
     * Used both to obtain the ExamApiClient instance and to resolve the error message strings.
     */
    private Context context;

    public ErrorQuestionsInteractorImpl(Context context, ResultCallback<QuestionsSolutionAndMutabilityEntity> callback, ErrorQuestionsView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    /**
     * 加载解析
     *
     * @param genre          对应的类型
     * @param mutabilityInfo 包括是否做对，是否收藏等等
     * @param solutions      本地有解析的内容
     * @param questionIds    所有的题目id
     * @param needIds        需要从服务器加载的试题id
     */
    private void loadSolutions(int genre, HashMap<String, QuestionMutabilityInfoEntity> mutabilityInfo, List<SolutionEntity> solutions, List<String> questionIds, ArrayList<String> needIds) {
        // needIds holds only the ids whose solutions were not found locally, so only those are
        // sent to the server.
        RequestSolutionEntity requestSolutionEntity = new RequestSolutionEntity();
        requestSolutionEntity.setIds(needIds);
        Observable<BaseResultEntity<ArrayList<SolutionEntity>>> observable = null;
        // genre picks the endpoint: 0 and 1 both call fetchQuestionsSolution, 2 calls
        // fetchExamQuestionsSolution; for any other value observable stays null, no request is
        // made and the callback is not called.
        switch (genre) {
            case 0:
                observable = ExamApiClient.getInstance(this.context).fetchQuestionsSolution(requestSolutionEntity);
                break;
            case 1:
                observable = ExamApiClient.getInstance(this.context).fetchQuestionsSolution(requestSolutionEntity);
                break;
            case 2:
                observable = ExamApiClient.getInstance(this.context).fetchExamQuestionsSolution(requestSolutionEntity);
                break;
            default:
                break;
        }
        if (observable != null) {
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.presenter.bindToLifecycle())
                    .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> t) {
                            if (t != null) {
                                if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                    // A null payload is replaced by an empty list so that the
                                    // local solutions can still be appended and delivered.
                                    ArrayList<SolutionEntity> entities = t.getResultRntity();
                                    if (entities == null) {
                                        entities = new ArrayList<>();
                                    }
                                    // Fetched solutions come first and local ones are appended
                                    // after them; for example, if the server returns 1 solution
                                    // and 2 were found locally, the delivered list has 3 items
                                    // with the fetched one first.
                                    if (solutions != null && solutions.size() > 0) {
                                        entities.addAll(solutions);
                                    }
                                    // Stores the whole merged list under this genre, including the
                                    // entries that came from local storage, before the callback
                                    // runs.
                                    SolutionDao.saveAllWithGenre(genre, entities);

                                    // Pairs the solutions with the id-to-state map built by the
                                    // caller, so the receiver gets both in one object.
                                    QuestionsSolutionAndMutabilityEntity entity = new QuestionsSolutionAndMutabilityEntity(entities, mutabilityInfo);
                                    callback.onSuccess(0, entity);
                                } else {
                                    // The server's own message is shown with a retry hint
                                    // appended.
                                    callback.onError(t.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                }
                            } else {
                                // A null response body is reported with the generic empty-data
                                // message.
                                callback.onError(context.getString(R.string.common_empty_msg));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures report the friendly error string, not
                            // the exception text.
                            callback.onError(context.getString(R.string.common_error_friendly_msg));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * @param observable 加载试题信息
     * @param solutions  加载解析信息
     */
    private void loadQuestionsWithSolutions(Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> observable, final ArrayList<SolutionEntity> solutions) {
        // Called only from the single-question path, where the solutions are already resolved;
        // this request supplies only the question state that goes with them.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .compose(presenter.<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>> t) {
                        if (t != null) {
                            if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                // Each returned question is turned into a state entry below; the
                                // solutions from the caller are attached as they are.
                                ArrayList<ExaminationPaperEntity.QuestionsEntity> entities = t.getResultRntity();
                                QuestionsSolutionAndMutabilityEntity entity = new QuestionsSolutionAndMutabilityEntity();
                                // The solutions passed in are attached unchanged; nothing is
                                // written to SolutionDao in this method.
                                entity.setLoadQuestions(solutions);

                                // Keyed by question id, so if the same id appears twice the later
                                // record's state replaces the earlier one.
                                HashMap<String, QuestionMutabilityInfoEntity> dictionary = new HashMap<>();

                                for (ExaminationPaperEntity.QuestionsEntity questionsEntity : entities) {
                                    QuestionMutabilityInfoEntity questionMutabilityInfoEntity = new QuestionMutabilityInfoEntity(
                                            questionsEntity.getZql(), questionsEntity.getYcx(), questionsEntity.isCollected(), questionsEntity.getDoTime()
                                    );
                                    dictionary.put(questionsEntity.getQuestionId(), questionMutabilityInfoEntity);
                                }
                                entity.setDictionary(dictionary);

                                callback.onSuccess(0, entity);
                            } else {
                                // Same error reporting as in loadSolutions: the server message
                                // plus a retry hint.
                                callback.onError(t.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure of the question-state request reports the friendly
                        // error string.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadErrorQuestions(String first, int genre, int type, String lawId, String chapterId, String questionId) {
        // Only type, lawId and chapterId go into the request; type is converted to its text form
        // by FormatUtils.kindText before sending.
        RequestErrorQuestionsEntity errorQuestionsEntity = new RequestErrorQuestionsEntity();
        errorQuestionsEntity.setType(FormatUtils.kindText(type));
        errorQuestionsEntity.setLawId(lawId);
        errorQuestionsEntity.setChapterId(chapterId);
        // genre chooses the source: 1 calls fetchErrorQuestionIds, 2 calls
        // fetchCollectQuestionIds, 3 handles the single questionId; any other value makes no
        // request and never calls the callback.
        switch (genre) {
            case 1:
                // Declared in the switch's shared scope, so case 2 assigns a new observable to
                // this same variable.
                Observable<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>> observable = ExamApiClient.getInstance(this.context).fetchErrorQuestionIds(errorQuestionsEntity);
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(presenter.<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>>bindToLifecycle())
                        .subscribe(new Observer<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>> t) {
                                if (t != null) {
                                    if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                        List<ExaminationPaperEntity.QuestionsEntity> entities = t.getResultRntity();
                                        // An empty list here still leads to loadSolutions, which
                                        // then delivers an empty result.
                                        if (entities == null) {
                                            entities = new ArrayList<>();
                                        }
                                        // questionIds keeps the server's order and may repeat an
                                        // id, while dictionary keeps one entry per id.
                                        List<String> questionIds = new ArrayList<>();
                                        ArrayList<String> needIds = new ArrayList<>();
                                        HashMap<String, QuestionMutabilityInfoEntity> dictionary = new HashMap<>();

                                        for (ExaminationPaperEntity.QuestionsEntity questionsEntity : entities) {
                                            questionIds.add(questionsEntity.getQuestionId());
                                            QuestionMutabilityInfoEntity questionMutabilityInfoEntity = new QuestionMutabilityInfoEntity(
                                                    questionsEntity.getZql(), questionsEntity.getYcx(), questionsEntity.isCollected(), questionsEntity.getDoTime()
                                            );
                                            dictionary.put(questionsEntity.getQuestionId(), questionMutabilityInfoEntity);
                                        }

                                        // needIds starts empty and is the list loadSolutions
                                        // requests, so the ids that need fetching are the ones
                                        // findByGenreAndIds adds to it; the returned list holds
                                        // the solutions already stored for type.
                                        List<SolutionEntity> solutions = SolutionDao.findByGenreAndIds(type, questionIds, needIds);
                                        // 加载解析信息
                                        loadSolutions(type, dictionary, solutions, questionIds, needIds);
                                    } else {
                                        callback.onError(t.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                    }
                                } else {
                                    callback.onError(context.getString(R.string.common_empty_msg));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed id request reports the empty-data message, whereas a
                                // failed solution request in loadSolutions reports the friendly
                                // error.
                                callback.onError(context.getString(R.string.common_empty_msg));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 2:
                observable = ExamApiClient.getInstance(this.context).fetchCollectQuestionIds(errorQuestionsEntity);
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(presenter.<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>>bindToLifecycle())
                        .subscribe(new Observer<BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResultEntity<List<ExaminationPaperEntity.QuestionsEntity>> t) {
                                if (t != null) {
                                    if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                        // Same flow as case 1, but against the collected-question
                                        // endpoint and with no null fallback for the list.
                                        List<ExaminationPaperEntity.QuestionsEntity> entities = t.getResultRntity();
                                        List<String> questionIds = new ArrayList<>();
                                        ArrayList<String> needIds = new ArrayList<>();
                                        HashMap<String, QuestionMutabilityInfoEntity> dictionary = new HashMap<>();

                                        for (ExaminationPaperEntity.QuestionsEntity questionsEntity : entities) {
                                            questionIds.add(questionsEntity.getQuestionId());
                                            QuestionMutabilityInfoEntity questionMutabilityInfoEntity = new QuestionMutabilityInfoEntity(
                                                    questionsEntity.getZql(), questionsEntity.getYcx(), questionsEntity.isCollected(), questionsEntity.getDoTime()
                                            );
                                            dictionary.put(questionsEntity.getQuestionId(), questionMutabilityInfoEntity);
                                        }

                                        // As in case 1, the lookup splits the ids into locally
                                        // found solutions and needIds to fetch, keyed by type.
                                        List<SolutionEntity> solutions = SolutionDao.findByGenreAndIds(type, questionIds, needIds);
                                        loadSolutions(type, dictionary, solutions, questionIds, needIds);
                                    } else {
                                        callback.onError(t.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                    }
                                } else {
                                    callback.onError(context.getString(R.string.common_empty_msg));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.onError(context.getString(R.string.common_empty_msg));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 3:
                // A one-item id list lets the single question reuse the list-based DAO lookup and
                // request entities.
                List<String> questionIds = new ArrayList<>();
                questionIds.add(questionId);

                ArrayList<String> needIds = new ArrayList<>();
                List<SolutionEntity> loadSolutions = SolutionDao.findByGenreAndIds(type, questionIds, needIds);

                RequestReportFromHistoryEntity requestReportFromHistoryEntity = new RequestReportFromHistoryEntity();
                requestReportFromHistoryEntity.setType("ZT");
                requestReportFromHistoryEntity.setIds(questionIds);
                // Building the observable sends nothing yet; the question-state request starts
                // only when loadQuestionsWithSolutions subscribes to it.
                Observable questionsObservable = ExamApiClient.getInstance(this.context).fetchQuestionsInfo(requestReportFromHistoryEntity);

                // Equal sizes mean the lookup found a solution for every requested id (1 of 1
                // here), so only the question state is fetched; otherwise needIds holds the
                // missing id and its solution is requested first.
                if (loadSolutions != null && loadSolutions.size() == questionIds.size()) {
                    // 有此题的解析信息
                    ArrayList<SolutionEntity> entities = new ArrayList<>();
                    // Copied into an ArrayList because loadQuestionsWithSolutions takes that type.
                    entities.addAll(loadSolutions);
                    loadQuestionsWithSolutions(questionsObservable, entities);
                } else {
                    // 没有此题的解析信息，需要从服务器获取
                    RequestSolutionEntity requestSolutionEntity = new RequestSolutionEntity();
                    // This path always calls fetchQuestionsSolution, whatever the value of type.
                    requestSolutionEntity.setIds(needIds);
                    ExamApiClient.getInstance(this.context)
                            .fetchQuestionsSolution(requestSolutionEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(presenter.<BaseResultEntity<ArrayList<SolutionEntity>>>bindToLifecycle())
                            .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> t) {
                                    if (t != null) {
                                        if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                            ArrayList<SolutionEntity> entities = t.getResultRntity();
                                            // The question-state request is started before the
                                            // fetched solutions are stored under type, and the two
                                            // do not depend on each other.
                                            loadQuestionsWithSolutions(questionsObservable, entities);
                                            SolutionDao.saveAllWithGenre(type, entities);
                                        } else {
                                            callback.onError(t.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                        }
                                    } else {
                                        callback.onError(context.getString(R.string.common_empty_msg));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // If the solution request fails, the question-state request is
                                    // never started.
                                    callback.onError(context.getString(R.string.common_error_friendly_msg));
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
                break;
            default:
                break;
        }
    }
}
