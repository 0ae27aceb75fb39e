/*
 * Loads one page of practice history for one of two categories and hands the list to a
 * ResultCallback. loadCpHistory picks the endpoint from the category string and fills a
 * RequestHistoryEntity with only the page number and size. It then subscribes through the
 * presenter's lifecycle transformer. Both fetch paths share the callback, context and presenter
 * set in the constructor, and they map responses identically. The caller's type value travels
 * unchanged into onSuccess so the caller can tell which request produced a list.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import callback.ResultCallback;
import app.listener.CpHistoryInteractor;
import views.PracticeHistoryView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CpHistoryInteractorImpl implements CpHistoryInteractor {

    private Context context;
    /**
     * Receives the history list on success and a ready-to-show message on every failure path of
     * both fetch methods.
     */
    private ResultCallback<ArrayList<HistoryEntity>> callback;
    /**
     * Supplies bindToLifecycle, which both fetch chains compose in before subscribing.
     */
    private PracticeHistoryView presenter;

    public CpHistoryInteractorImpl(Context context, ResultCallback<ArrayList<HistoryEntity>> callback, PracticeHistoryView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    /**
     * The category match is case-sensitive and null-tolerant because the literal is the receiver
     * of equals. Any other value, including null, sends no request and never calls the callback,
     * so the caller must not wait for a result in that case.
     */
    @Override
    public void loadCpHistory(String tag, final int type, String category, String kind, int pageNo, int pageSize) {
        if ("CP1".equals(category)) {
            fetchHistoryCp1(tag, type, pageNo, pageSize);
        } else if ("CP2".equals(category)) {
            fetchHistoryCp2(tag, type, pageNo, pageSize);
        } else if ("ZT".equals(category)) {
            // no request for this category
        } else if ("TG".equals(category)) {
            // no request for this category
        }
    }

    /**
     * type is final so the anonymous observer can capture it and pass it back in onSuccess.
     */
    private void fetchHistoryCp1(String tag, final int type, int pageNo, int pageSize) {
        RequestHistoryEntity entity = new RequestHistoryEntity();
        entity.setPageNo(pageNo);
        entity.setPageSize(pageSize);
        // The request runs on Schedulers.io() and results are observed on the Android main thread,
        // so callback methods run there. Emissions also pass through the presenter's bindToLifecycle
        // transformer.
        ExamApiClient.getInstance(context)
                .fetchCp1History(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<HistoryEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<HistoryEntity>> response) {
                        // A non-null response is split by result code. A null one gets the generic
                        // empty message, so the callback receives exactly one call either way.
                        if (response != null) {
                            // Only the inner list is forwarded, not the wrapper entity. Callers
                            // therefore never see the result code or message on success.
                            if (ResultCodeUtils.isSuccess(response.getResultCode())) {
                                callback.onSuccess(type, response.getResultRntity());
                            } else {
                                // The server's own message is shown with the retry hint string
                                // appended directly after it, with no separator added here.
                                callback.onError(response.getResultMsg()
                                        + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or mapping error becomes one friendly string, and the
                        // Throwable itself is not passed on or logged.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request shape and response mapping as fetchHistoryCp1, but it calls fetchCp2History.
     * Changes to the mapping must be made in both places to keep the two categories consistent.
     */
    private void fetchHistoryCp2(String tag, final int type, int pageNo, int pageSize) {
        RequestHistoryEntity entity = new RequestHistoryEntity();
        entity.setPageNo(pageNo);
        entity.setPageSize(pageSize);
        ExamApiClient.getInstance(context)
                .fetchCp2History(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<HistoryEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<HistoryEntity>> response) {
                        if (response != null) {
                            if (ResultCodeUtils.isSuccess(response.getResultCode())) {
                                // The same type echo as the CP1 path, so a caller sharing one
                                // callback for both categories must choose distinct type values
                                // itself.
                                callback.onSuccess(type, response.getResultRntity());
                            } else {
                                callback.onError(response.getResultMsg()
                                        + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is reported with the same friendly text as the CP1 path.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
