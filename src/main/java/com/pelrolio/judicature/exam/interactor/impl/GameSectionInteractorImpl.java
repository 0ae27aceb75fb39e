/*
 * Fetches the game sections belonging to one law. fetchGameSections puts its second argument into
 * a RequestGameSectionEntity as the law id and calls ExamApiClient.fetchGameSection on the io
 * scheduler, bound to the presenter's lifecycle. On the main thread it then hands either the
 * returned list to callback.onSuccess with the fixed code -1, or a message string to
 * callback.onError.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import com.pelrolio.judicature.exam.entity.RequestGameSectionEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import app.listener.GameSectionInteractor;
import view.GameSectionView;

public class GameSectionInteractorImpl implements GameSectionInteractor {

    /**
     * Only used to tie the request to its lifecycle through bindToLifecycle.
     */
    private GameSectionView presenter;
    /**
     * Receives the section list on success or a ready-to-show message on failure.
     */
    private ResultCallback<ArrayList<GameSectionEntity>> callback;
    private Context context;

    public GameSectionInteractorImpl(Context context, ResultCallback<ArrayList<GameSectionEntity>> callback, GameSectionView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void fetchGameSections(String first, String second) {
        RequestGameSectionEntity requestGameSectionEntity = new RequestGameSectionEntity();
        // Only the law id goes into the request; first is not sent.
        requestGameSectionEntity.setLawId(second);
        ExamApiClient.getInstance(context)
                .fetchGameSection(requestGameSectionEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.<BaseResultEntity<ArrayList<GameSectionEntity>>>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<GameSectionEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<GameSectionEntity>> t) {
                        if (t != null) {
                            if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                // The section list is forwarded unchanged, with the fixed code -1.
                                callback.onSuccess(-1, t.getResultRntity());
                            } else {
                                // A non-success result code shows the server's message followed by
                                // a retry hint.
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
