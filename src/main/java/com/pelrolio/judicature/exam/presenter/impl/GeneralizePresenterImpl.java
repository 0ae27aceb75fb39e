/*
 * Loads the charts of one law. loadCharts hands the tag and law id to PresenterChartsInteractor,
 * which reports back through this object's ResultCallback methods. A success passes the result's
 * data to GeneralizeView.showCharts, and a failure or an exception shows its message with a retry
 * option.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.PresenterChartsEntity;
import com.pelrolio.judicature.exam.interactor.impl.PresenterChartsInteractor;
import com.pelrolio.judicature.exam.presenter.GeneralizePresenter;
import com.pelrolio.judicature.exam.view.GeneralizeView;

import app.listener.GeneralizeChartsInteractor;
import callback.ResultCallback;

/**
 * Presenter of the charts of one law: loads them through PresenterChartsInteractor.
 */
public class GeneralizePresenterImpl implements GeneralizePresenter, ResultCallback<BaseResultEntity<PresenterChartsEntity>> {
    private GeneralizeView view;
    private GeneralizeChartsInteractor interactor;

    public GeneralizePresenterImpl(Context context, GeneralizeView view) {
        this.view = view;
        // The view is handed to the interactor as well as kept here for the callbacks.
        interactor = new PresenterChartsInteractor(context, this, view);
    }

    @Override
    public void loadCharts(String tag, String lawId, boolean showLoading) {
        interactor.loadGeneralizeCharts(tag, lawId);
    }

    @Override
    public void onSuccess(int type, BaseResultEntity<PresenterChartsEntity> result) {
        // Only the wrapped data reaches the view, and no result code is checked at this point.
        view.showCharts(result.getData());
    }

    @Override
    public void onFailure(String msg) {
        view.showErrorWithRetry(msg);
    }

    @Override
    public void onError(String msg) {
        view.showErrorWithRetry(msg);
    }
}
