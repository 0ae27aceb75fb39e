/*
 * Runs a paged exam search as an RxJava stream and delivers the result list to the ResultCallback
 * set in the constructor. The request is subscribed on the io scheduler and observed on the
 * Android main thread, so the callback runs where views can be updated. The stream is also
 * composed with the view's bindToLifecycle transformer.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSearchExamEntity;
import com.pelrolio.judicature.exam.entity.SearchResultItemEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;

import callback.ResultCallback;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.listener.ExamSearchInteractor;
import views.SearchResultView;

public class SearchResultInteractor implements ExamSearchInteractor{
    private Context context;
    private ResultCallback<ArrayList<SearchResultItemEntity>> callback;
    private SearchResultView view;

    public SearchResultInteractor(
            Context context,
            ResultCallback<ArrayList<SearchResultItemEntity>> callback,
            SearchResultView view) {
        this.context = context;
        this.callback = callback;
        this.view = view;
    }

    /**
     * id is passed back unchanged as the success id, so the caller can match the answer to its
     * request.
     */
    @Override
    public void searchExams(final String type, final int id, String keyword, int pageNum, int pageSize) {
        // keyword, pageNum and pageSize fill the request entity unchecked.
        RequestSearchExamEntity entity = new RequestSearchExamEntity();
        entity.setKeyword(keyword);
        entity.setPageNum(pageNum);
        entity.setPageSize(pageSize);
        // subscribeOn moves the network work to Schedulers.io(). observeOn switches delivery to
        // the main thread before compose, so onNext and onError run on the main thread.
        ExamApiClient.getInstance(context).searchExam(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<SearchResultItemEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<SearchResultItemEntity>> body) {
                        if(null != body){
                            if(ResultCodeUtils.isSuccess(body.getResultCode())){
                                // The list comes from getResultRntity(), not getData().
                                callback.onSuccess(id, body.getResultRntity());
                            } else {
                                // The click_again string is appended directly, with no separator.
                                // For example, a resultMsg "M" becomes "M" followed immediately by
                                // that string.
                                callback.onError(body.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream reports the fixed common_error_friendly_msg,
                        // whether it came from the network or from parsing. The Throwable is
                        // discarded.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
