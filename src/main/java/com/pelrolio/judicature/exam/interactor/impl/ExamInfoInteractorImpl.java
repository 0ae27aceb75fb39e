/*
 * Loads the home data in two network requests, banners first and then the question bank info for
 * s2, and passes each result to the ResultCallback. Observable.concat subscribes to the bank
 * request only after the banner request completes. So one call can run callback.onSuccess twice,
 * once per response and in that order. The context field supplies the ApiClient and the error
 * strings, and the view's bindToLifecycle transformer wraps the combined stream.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.listener.QuestionsBankInteractor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import views.QuestionsBankView;

public class ExamInfoInteractorImpl implements QuestionsBankInteractor {

    private Context context;
    private ResultCallback<BaseResultEntity> callback;
    private QuestionsBankView listener;

    public ExamInfoInteractorImpl(Context context, ResultCallback<BaseResultEntity> callback,
                                  QuestionsBankView listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void fetchBannersAndBankInfo(String s, String s2) {

        Observable observable1 = ExamApiClient.getInstance(context).
                fetchBanners();
        Observable observable2 = ExamApiClient.getInstance(context)
                .fetchQuestionsBankInfo(s2);

        // Because concat runs its sources one after another, an error from the banner request ends
        // the stream through onError and the bank request is never subscribed.
        Observable.concat(observable1, observable2)
                .compose(listener.bindToLifecycle())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object obj) {
                        // The observables are raw, so each item is cast here, and both requests
                        // are expected to emit a BaseResultEntity.
                        BaseResultEntity entity = (BaseResultEntity) obj;
                        if (entity != null) {
                            // A failing result code only reports through callback.onError and does
                            // not end the stream, so the second response may still reach onSuccess
                            // afterward.
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {

                                callback.onSuccess(0, entity);

                            } else {
                                callback.onError(entity.getResultMsg() + context.getString(R
                                        .string.common_click_again_msg));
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
