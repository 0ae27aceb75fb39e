/*
 * Forwards requests for the user's own questions and answers to an InteractInteractorImpl, with
 * this presenter as a raw ResultCallback. Every callback method is empty, so neither results nor
 * errors reach the CommunityView.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.InteractPresenter;
import app.listener.InteractInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.interactor.impl.InteractInteractorImpl;
import views.CommunityView;

public class ToggleStatePresenter implements InteractPresenter, ResultCallback {
    CommunityView view;

    InteractInteractor interactor;

    public ToggleStatePresenter(CommunityView view) {
        this.view = view;
        interactor = new InteractInteractorImpl();
    }


    @Override
    public void fetchMyQuestions(Context context, int i, boolean startTime) {
        // The int and boolean are passed unchanged, and the presenter adds no loading state of its
        // own.
        interactor.fetchMyQuestions(context, i, startTime, this);
    }

    @Override
    public void fetchMyAnswers(Context context, int i, boolean startTime) {
        interactor.fetchMyAnswers(context, i, startTime, this);
    }

    @Override
    public void onSuccess(int action, Object response) {
        //do nothing
    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onError(String error) {

    }
}
