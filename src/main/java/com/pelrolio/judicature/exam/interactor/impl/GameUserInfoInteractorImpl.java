/*
 * Fetches a list of game user info records filtered by one integer value. loadGameUserInfos puts
 * its second argument into a RequestGameLawOrUserInfoEntity through setSex and runs
 * fetchGameUserInfos on the io scheduler, bound to the presenter's lifecycle. On the main thread
 * it then passes either the returned list to callback.onSuccess with the fixed code -1, or a
 * message string to callback.onError.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.entity.RequestGameLawOrUserInfoEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import app.listener.GameUserInfoInteractor;
import view.GameUserInfoView;

public class GameUserInfoInteractorImpl implements GameUserInfoInteractor {

    /**
     * Only used for bindToLifecycle, so the request follows the presenter's lifecycle.
     */
    private GameUserInfoView presenter;
    /**
     * Receives the user info list on success or a ready-to-show message on failure.
     */
    private ResultCallback<ArrayList<GameUserInfoEntity>> callback;
    private Context context;

    public GameUserInfoInteractorImpl(Context context, ResultCallback<ArrayList<GameUserInfoEntity>> callback, GameUserInfoView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void loadGameUserInfos(String first, int second) {
        RequestGameLawOrUserInfoEntity requestGameLawOrUserInfoEntity = new RequestGameLawOrUserInfoEntity();
        // second is the only value placed in the request; first is not sent.
        requestGameLawOrUserInfoEntity.setSex(second);
        ExamApiClient.getInstance(context)
                .fetchGameUserInfos(requestGameLawOrUserInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.<BaseResultEntity<ArrayList<GameUserInfoEntity>>>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<GameUserInfoEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<GameUserInfoEntity>> t) {
                        if (t != null) {
                            if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                // The returned list is forwarded unchanged, with the fixed code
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
                        // Network or parsing failures report the friendly error string.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
