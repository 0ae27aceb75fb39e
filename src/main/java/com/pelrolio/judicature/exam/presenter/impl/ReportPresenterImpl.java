/*
 * Sends a change to a question's collection record and tells the view the server's message.
 * changeCollection forwards its arguments straight to the interactor without showing an indicator.
 * The interactor answers through the callbacks here, where success passes the result message to
 * the view.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.CollectionToggleInteractorImpl;

import callback.ResultCallback;
import app.exam.CollectionChangePresenter;
import app.listener.CollectionToggleInteractor;
import view.CollectionChangeView;

public class ReportPresenterImpl implements CollectionChangePresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private CollectionChangeView view;
    private CollectionToggleInteractor interactor = null;

    public ReportPresenterImpl(Context context, CollectionChangeView view) {
        this.context = context;
        this.view = view;
        // The view goes to the interactor along with this presenter, so any indicator during the
        // request is handled there.
        interactor = new CollectionToggleInteractorImpl(context, this, view);
    }

    @Override
    public void changeCollection(String token, boolean update, String questionId, String content) {
        // token, the update flag, the question id and content pass unchanged.
        interactor.changeCollection(token, update, questionId, content);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        // Only getResultMsg is used; the data and resultType are ignored, and the indicator is not
        // hidden on this path.
        view.onCollectionChanged(result.getResultMsg());

    }

    @Override
    public void onFailure(String message) {
        // Failure hides the indicator but passes no message on.
        view.hideLoading();
    }

    @Override
    public void onError(String message) {

    }
}
