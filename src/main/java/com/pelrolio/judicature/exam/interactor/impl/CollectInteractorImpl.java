/*
 * Adds a question to, or removes it from, the user's collection through the exam API, and reports
 * the outcome through the injected ResultCallback. collectOrCancel packs the law id, type and
 * question id into one request entity and uses the collect flag to pick one of two private RxJava
 * requests. Both requests run the network call on the io scheduler, deliver on the Android main
 * thread and are bound to the lifecycle transformer the presenter supplies. A non-null reply
 * reaches onSuccess with code 1 for an add and 0 for a removal, so one shared callback can tell
 * the two apart. Every failure reaches onError with an empty message.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestCollectEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;

import app.listener.CollectQuestionInteractor;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import view.QuestionCollectView;

/**
 * 收藏
 */

public class CollectInteractorImpl implements CollectQuestionInteractor {
    private Context context;
    private ResultCallback<BaseResultEntity> callback;
    private QuestionCollectView presenter;


    public CollectInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback, QuestionCollectView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    /**
     * Add request. The compose step applies the presenter's bindToLifecycle transformer, so the
     * subscription's end is tied to that lifecycle and no Disposable is kept here, which is why
     * onSubscribe is empty.
     */
    private void collectQuestion(RequestCollectEntity entity) {
        ExamApiClient.getInstance(context).addCollect(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.<BaseResultEntity>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity collectResultEntityResultEntity) {
                        // A null item is reported as an error with an empty message, and code 1
                        // marks a non-null reply as the result of an add.
                        if (null != collectResultEntityResultEntity) {
                            callback.onSuccess(1, collectResultEntityResultEntity);
                        } else {
                            callback.onError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so network and parsing errors reach the caller
                        // only as an empty message, the same as a null item.
                        callback.onError("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removal request, built the same way as collectQuestion but against deleteCollect; its
     * non-null replies are reported with code 0 instead of 1.
     */
    private void cancelCollectQuestion(RequestCollectEntity entity) {
        ExamApiClient.getInstance(context).deleteCollect(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.<BaseResultEntity>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity entityResultEntity) {
                        if (null != entityResultEntity) {
                            callback.onSuccess(0, entityResultEntity);
                        } else {
                            callback.onError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void collectOrCancel(String result, boolean collect, String type, String lawId, String questionId) {
        RequestCollectEntity entity = new RequestCollectEntity();
        entity.setLawId(lawId);
        entity.setType(type);
        entity.setQuestionId(questionId);
        // true adds the question to the collection and false removes it.
        if (collect) {
            collectQuestion(entity);
        } else {
            cancelCollectQuestion(entity);
        }
    }
}
