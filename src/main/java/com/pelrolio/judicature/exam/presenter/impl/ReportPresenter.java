/*
 * Asks AnswerReportInteractorImpl for a mock-exam report or for collection data and routes the
 * replies to an AnswerReportView. Each callback first checks that the context is still an Activity
 * that is not finishing. Once that check fails the context is set to null, so all later callbacks
 * return early as well. Success code 0 carries the report and code 1 carries a collection list.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.AnswerReportInteractorImpl;

import java.util.ArrayList;

import app.exam.AnswerReportPresenter;
import app.listener.AnswerReportInteractor;
import callback.ResultCallback;
import views.AnswerReportView;

/**
 * 模考报告Presenter
 */
public class ReportPresenter implements AnswerReportPresenter, ResultCallback<BaseResultEntity> {

    private AnswerReportInteractor interactor = null;

    private Context context;
    private AnswerReportView view;

    public ReportPresenter(Context context, AnswerReportView view) {
        this.context = context;
        this.view = view;
        interactor = new AnswerReportInteractorImpl(context, this, view);
    }

    @Override
    public void submitFeedback(String id, String feedback) {
        view.showLoading("", true);
        interactor.fetchAnswerReport(id, feedback);
    }

    @Override
    public void onSuccess(int i, BaseResultEntity baseResultEntity) {
        // The context must be an Activity for this cast. For example, a reply that arrives after
        // the activity began finishing clears the context, and no view method is called.
        if (context == null || ((Activity) context).isFinishing()) {
            context = null;
            return;
        }
        // Only code 0 calls hideLoading here; codes other than 0 and 1 do nothing.
        if (i == 0) {
            view.hideLoading();
            view.onReportLoaded((AnswerReportEntity) baseResultEntity.getData());
        } else if (i == 1) {
            view.onCollectionLoaded((ArrayList) baseResultEntity.getData());
        }
    }

    @Override
    public void onFailure(String s) {
        if (context == null || ((Activity) context).isFinishing()) {
            context = null;
            return;
        }
        view.hideLoading();
        view.showError(s);
    }

    @Override
    public void onError(String s) {
        if (context == null || ((Activity) context).isFinishing()) {
            context = null;
            return;
        }
        view.hideLoading();
        // An error string of exactly "1" becomes a code-1 success with null data, so
        // onCollectionLoaded receives null instead of the view showing an error.
        if (TextUtils.equals(s, "1")) {
            BaseResultEntity baseResultEntity = new BaseResultEntity();
            baseResultEntity.setData(null);
            onSuccess(1, baseResultEntity);
        } else {
            view.showError(s);
        }
    }

    @Override
    public void fetchFeedback(String s, String s1) {
        interactor.fetchCollectByIds(s, s1);
    }
}
