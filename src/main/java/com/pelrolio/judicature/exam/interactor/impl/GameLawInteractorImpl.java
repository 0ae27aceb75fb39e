/*
 * Sends a game-law request for one sex value to the exam API and routes the outcome to the
 * ResultCallback stored at construction. The call runs on an RxJava IO thread and is observed on
 * the Android main thread. Before the observer sees it, the stream passes through the transformer
 * that the view returns from bindToLifecycle. A success code delivers the list, a failure code
 * delivers the server message, and a stream error delivers a generic friendly message.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import com.pelrolio.judicature.exam.entity.RequestGameLawOrUserInfoEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import app.listener.GameLawInteractor;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import view.GameLawView;

public class GameLawInteractorImpl implements GameLawInteractor {
    private Context context;
    private ResultCallback<ArrayList<GameLawsEntity>> listener;
    private GameLawView view;

    public GameLawInteractorImpl(Context context, ResultCallback<ArrayList<GameLawsEntity>> listener, GameLawView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void loadGameLaws(String text, int sex) {
        // Only the sex field is set, so every other request field keeps its default value.
        RequestGameLawOrUserInfoEntity group = new RequestGameLawOrUserInfoEntity();
        group.setSex(sex);
        // subscribeOn moves the network work off the caller's thread, and observeOn puts every
        // callback below on the main thread, so the listener may update UI directly.
        ExamApiClient.getInstance(context).fetchGameLaws(group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<GameLawsEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<GameLawsEntity>> entity) {
                        if (entity != null) {
                            if (ResultCodeUtils.isSuccess(entity.getResultCode())) {
                                // Request code -1 tags this result, and a listener that branches
                                // on the code must match this value.
                                listener.onSuccess(-1, entity.getResultRntity());
                            } else {
                                // The retry hint string is appended directly after the server
                                // message, with no separator added here.
                                listener.onError(entity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            listener.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error in the stream maps to the same friendly message, and the
                        // Throwable itself is dropped.
                        listener.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
