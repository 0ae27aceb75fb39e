/*
 * Fetches a list of past papers for the question years stored in shared preferences.
 * loadPastPapers reads the saved years value and sends it as the only request field. It runs
 * fetchPastPapers on the io scheduler, bound to the presenter's lifecycle, and checks the result
 * on the main thread. A result code that calls for closing shows the server message and finishes
 * the Activity, a success hands the list and the caller's genre to the callback, and anything else
 * reports an error message.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.app.Activity;
import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.PastPaperEntity;
import com.pelrolio.judicature.exam.entity.RequestPastPaperListEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ToastUtils2;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import callback.ResultCallback;
import app.listener.PastPaperInteractor;
import com.pelrolio.judicature.exam.view.PastPaperView;

/**
 * 过期  这个接口不要使用
 */
@Deprecated
public class PastPaperInteractorImpl implements PastPaperInteractor {

    /**
     * Only used for bindToLifecycle.
     */
    private PastPaperView presenter;
    /**
     * Receives the past paper list tagged with genre, or a ready-to-show error message.
     */
    private ResultCallback<ArrayList<PastPaperEntity>> callback;
    /**
     * Must be an Activity when the server asks to close, because it is cast to Activity and
     * finished then.
     */
    private Context context;

    public PastPaperInteractorImpl(Context context, ResultCallback<ArrayList<PastPaperEntity>> callback, PastPaperView presenter) {
        this.context = context;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public void loadPastPapers(String first, int genre, int pageNo, int pageSize) {
        // Falls back to an empty string when no question years have been saved; pageNo, pageSize
        // and first are not put into the request.
        String questionYears = SpUtils.get(AppConstants.QUESTION_YEARS, "", this.context);
        RequestPastPaperListEntity requestPastPaperListEntity = new RequestPastPaperListEntity();
        requestPastPaperListEntity.setQuestionYears(questionYears);
        ExamApiClient.getInstance(this.context)
                .fetchPastPapers(requestPastPaperListEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.<BaseResultEntity<ArrayList<PastPaperEntity>>>bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<ArrayList<PastPaperEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultEntity<ArrayList<PastPaperEntity>> t) {
                        if (t != null) {
                            // The close check runs before the success check, so a code that
                            // matches shouldFinish never reaches the callback.
                            if (ResultCodeUtils.shouldFinish(t.getResultCode())) {
                                // Shows the server's message, then closes the screen; the cast
                                // throws ClassCastException if context is not an Activity.
                                ToastUtils2.showToast(context, t.getResultMsg());
                                ((Activity) context).finish();
                            } else if (ResultCodeUtils.isSuccess(t.getResultCode())) {
                                // genre is echoed back as the result code so the caller can tell
                                // which request answered.
                                callback.onSuccess(genre, t.getResultRntity());
                            } else {
                                // Any other code shows the server's message followed by a retry
                                // hint.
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
