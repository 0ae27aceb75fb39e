/*
 * Loads the parts of one law, identified by its id, and passes the whole result entity to a
 * ResultCallback. It can instead close the hosting screen when the server result code asks for
 * that. The request carries the application token and a LawIdEntity, runs on the io scheduler, is
 * observed on the main thread and is bound to the presenter's lifecycle. The stored context serves
 * as the string and toast source, and in the closing case it must be an Activity.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.app.Activity;
import android.content.Context;

import callback.ResultCallback;
import app.listener.LawPartInteractor;
import views.PartListView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.LawIdEntity;
import com.pelrolio.judicature.exam.entity.PartItemEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ToastUtils2;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LawPartInteractorImpl implements LawPartInteractor {

    private Context context;
    /**
     * Typed with the full wrapper, not just the list, because onSuccess here receives the entire
     * response.
     */
    private ResultCallback<BaseResultEntity<ArrayList<PartItemEntity>>> callback;
    private PartListView presenter;

    public LawPartInteractorImpl(Context context,
                                 ResultCallback<BaseResultEntity<ArrayList<PartItemEntity>>> callback,
                                 PartListView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void fetchLawParts(String tag, String lawId) {
        LawIdEntity entity = new LawIdEntity();
        entity.setLawId(lawId);
        // The token is read from AppApplication at call time, so a token changed after
        // construction is still picked up.
        ExamApiClient.getInstance(context)
                .fetchPresenterList(AppApplication.getInstance().getToken(), entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<PartItemEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<PartItemEntity>> response) {
                        LogUtils.log("onNext", "onNext");
                        if (response != null) {
                            // this result code closes the screen after showing the message
                            if (ResultCodeUtils.shouldFinish(response.getResultCode())) {
                                ToastUtils2.showToast(
                                        context, response.getResultMsg());
                                ((Activity) context).finish();
                            } else if (ResultCodeUtils.isSuccess(
                                    response.getResultCode())) {
                                // Code 0 with the entire response, so the receiver reads the parts
                                // list and any result fields from the wrapper itself.
                                callback.onSuccess(0, response);
                            } else {
                                // The server message is followed by the retry hint string,
                                // matching the history interactors' wording for a failing result
                                // code.
                                callback.onError(
                                        response.getResultMsg()
                                                + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log("onError", "onError");
                        // Stream errors are logged only by a fixed label, and the user sees the
                        // generic friendly message.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.log("onComplete", "onComplete");
                    }
                });
    }
}
