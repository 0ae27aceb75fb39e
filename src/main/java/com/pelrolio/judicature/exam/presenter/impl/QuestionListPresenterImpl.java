/*
 * Fetches subjective-question lists and sends them to a list view. updateStatus shows an indicator
 * and forwards three strings to the interactor, which answers on this object. Because the callback
 * is raw, onSuccess receives the list itself as result rather than inside a wrapper entity.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.interactor.impl.PastExamSubjectiveInteractorImpl;

import callback.ResultCallback;
import app.exam.QuestionListPresenter;
import app.listener.SubjectiveListInteractor;
import views.SubjectiveListView;

import java.util.ArrayList;

/**
 * Implements ResultCallback without a type argument, so onSuccess takes a plain Object and casts
 * it.
 */
public class QuestionListPresenterImpl implements QuestionListPresenter, ResultCallback {
    private Context context;
    private SubjectiveListView view;
    private SubjectiveListInteractor interactor;

    public QuestionListPresenterImpl(Context context, SubjectiveListView view) {
        this.context = context;
        this.view = view;
        // The interactor receives only this presenter; it has no direct reference to the view.
        interactor = new PastExamSubjectiveInteractorImpl(context, this);
    }

    @Override
    public void updateStatus(String the1, String the2, String the3) {
        view.showLoading("",true);
        // the1, the2 and the3 are forwarded unchanged and in order.
        interactor.fetchSubjectiveList(the1, the2, the3);
    }

    /**
     * Failure and error both hide the indicator and pass the message to showError.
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

    @Override
    public void onSuccess(int resultType, Object result) {
        view.hideLoading();
        // resultType 1 carries the list for showMntList and 0 the list for showZtYearList, as the
        // interactor sends them. Any other value only hides the indicator.
        if(resultType==1) {
            // result is cast directly, with no getData step as in the other presenters.
            ArrayList list = (ArrayList) result;
            view.onMntListLoaded(list);
        } else if(resultType==0){
            ArrayList list = (ArrayList) result;
            view.onYearListLoaded(list);
        }
    }
}
