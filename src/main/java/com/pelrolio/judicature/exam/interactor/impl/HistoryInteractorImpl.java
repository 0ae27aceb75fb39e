/*
 * Fetches one page of history records of a given type. recordCount builds a RequestHistoryEntity
 * from the type, page number and page size and calls fetchZtHistory on the io scheduler, bound to
 * the presenter's lifecycle. On the main thread it passes the returned list to callback.onSuccess
 * together with the caller's genre, so the receiver can tell which request a page answers, or
 * passes a message to callback.onError.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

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
import callback.ResultCallback;
import app.listener.ZtHistoryInteractor;
import view.HistoryView;

public class HistoryInteractorImpl implements ZtHistoryInteractor {

    /**
     * Only used to bind the request to its lifecycle.
     */
    private HistoryView presenter;
    /**
     * Receives the page of records, tagged with genre, or a ready-to-show error message.
     */
    private ResultCallback<ArrayList<HistoryEntity>> callback;
    private Context context;

    public HistoryInteractorImpl(Context context, ResultCallback<ArrayList<HistoryEntity>> callback, HistoryView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void recordCount(String first, int genre, String second, int third, int pageSize) {
        RequestHistoryEntity requestHistoryEntity = new RequestHistoryEntity();
        // third is sent as the page number and pageSize as the page size; genre is not sent and
        // only comes back through the callback.
        requestHistoryEntity.setPageNo(third);
        requestHistoryEntity.setPageSize(pageSize);
        requestHistoryEntity.setType(second);
        ExamApiClient.getInstance(this.context)
                .fetchZtHistory(requestHistoryEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.<BaseResultEntity<ArrayList<HistoryEntity>>>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<HistoryEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<HistoryEntity>> t) {
                        if (t != null) {
                            if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                // genre is echoed back as the result code, so callers handling
                                // several kinds of history can route each page.
                                callback.onSuccess(genre, t.getResultRntity());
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
                        // Transport or parsing failures report the friendly error string.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
