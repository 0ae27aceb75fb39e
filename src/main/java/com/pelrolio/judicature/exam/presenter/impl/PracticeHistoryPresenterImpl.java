/*
 * Loads practice history through CpHistoryInteractorImpl and routes the result to
 * PracticeHistoryView by an action code. submitExam clears any visible indicator, shows a loading
 * message unless the user is vip, and asks the interactor for the history. The interactor answers
 * through this object's ResultCallback methods, and each of them hides the indicator first.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.PracticeHistoryPresenter;
import app.listener.CpHistoryInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.HistoryEntity;
import com.pelrolio.judicature.exam.interactor.impl.CpHistoryInteractorImpl;
import views.PracticeHistoryView;

import java.util.ArrayList;

public class PracticeHistoryPresenterImpl implements PracticeHistoryPresenter, ResultCallback<ArrayList<HistoryEntity>> {
    private Context context;
    private PracticeHistoryView view;

    public PracticeHistoryPresenterImpl(Context context, PracticeHistoryView view) {
        this.context = context;
        this.view = view;
        this.interactor = new CpHistoryInteractorImpl(context, this, view);
    }

    @Override
    public void submitExam(String timemilles, int chapterId, String testPaperId, String userId, int catalogId, int chapterCode, boolean vip) {
        view.hideLoading();
        if(!vip){
            view.showLoading(context.getString(R.string.common_loading_message),true);
        }
        interactor.loadCpHistory(timemilles, chapterId, testPaperId, userId, catalogId, chapterCode);
    }

    @Override
    public void onSuccess(int action, ArrayList<HistoryEntity> entity) {
        view.hideLoading();
        // Action 266 replaces the shown history and 276 appends to it. Any other code only hides
        // the indicator, so action 300, for example, leaves the list as it was.
        switch (action) {
            case 266:
                view.refreshHistory(entity);
                break;
            case 276:
                view.appendHistory(entity);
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

    /**
     * The constructor assigns this field. Field initializers run before the constructor body, so
     * the null here does not overwrite it.
     */
    private CpHistoryInteractor interactor = null;

    @Override
    public void showHistory(int action, HistoryEntity history) {
        //do nothing

    }
}
