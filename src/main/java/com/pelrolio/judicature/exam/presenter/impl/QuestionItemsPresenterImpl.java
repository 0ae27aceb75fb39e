/*
 * Runs two list requests for the objective-question item screen and routes each answer by result
 * type. Both request methods show an indicator, then forward their arguments to the interactor
 * that was built with this presenter as callback. onSuccess sends type 1 to showEntities and type
 * 2 to showYears, so the interactor's type numbers must match this switch.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.ObjectiveListInteractorImpl;

import callback.ResultCallback;
import app.exam.QuestionItemsPresenter;
import app.listener.ObjectiveListInteractor;
import views.ObjectiveListView;

import java.util.ArrayList;

public class QuestionItemsPresenterImpl implements QuestionItemsPresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private ObjectiveListView view;
    private ObjectiveListInteractor interactor = null;

    public QuestionItemsPresenterImpl(Context context, ObjectiveListView view) {
        this.context = context;
        this.view = view;
        interactor = new ObjectiveListInteractorImpl(context, this, view);
    }

    @Override
    public void submitAnswers(String category, String flag, String courseId, String questionJson) {
        // The four arguments pass unchanged to fetchObjectiveList.
        view.showLoading("",true);
        interactor.fetchObjectiveList(category, flag, courseId, questionJson);
    }

    @Override
    public void saveAnswers(String category, String courseId, String subjectIds) {
        view.showLoading("",true);
        // category, courseId and subjectIds go unchanged to fetchYears.
        interactor.fetchYears(category, courseId, subjectIds);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        view.hideLoading();
        // Both branches cast getData to ArrayList; for example a type 2 answer becomes the
        // argument of showYears. Other types only hide the indicator.
        if(resultType==1) {
            ArrayList list = (ArrayList) result.getData();
            view.showEntities(list);
        }else if(resultType==2){
            ArrayList ids = (ArrayList) result.getData();
            view.showYears(ids);
        }
    }

    /**
     * Failure and error behave the same: hide the indicator and show the message.
     */
    @Override
    public void onFailure(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
