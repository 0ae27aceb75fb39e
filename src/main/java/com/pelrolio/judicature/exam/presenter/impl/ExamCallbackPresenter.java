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
    public void payOrder(Context context, String recordNumber, String type, String state, String color, String orientation, String startTime, long endTime, String functionType) {
        interactor.requestShareInfo(context, recordNumber, type, state, color, orientation, startTime, endTime, functionType, this);

    }

    @Override
    public void openPayPage(Context context, String startTime, String functionType) {
        interactor.requestShareInfoAlt(context, startTime, functionType, this);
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
