/*
 * Fetches the list of past exam years for the years screen and passes the outcome to a
 * ResultCallback. The request carries a first-launch flag read from shared preferences. It runs on
 * the RxJava io scheduler, is observed on the Android main thread and is bound to the view's
 * lifecycle. Each reply becomes either a success with code 0 or an error message string.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;
import android.text.TextUtils;

import app.listener.ExamYearsInteractor;
import callback.ResultCallback;
import view.ExamYearsView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestExamYears;
import com.pelrolio.judicature.exam.entity.YearItemEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExamYearsInteractorImpl implements ExamYearsInteractor {
    private ResultCallback<List<YearItemEntity>> callback;
    /**
     * Used only for its lifecycle transformer; nothing else on the view is called here.
     */
    private ExamYearsView model;
    private Context context;

    public ExamYearsInteractorImpl(Context context,ResultCallback<List<YearItemEntity>> callback, ExamYearsView model) {
        this.context=context;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void loadExamYears() {
        RequestExamYears requestExamYears=new RequestExamYears();
        // The preference is read with an empty-string default, so a missing or empty value sends
        // isFirst "1" and any stored text sends "0".
        if (TextUtils.isEmpty((String) SpUtils.get(AppConstants.IS_FIRST_LAUNCH_KEY,"",context))){
            requestExamYears.setIsFirst("1");
        }else {
            requestExamYears.setIsFirst("0");
        }
        ExamApiClient.getInstance(context)
                .fetchPastYears(requestExamYears)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(model.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<List<YearItemEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<List<YearItemEntity>> examYearEntity) {

                        if (examYearEntity != null) {
                            // A success code hands the payload to the callback under code 0, while
                            // a failure code joins the server message with the click-again hint.
                            if (ResultCodeUtils.isSuccess(examYearEntity.getResultCode())) {
                                callback.onSuccess(0, examYearEntity.getResultRntity());
                            } else {
                                callback.onError(examYearEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the stream signals becomes one friendly message, and the
                        // Throwable itself is not passed on.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
