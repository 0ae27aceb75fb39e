package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.ProfileUpdater;
import app.listener.ValueCallback2;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.SubjectiveQuestionInteractorImpl3;
import views.SubjectiveQuestionListener;

import java.util.ArrayList;

public class ExamListPresenter implements ProfileUpdater, ResultCallback<BaseResultEntity> {
    private SubjectiveQuestionListener view;
    private Context context;

    public ExamListPresenter(Context context, SubjectiveQuestionListener view) {
        this.context = context;
        this.view = view;
        this.interactor = new SubjectiveQuestionInteractorImpl3(context, this, view);
    }

    @Override
    public void updateName(String examType, String primaryId) {
        view.showLoading("", true);
        interactor.sendValueA(examType, primaryId);
    }

    @Override
    public void updateAvatar(String examType, String primaryId) {
        view.showLoading("", true);
        interactor.sendValueB(examType, primaryId);
    }

    @Override
    public void updatePhone(String examType, String primaryId) {
        view.showLoading("", true);
        interactor.sendValueC(examType, primaryId);
    }

    @Override
    public void onSuccess(int action, BaseResultEntity result) {
        view.hideLoading();
        switch (action) {
            case 0:
                ArrayList dataArray = (ArrayList) result.getData();
                view.onQuestionsLoaded(dataArray);
                break;
        }
    }

    @Override
    public void onFailure(String error) {
        view.hideLoading();
        view.showError(error);
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }

    private ValueCallback2 interactor = null;
}
