/*
 * Fetches past exams from the exam API and hands the list or an error message to the
 * ResultCallback stored at construction. The request is built with fixed paging, runs on an RxJava
 * IO thread and is observed on the Android main thread. The stream passes through the view's
 * bindToLifecycle transformer before the observer sees it. Success yields request code 0, a
 * failure result code yields the server message plus a retry hint, and a stream error yields a
 * generic friendly message.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.PastExamsEntity;
import com.pelrolio.judicature.exam.entity.RequestPastExamEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import app.listener.PastExamInteractor;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import view.ObjectiveExamView;

public class PastExamInteractorImpl implements PastExamInteractor {
    private Context context;
    private ResultCallback<ArrayList<PastExamsEntity>> listener;
    private ObjectiveExamView view;

    public PastExamInteractorImpl(Context context, ResultCallback<ArrayList<PastExamsEntity>> listener, ObjectiveExamView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void sendText(String text) {
        RequestPastExamEntity entity = new RequestPastExamEntity();
        // Paging is fixed at page 1 with 100 items per page, so only the first page of up to 100
        // exams is requested, and the text argument has no effect on the request.
        entity.setPageNo(1);
        entity.setPageSize(100);
        ExamApiClient.getInstance(context).fetchPastExams(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<PastExamsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<PastExamsEntity>> entity) {
                        if (entity != null) {
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                                // The list is passed to the listener as the server returned it,
                                // with no filtering or copying here.
                                ArrayList<PastExamsEntity> resultRntity = entity.getResultRntity();
                                listener.onSuccess(0, resultRntity);
                            } else {
                                listener.onError(entity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            listener.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream, including one before a response arrives, maps
                        // to the same friendly message, and the Throwable itself is dropped.
                        listener.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
