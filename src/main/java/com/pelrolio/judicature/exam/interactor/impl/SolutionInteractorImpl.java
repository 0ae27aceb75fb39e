/*
 * Assembles the solutions and per-question info for a list of question ids, reusing solutions
 * stored locally and fetching the rest. fetchSolutions asks SolutionDao for stored solutions and
 * requests the missing ones from an endpoint chosen by pageTag. It then hands the combined list to
 * subscribeSolutions, which fetches the question info for every id. subscribeSolutions puts both
 * results back into idList order and maps each question id to a QuestionMutabilityInfoEntity. It
 * delivers the result with code 0. Both network steps run on the io scheduler, deliver on the
 * Android main thread and are composed with model.bindToLifecycle.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.SolutionInteractor;
import app.view.SolutionView;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.db.SolutionDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.RequestReportFromHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestSolutionEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SolutionInteractorImpl implements SolutionInteractor {

    private Context context;
    private ResultCallback<QuestionsSolutionAndMutabilityEntity> callback;
    private SolutionView model;
    /**
     * Set on each fetchSolutions call and read again when the solution reply arrives. An
     * overlapping second call therefore replaces the values the first call's observer will use.
     */
    private List<SolutionEntity> loadedSolutions;
    /**
     * Built on every fetchSolutions call with the full idList, but subscribed only once the
     * solutions are complete.
     */
    private Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> reportRequest;

    public SolutionInteractorImpl(Context context, ResultCallback<QuestionsSolutionAndMutabilityEntity> callback, SolutionView model) {
        this.context = context;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void fetchSolutions(String recordId, int pageTag, ArrayList<String> idList) {

        Observable<BaseResultEntity<ArrayList<SolutionEntity>>> observableSolution = null;
        ArrayList<String> toBeRequestIdList = new ArrayList<>();
        // The DAO receives toBeRequestIdList as an output list. That list is then sent as the ids
        // of the solution request, so only ids the DAO places there are fetched from the server.
        loadedSolutions = SolutionDao.findByGenreAndIds(pageTag, idList, toBeRequestIdList);
        String type = null;
        RequestSolutionEntity solutionEntity = new RequestSolutionEntity();
        solutionEntity.setIds(toBeRequestIdList);
        // pageTag picks the solution endpoint and the type string for the report request. Any
        // value other than 0, 1 or 2 leaves type null and builds no solution request.
        switch (pageTag) {
            case 1:
                observableSolution = ExamApiClient.getInstance(context).fetchQuestionsSolution(solutionEntity);
                type = "ZT";
                break;
            case 2:
                observableSolution = ExamApiClient.getInstance(context).fetchGameQuestionsSolution(solutionEntity);
                type = "TG";
                break;
            case 0:
                observableSolution = ExamApiClient.getInstance(context).fetchExamQuestionsSolution(solutionEntity);
                type = "CP";
                break;
        }

        // The report request always uses the full idList and the type set above, even when every
        // solution was found locally.
        RequestReportFromHistoryEntity report = new RequestReportFromHistoryEntity();
        report.setType(type);
        report.setIds(idList);
        reportRequest = ExamApiClient.getInstance(context).fetchQuestionsInfo(report);

        // All solutions were found locally, only the question info is requested
        if (loadedSolutions != null && loadedSolutions.size() == idList.size()) {
            // Copied into an ArrayList because subscribeSolutions needs that type and
            // loadedSolutions is only a List. Example: an idList of 3 ids with all 3 stored
            // locally goes straight to the info request.
            ArrayList<SolutionEntity> temp = new ArrayList<>();
            temp.addAll(loadedSolutions);
            subscribeSolutions(reportRequest, temp, idList);
        } else if (observableSolution == null) {
            // No solution endpoint for this pageTag, so the missing solutions cannot be fetched.
            callback.onError(context.getString(R.string.common_error_friendly_msg));
        } else {
            // Solutions are fetched first and info second, so the info request starts only after
            // the missing solutions have arrived and been merged.
            observableSolution.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(model.<BaseResultEntity<ArrayList<SolutionEntity>>>bindToLifecycle())
                    .subscribe(new Observer<BaseResultEntity<ArrayList<SolutionEntity>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResultEntity<ArrayList<SolutionEntity>> solutionResult) {
                            if (solutionResult != null) {
                                if (ResultCodeUtils.isSuccess(solutionResult.getResultCode())) {
                                    // A success with no list is treated as empty, so the merge
                                    // below still runs with only the stored solutions.
                                    ArrayList<SolutionEntity> resultList = solutionResult.getResultRntity();
                                    if (resultList == null) {
                                        resultList = new ArrayList<SolutionEntity>();
                                    }
                                    // Stored solutions are appended after the fetched ones; their
                                    // order does not matter because subscribeSolutions reorders by
                                    // idList. Example: ids [a, b, c] with a and c stored and b
                                    // fetched gives [b, a, c] here.
                                    resultList.addAll(loadedSolutions);
                                    subscribeSolutions(reportRequest, resultList, idList);
                                } else {
                                    // The server's message gets the click-again text appended,
                                    // while an exception below gets only the generic friendly
                                    // message.
                                    callback.onError(solutionResult.getResultMsg() + context.getString(R.string.common_click_again_msg));
                                }
                            } else {
                                callback.onError(context.getString(R.string.common_empty_msg));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.onError(context.getString(R.string.common_error_friendly_msg));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Pairs every id in idList with its solution and its info entry, then builds the combined
     * entity; resultList may hold the solutions in any order.
     */
    private void subscribeSolutions(Observable<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>> observableReport,
                                    final ArrayList<SolutionEntity> resultList, final ArrayList<String> idList) {
        observableReport.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(model.<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<ExaminationPaperEntity.QuestionsEntity>> result) {
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                ArrayList<ExaminationPaperEntity.QuestionsEntity> resultReportList = result.getResultRntity();
                                ArrayList<SolutionEntity> solutionList = new ArrayList<>();
                                ArrayList<ExaminationPaperEntity.QuestionsEntity> reportList = new ArrayList<>();

                                // Each id takes the first solution and the first info entry whose
                                // id matches. An id with no match is skipped, so both lists can
                                // end up shorter than idList. Example: ids [q2, q1] with solutions
                                // [q1, q2] gives [q2, q1], and a repeated id appears twice.
                                for (String id : idList) {
                                    for (SolutionEntity entity : resultList) {
                                        if (id.equals(entity.getId())) {
                                            solutionList.add(entity);
                                            break;
                                        }
                                    }
                                    for (ExaminationPaperEntity.QuestionsEntity entity : resultReportList) {
                                        if (id.equals(entity.getQuestionId())) {
                                            reportList.add(entity);
                                            break;
                                        }
                                    }
                                }

                                QuestionsSolutionAndMutabilityEntity entity = new QuestionsSolutionAndMutabilityEntity();
                                entity.setLoadQuestions(solutionList);
                                // Keyed by question id, so a repeated id overwrites its earlier
                                // entry with the same data.
                                HashMap<String, QuestionMutabilityInfoEntity> dictionary = new HashMap<>();
                                for (ExaminationPaperEntity.QuestionsEntity info : reportList) {
                                    QuestionMutabilityInfoEntity infoEntity = new QuestionMutabilityInfoEntity(
                                            info.getZql(),
                                            info.getYcx(),
                                            info.isCollected(),
                                            info.getDoTime());
                                    dictionary.put(info.getQuestionId(), infoEntity);
                                }
                                entity.setDictionary(dictionary);

                                // Code 0 is the only success code this interactor sends.
                                callback.onSuccess(0, entity);
                            } else {
                                callback.onError(result.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            // A null result reports the empty-data message rather than the
                            // friendly error message.
                            callback.onError(context.getString(R.string.common_empty_msg));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
