/*
 * Loads chart data for one classification id through an RxJava Observable. Work runs on the io
 * scheduler, results are observed on the main thread, and the stream is bound through the view's
 * bindToLifecycle transformer. Each emitted result is sorted three ways: a code matching
 * shouldFinish shows the server message and finishes the screen, a success code delivers the
 * result, and anything else delivers an error string. The class is marked deprecated.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.LawIdEntity;
import com.pelrolio.judicature.exam.entity.PresenterChartsEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ResultCodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class PresenterChartsInteractor implements app.listener.GeneralizeChartsInteractor {
    private callback.ResultCallback<BaseResultEntity<PresenterChartsEntity>> callback;
    /**
     * Used only as the source of the lifecycle transformer composed into the stream.
     */
    private com.pelrolio.judicature.exam.view.GeneralizeView listener;
    private Context context;

    public PresenterChartsInteractor(Context context, callback.ResultCallback<BaseResultEntity<PresenterChartsEntity>> callback, com.pelrolio.judicature.exam.view.GeneralizeView listener) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void loadGeneralizeCharts(String classificationName, final String classificationId) {
        // classificationName is not sent; only the id goes into the request as lawId.
        LawIdEntity lawIdEntity = new LawIdEntity();
        lawIdEntity.setLawId(classificationId);
        // The observer shows a Toast and finishes an Activity, so results must be observed on the
        // main thread, while the request itself runs on io.
        ExamApiClient.getInstance(context).fetchGeneralizeCharts(lawIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(listener.bindToLifecycle())
                .subscribe(new Observer<BaseResultEntity<PresenterChartsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity<PresenterChartsEntity> responseResultEntity) {
                        if (responseResultEntity != null) {
                            // shouldFinish is checked before isSuccess, so a code matching both
                            // closes the screen. In that case the context must be an Activity, or
                            // the cast below throws ClassCastException.
                            if (ResultCodeUtils.shouldFinish(responseResultEntity.getResultCode())) {
                                Toast.makeText(context, responseResultEntity.getResultMsg(), Toast.LENGTH_SHORT).show();
                                ((Activity) context).finish();
                            } else if (ResultCodeUtils.isSuccess(responseResultEntity.getResultCode())) {
                                // The whole result entity, including its code and message, is
                                // passed on, not just its data.
                                callback.onSuccess(0, responseResultEntity);
                            } else {
                                // The server message is shown with the click-again prompt appended
                                // after it.
                                callback.onError(responseResultEntity.getResultMsg() + context.getString(R.string.common_click_again_msg));
                            }
                        } else {
                            callback.onError(context.getString(R.string.common_empty_msg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error becomes the friendly message, and the throwable is not
                        // forwarded.
                        callback.onError(context.getString(R.string.common_error_friendly_msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
