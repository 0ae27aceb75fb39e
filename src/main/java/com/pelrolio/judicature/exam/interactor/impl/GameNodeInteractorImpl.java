/*
 * Fetches the game nodes of one chapter. fetchGameNodes puts its second argument into a
 * RequestNodeEntity as the chapter id and runs the request on the io scheduler, bound to the
 * presenter's lifecycle. It then delivers the outcome on the main thread, either the returned list
 * through callback.onSuccess with the fixed code -1 or a message string through callback.onError.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import com.pelrolio.judicature.exam.entity.RequestNodeEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import app.listener.GameNodeInteractor;
import contract.GameNodeView;

public class GameNodeInteractorImpl implements GameNodeInteractor {

    /**
     * Only used to bind the request to its lifecycle through bindToLifecycle.
     */
    private GameNodeView presenter;
    /**
     * Receives the node list on success or a ready-to-show message on failure.
     */
    private ResultCallback<ArrayList<GameNodeEntity>> callback;
    private Context context;

    public GameNodeInteractorImpl(Context context, ResultCallback<ArrayList<GameNodeEntity>> callback, GameNodeView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void fetchGameNodes(String first, String second) {
        // Only the chapter id is set on the request; first is not sent.
        RequestNodeEntity requestNodeEntity = new RequestNodeEntity();
        requestNodeEntity.setChapterId(second);
        ExamApiClient.getInstance(context)
                .fetchGameNode(requestNodeEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.<BaseResultEntity<ArrayList<GameNodeEntity>>>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<GameNodeEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<GameNodeEntity>> t) {
                        if (t != null) {
                            if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                // The payload is passed through as returned, with the fixed code
                                // -1.
                                callback.onSuccess(-1, t.getResultRntity());
                            } else {
                                // A non-success result code shows the server's message followed by
                                // a retry hint.
                                callback.onError(t.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            // A null response body reports the generic empty-data message.
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures report the friendly error string rather
                        // than the exception text.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
