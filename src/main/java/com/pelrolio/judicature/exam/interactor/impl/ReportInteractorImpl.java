/*
 * Submits a user's answer sheet to one of three report endpoints of the exam API and passes the
 * resulting ReportEntity or an error message to the ResultCallback stored at construction.
 * submitAnswerSheet picks the endpoint from the mode value and forwards only the arguments that
 * endpoint uses. Each private submitter fills a RequestReportEntity and runs the call on an RxJava
 * IO thread. The result is observed on the Android main thread after passing through the view's
 * bindToLifecycle transformer. Success reports request code 0, a failure code reports the server
 * message plus a retry hint, and a stream error reports the empty-data message.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.RequestReportEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.HashMap;
import java.util.List;

import app.listener.ReportInteractor;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import view.ReportView;

public class ReportInteractorImpl implements ReportInteractor {
    private Context context;
    private ResultCallback<ReportEntity> listener;
    private ReportView view;

    public ReportInteractorImpl(Context context, ResultCallback<ReportEntity> listener, ReportView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    /**
     * Builds a plain exercise report from the type, module and exercise id together with the
     * answers, and sends it to fetchReport.
     */
    private void submitExerciseReport(String type, String module, String exerciseId, List<UserAnswerEntity> userAnswers) {
        RequestReportEntity entity = new RequestReportEntity();
        entity.setExerciseId(exerciseId);
        entity.setType(type);
        entity.setModule(module);
        entity.setUserAnswers(userAnswers);
        ExamApiClient.getInstance(context).fetchReport(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ReportEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ReportEntity> entity) {
                        if (entity != null) {
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                                listener.onSuccess(0, entity.getResultRntity());
                            } else {
                                listener.onError(entity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            listener.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error here reports the empty-data message, not the friendly
                        // error message that the list interactors use.
                        listener.onError(context.getString(R.string.common_empty_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends a report carrying a star rate and a free-form parameter map to fetchGameReport, and
     * adds the global log id when one is set.
     */
    private void submitReportWithParams(final List<UserAnswerEntity> userAnswers, final String lawId, final String chapterId, String exerciseId, int gStarRate, final HashMap paramMap) {
        RequestReportEntity entity = new RequestReportEntity();
        entity.setUserAnswers(userAnswers);
        entity.setGStarRate(gStarRate);
        entity.setParamMap(paramMap);
        entity.setExerciseId(exerciseId);
        // AppConstants.LOG_ID is shared static state read at call time. When it is null or empty
        // the request goes out without a log id, so whatever set it earlier decides this field.
        if (!TextUtils.isEmpty(AppConstants.LOG_ID)) {
            entity.setLogId(AppConstants.LOG_ID);
        }
        ExamApiClient.getInstance(context).fetchGameReport(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ReportEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ReportEntity> entity) {
                        if (entity != null) {
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                                listener.onSuccess(0, entity.getResultRntity());
                            } else {
                                listener.onError(entity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            listener.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this submitter prints the stack trace before reporting the message
                        // to the listener.
                        e.printStackTrace();
                        listener.onError(context.getString(R.string.common_empty_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses between a yearly report and a chapter report by whether year is set, and sends
     * either one to fetchZtReport.
     */
    private void submitYearOrChapterReport(List<UserAnswerEntity> userAnswers, String year, String lawId, String chapterId, String exerciseId) {
        RequestReportEntity entity = new RequestReportEntity();
        // A non-empty year selects type LN with the year and exercise id. A null or empty year
        // selects type ZX with the law and chapter ids, and then no exercise id is sent.
        if (!TextUtils.isEmpty(year)) {
            entity.setYear(year);
            entity.setExerciseId(exerciseId);
            entity.setType("LN");
        } else {
            entity.setType("ZX");
            entity.setLawId(lawId);
            entity.setChapterId(chapterId);
        }

        // Answers are attached in both branches, after the type-specific fields.
        entity.setUserAnswers(userAnswers);
        ExamApiClient.getInstance(context).fetchZtReport(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ReportEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ReportEntity> entity) {
                        if (entity != null) {
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                                listener.onSuccess(0, entity.getResultRntity());
                            } else {
                                listener.onError(entity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            listener.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(context.getString(R.string.common_empty_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Dispatches on mode: 0 goes to the exercise report, 1 to the year or chapter report, and 2 to
     * the parametrised report. Any other mode, such as 3, sends no request and calls neither
     * listener method, so the caller gets no result at all.
     */
    @Override
    public void submitAnswerSheet(String homeWorkId, int mode, String type, String module, String exerciseId, List<UserAnswerEntity> userAnswers, String year, String lawId, String chapterId, String logId, int gStarRate, HashMap paramMap) {
        if (mode == 0) {
            submitExerciseReport(type, module, exerciseId, userAnswers);
        } else if (1 == mode) {
            submitYearOrChapterReport(userAnswers, year, lawId, chapterId, exerciseId);
        } else if (2 == mode) {
            submitReportWithParams(userAnswers, lawId, chapterId, logId, gStarRate, paramMap);
        }
    }

}
