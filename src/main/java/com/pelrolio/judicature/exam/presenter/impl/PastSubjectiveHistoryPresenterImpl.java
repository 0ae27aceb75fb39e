/*
 * Queries past subjective-exam history for a chapter and shows the returned list. The showLoading
 * flag of the latest query is kept in a field and read again when the interactor answers, so quiet
 * queries neither hide an indicator nor report errors. The interactor receives only this
 * presenter, and the view is reached through the callbacks.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.interactor.impl.PastSubjectiveHistoryInteractorImpl;

import callback.ResultCallback;
import app.exam.PastSubjectiveQueryPresenter;
import app.listener.SubjectiveHistoryInteractor;
import view.PastSubjectiveView;

import java.util.ArrayList;

public class PastSubjectiveHistoryPresenterImpl implements PastSubjectiveQueryPresenter, ResultCallback<ArrayList<PastSubjectiveHistoryEntity>>{
    private Context context;
    private PastSubjectiveView view;
    private SubjectiveHistoryInteractor interactor;
    /**
     * Holds the showLoading flag of the most recent query; a later query overwrites it before an
     * earlier result arrives.
     */
    private boolean loading = false;

    public PastSubjectiveHistoryPresenterImpl(Context context, PastSubjectiveView view) {
        this.context = context;
        this.view = view;
        interactor = new PastSubjectiveHistoryInteractorImpl(context, this);
    }

    @Override
    public void queryPastSubjectiveHistory(String category, boolean showLoading, String chapter, RequestPastSubjectiveHistoryEntity entity) {
        // Stored before the request so that a callback firing during queryPastSubjective already
        // sees the right value.
        this.loading = showLoading;
        if(showLoading) {
            view.showLoading("", true);
        }
        interactor.queryPastSubjective(category, chapter, entity);
    }

    @Override
    public void onSuccess(int resultType, ArrayList<PastSubjectiveHistoryEntity> result) {
        // onRequestFinished runs on every outcome regardless of the flag, and the list is shown
        // even for a quiet query.
        view.onRequestFinished();
        if(loading){
            view.hideLoading();
        }
        view.showPastHistory(result);
    }

    @Override
    public void onFailure(String message) {
        view.onRequestFinished();
        // With loading false the error message is not passed to the view; only onRequestFinished
        // runs.
        if(loading) {
            view.hideLoading();
            view.onError(message);
        }
    }

    @Override
    public void onError(String message) {
        view.onRequestFinished();
        if(loading) {
            view.hideLoading();
            view.onError(message);
        }
    }
}
