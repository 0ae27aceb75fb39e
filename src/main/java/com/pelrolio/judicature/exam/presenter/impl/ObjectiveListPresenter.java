/*
 * Requests objective or subjective mock lists through MockListInteractorImpl and passes the reply
 * to a MockView. Both request methods share this presenter as their callback, so either list
 * arrives at showMockList. Failure and error both reach onError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.MockListEntity;
import com.pelrolio.judicature.exam.interactor.impl.MockListInteractorImpl;

import app.exam.MockListPresenter;
import app.listener.MockListInteractor;
import callback.ResultCallback;
import view.MockView;

public class ObjectiveListPresenter implements MockListPresenter, ResultCallback{
    private MockListInteractor interactor;
    private MockView view;

    public ObjectiveListPresenter(Context context, MockView view){
        interactor = new MockListInteractorImpl(context, this);
        this.view = view;
    }
    @Override
    public void onFailure(String s) {
        view.onError(s);
    }

    @Override
    public void getObjectiveListData() {
        interactor.getObjectiveListData();
    }

    @Override
    public void getSubjectiveListData() {
        interactor.getSubjectiveListData();
    }

    @Override
    public void onError(String s) {
        view.onError(s);
    }

    @Override
    public void onSuccess(int i, Object o) {
        // The int code is not read; the data must be a MockListEntity for either request, or the
        // cast throws.
        view.showMockList((MockListEntity) o);
    }
}
