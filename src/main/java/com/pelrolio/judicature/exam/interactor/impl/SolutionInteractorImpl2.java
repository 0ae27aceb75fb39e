/*
 * Builds the answer review for a finished set of questions: for each answered question it gathers
 * the solution and the per-question detail, both in the order the user answered. submitUserAnswers
 * picks a request type from genre and mode and tries SolutionDao first for solutions. It fetches
 * solutions from the network only when the local result falls short. loadSolutions then subscribes
 * to the question-details request, lines the two lists up by question id and packs them into one
 * QuestionsSolutionAndMutabilityEntity for the callback. Every network stream runs on the io
 * scheduler, delivers on the Android main thread and goes through the view's bindToLifecycle
 * transformer.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.SolutionDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.RequestReportFromHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestSolutionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.ContinueSolutionInteractor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import views.ContinueSolutionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SolutionInteractorImpl2 implements ContinueSolutionInteractor {

    /**
     * The context, callback and view are set at construction and shared by both methods and all
     * their observers, and the callback gets code 0 on success and an error string otherwise.
     */
    private Context context;
    private ResultCallback<QuestionsSolutionAndMutabilityEntity> callback;
    private ContinueSolutionView listener;

    public SolutionInteractorImpl2(Context context, ResultCallback<QuestionsSolutionAndMutabilityEntity> callback,
                                   ContinueSolutionView listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void submitUserAnswers(String name,int genre, String mode, ArrayList<UserAnswerEntity> list) {

        // questionIds holds the question ids in answer order, which also fixes the order of the final
        // result. missingIds starts empty, is handed to the DAO and later sent as the ids to
        // fetch.
        final ArrayList<String> questionIds = new ArrayList<>();
        final ArrayList<String> missingIds = new ArrayList<>();
        // Duplicate question ids are kept, so the size check below counts them too.
        for (UserAnswerEntity entity : list) {
            questionIds.add(entity.getQuestionId());
        }

        // Only two cases do any work. Genre 1 with any mode uses the ZT type and
        // fetchExamQuestionsSolution. Genre 0 with mode CG uses the CP type and
        // fetchQuestionsSolution. Any other combination returns without calling the callback.
        if (1 == genre) {

            RequestReportFromHistoryEntity entity = new RequestReportFromHistoryEntity();
            entity.setType("ZT");
            entity.setIds(questionIds);
            // The details observable is built here but only subscribed in loadSolutions, once the
            // solutions are complete locally or have been fetched.
            final Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> detailsObservable = ExamApiClient.getInstance(context)
                    .fetchQuestionsInfo(entity);

            final List<SolutionEntity> questions = SolutionDao.findByGenreAndIds
                    (genre, questionIds, missingIds);
            // Local solutions are enough when there are at least as many as the requested ids. For
            // example, 5 answers with 5 rows found skip the solution request, while 3 rows found
            // trigger a request for the ids in missingIds. A null result from the DAO also takes
            // the network path.
            if (questions != null && questions.size() >= questionIds.size()) {
                loadSolutions(detailsObservable, questions, questionIds);
            } else {

                final RequestSolutionEntity solutionEntity = new RequestSolutionEntity();
                solutionEntity.setIds(missingIds);
                Observable<BaseResultEntity<ArrayList<SolutionEntity>>> observable = ExamApiClient
                        .getInstance
                                (context).fetchExamQuestionsSolution(solutionEntity);
                // The request runs on io and delivers on the main thread, so the callback and the
                // subscription made in loadSolutions both start from the main thread.
                observable.subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                        .compose(listener.bindToLifecycle())
                        .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> entity) {
                                if (entity != null) {
                                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                                        ArrayList<SolutionEntity> entities = entity
                                                .getResultRntity();
                                        // A success with no data still goes on with an empty list,
                                        // so a question with no solution anywhere is simply left
                                        // out of the result.
                                        if (null == entities) {
                                            entities = new ArrayList<>();
                                        }
                                        if (questions != null) {
                                            // Fetched solutions come first and the local ones are
                                            // added after them, and this order does not matter
                                            // because loadSolutions reorders by questionIds.
                                            entities.addAll(questions);
                                        }
                                        loadSolutions(detailsObservable, entities, questionIds);

                                    } else {
                                        // The server message gets the retry hint added, and
                                        // loadSolutions is not reached, so no details request is
                                        // made.
                                        callback.onError(entity.getResultMsg() + context.getString
                                                (R.string.common_click_again_msg));
                                    }
                                } else {
                                    callback.onError(context.getString(R.string.common_empty_msg));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A transport error reports the generic friendly message and
                                // likewise skips loadSolutions.
                                callback.onError(context.getString(R.string
                                        .common_error_friendly_msg));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }


        } else if (0 == genre && "CG".equals
                (mode)) {
            // Same flow as genre 1, differing only in the CP request type and the
            // fetchQuestionsSolution endpoint.
            RequestReportFromHistoryEntity entity = new RequestReportFromHistoryEntity();
            entity.setType("CP");
            entity.setIds(questionIds);
            final Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> detailsObservable = ExamApiClient.getInstance(context)
                    .fetchQuestionsInfo(entity);

            final List<SolutionEntity> questions = SolutionDao.findByGenreAndIds
                    (genre, questionIds, missingIds);

            // As with genre 1, finding solutions locally for every id skips the solution request,
            // and only the details request goes out.
            if (questions != null && questions.size() >= questionIds.size()) {
                loadSolutions(detailsObservable, questions, questionIds);
            } else {

                final RequestSolutionEntity solutionEntity = new RequestSolutionEntity();
                solutionEntity.setIds(missingIds);
                Observable<BaseResultEntity<ArrayList<SolutionEntity>>> observable = ExamApiClient
                        .getInstance
                                (context).fetchQuestionsSolution(solutionEntity);
                observable.subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                        .compose(listener.bindToLifecycle())
                        .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> entity) {
                                if (entity != null) {
                                    if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                                        ArrayList<SolutionEntity> entities = entity
                                                .getResultRntity();
                                        if (null == entities) {
                                            entities = new ArrayList<>();
                                        }
                                        if (questions != null) {
                                            entities.addAll(questions);
                                        }
                                        loadSolutions(detailsObservable, entities, questionIds);

                                    } else {
                                        callback.onError(entity.getResultMsg() + context.getString
                                                (R.string.common_click_again_msg));
                                    }
                                } else {
                                    callback.onError(context.getString(R.string.common_empty_msg));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.onError(context.getString(R.string
                                        .common_error_friendly_msg));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }
    /**
     * Finishes the flow started by submitUserAnswers. Here solutions is the full set, whether
     * local, fetched or both, and questionIds is the answer order that both output lists follow.
     */
    @SuppressWarnings("unchecked")
    private void loadSolutions(Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity
            .QuestionsEntity>>> detailsObservable,
                               final List<SolutionEntity> solutions, final ArrayList<String> questionIds) {

        detailsObservable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(listener.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<ExaminationPaperEntity
                        .QuestionsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<ExaminationPaperEntity
                            .QuestionsEntity>> entity) {
                        if (entity != null) {
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                                // list holds the details in the server's order, and the id
                                // matching below makes that order irrelevant.
                                ArrayList<ExaminationPaperEntity.QuestionsEntity> list = entity.getResultRntity();
                                //根据ID获得问题详情
                                ArrayList<SolutionEntity> solutionEntities = new ArrayList<>();
                                ArrayList<ExaminationPaperEntity.QuestionsEntity>
                                        detailsEntities = new ArrayList<>();
                                // For each id in answer order it takes the first matching solution
                                // and the first matching detail, scanning both lists each time. An
                                // id with no match is skipped in that list only, so the two lists
                                // can differ in length. Example: questionIds [a, b, c], solutions
                                // [c, a] and details [a, b, c] give loaded questions [a, c] and
                                // details [a, b, c].
                                for (String questionId : questionIds) {
                                    for (SolutionEntity questionsEntity : solutions) {
                                        if (questionId.equals(questionsEntity.getId())) {
                                            solutionEntities.add(questionsEntity);
                                            break;
                                        }
                                    }
                                    for (ExaminationPaperEntity.QuestionsEntity entity1 : list) {
                                        if (questionId.equals(entity1.getQuestionId())) {
                                            detailsEntities.add(entity1);
                                            break;
                                        }
                                    }
                                }
                                QuestionsSolutionAndMutabilityEntity solutionAndMutabilityEntity = new
                                        QuestionsSolutionAndMutabilityEntity();
                                solutionAndMutabilityEntity.setLoadQuestions(solutionEntities);

                                // Details are keyed by question id. A repeated id in questionIds adds
                                // the same detail twice, and the later put overwrites the earlier
                                // with equal content.
                                HashMap<String, QuestionMutabilityInfoEntity> map = new
                                        HashMap<>();
                                for (ExaminationPaperEntity.QuestionsEntity entity1 : detailsEntities) {
                                    // Only zql, ycx, the collected flag and doTime are carried
                                    // over from each detail, and the rest of QuestionsEntity is
                                    // left behind.
                                    QuestionMutabilityInfoEntity infoEntity = new
                                            QuestionMutabilityInfoEntity
                                            (entity1.getZql(), entity1.getYcx(),
                                                    entity1.isCollected(), entity1.getDoTime());
                                    map.put(entity1.getQuestionId(), infoEntity);
                                }
                                solutionAndMutabilityEntity.setDictionary(map);

                                // Code 0 marks the combined result, and this is the only success
                                // path reached from submitUserAnswers.
                                callback.onSuccess(0, solutionAndMutabilityEntity);
                            } else {
                                // A failing details result is reported after the solutions were
                                // already gathered, and those solutions are discarded.
                                callback.onError(entity.getResultMsg() + context.getString(R
                                        .string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    // Any transport error on the details request ends with the friendly message
                    // and no partial result.
                    @Override
                    public void onError(Throwable e) {
                        callback.onError(context.getString(R.string
                                .common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
