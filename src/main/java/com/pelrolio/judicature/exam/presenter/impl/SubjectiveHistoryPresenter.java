/*
 * Requests the subjective mock history through MockHistoryInteractorImpl and passes it to a
 * MockHistoryView. getSubjectiveHistory starts the load, and the reply arrives in onSuccess as a
 * list for showMockHistory. Failure and error both reach onError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.interactor.impl.MockHistoryInteractorImpl;

import java.util.ArrayList;

import app.exam.MockHistoryPresenter;
import callback.ResultCallback;
import view.MockHistoryView;

public class SubjectiveHistoryPresenter implements MockHistoryPresenter, ResultCallback {
    private MockHistoryInteractorImpl interactor;
    private MockHistoryView view;
    public SubjectiveHistoryPresenter(Context context, MockHistoryView view){
        interactor = new MockHistoryInteractorImpl(context, this);
        this.view = view;
    }
    @Override
    public void loadHistory() {
        interactor.release();
    }

    @Override
    public void onFailure(String s) {
        view.onError(s);
    }

    @Override
    public void getSubjectiveHistory() {
        interactor.loadMockHistory();
    }

    @Override
    public void onError(String s) {
        view.onError(s);
    }

    @Override
    public void onSuccess(int i, Object o) {
        // The int code is ignored; the data must be a list or the cast throws.
        view.showMockHistory((ArrayList) o);
    }
}
