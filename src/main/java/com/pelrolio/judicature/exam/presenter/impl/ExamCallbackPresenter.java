package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.OrderPayer;
import app.listener.ShareInfoCallback;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.interactor.impl.PostInteractorImpl;
import views.CommunityView;

public class ExamCallbackPresenter implements OrderPayer, ResultCallback {
    CommunityView view;

    ShareInfoCallback interactor;

    public ExamCallbackPresenter(CommunityView view) {
        this.view = view;
        interactor = new PostInteractorImpl();
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        if (requestCode == 1) {
            view.onSubmitSuccess(requestCode, response);
        } else {
            view.onSubmitSuccess(requestCode, response);
        }
    }

    @Override
    public void payOrder(Context context, String questionId, String question, String kPoint, String nickName, String unused, String content, long postDate, String type) {
        interactor.requestShareInfo(context, questionId, question, kPoint, nickName, unused, content, postDate, type, this);

    }

    @Override
    public void openPayPage(Context context, String questionId, String type) {
        interactor.requestShareInfoAlt(context, questionId, type, this);
    }

    @Override
    public void onFailure(String message) {
        view.onError(message);
    }

    @Override
    public void onError(String message) {
        view.showError(message);
    }
}
