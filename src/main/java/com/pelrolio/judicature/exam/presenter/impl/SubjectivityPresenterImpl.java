/*
 * Loads the subjective topic list, choosing the request by login state, and passes the results to
 * SubjectivityView. loadTopics hands this object to SubjectivityInteractorImpl as the callback.
 * onSuccess then picks the view method by the callback's type code.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.SubjectivityInteractorImpl;
import com.pelrolio.judicature.exam.presenter.SubjectivityPresenter;
import com.pelrolio.judicature.exam.view.SubjectivityView;

import java.util.ArrayList;

import app.listener.SubjectivityInteractor;
import callback.ResultCallback;

/**
 * Presenter of the subjective topics: the list without login or for the logged-in user.
 */
public class SubjectivityPresenterImpl implements SubjectivityPresenter, ResultCallback {
    private SubjectivityView view;
    private SubjectivityInteractor interactor;

    public SubjectivityPresenterImpl(SubjectivityView view) {
        this.view = view;
        interactor = new SubjectivityInteractorImpl();
    }

    @Override
    public void loadTopics(Context context) {
        // A null or empty token from AppApplication counts as not logged in.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            interactor.fetchTopicsNoLogin(context, this);
        } else {
            interactor.fetchTopicsLogin(context, this);
        }
    }

    @Override
    public void onSuccess(int type, Object data) {
        // Type 3 carries a list for onSubjectsLoaded. Any other type, such as 1, is cast to
        // BaseResultEntity for showTopicList, so the data must match its type code.
        if (type == 3) {
            view.onSubjectsLoaded(type, (ArrayList) data);
        } else {
            view.showTopicList(type, (BaseResultEntity) data);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures show a plain error, while exceptions in onError offer a retry.
        view.showError(msg);
    }

    @Override
    public void onError(String msg) {
        view.showErrorWithRetry(msg);
    }
}
