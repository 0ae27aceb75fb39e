/*
 * Loads question lists for a LawEntryQuestionsView through a QuestionSourceInteractorImpl built
 * with the context, this presenter as callback, and the view. Each of the three load methods shows
 * a loading indicator before delegating, and every callback path hides it again. Action 0 carries
 * an ArrayList of questions, and failures and errors both go to showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.QuestionSourcePresenter;
import app.listener.QuestionSourceInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.QuestionSourceInteractorImpl;
import views.LawEntryQuestionsView;

import java.util.ArrayList;

public class ExamListPresenter implements QuestionSourcePresenter, ResultCallback<BaseResultEntity> {
    private LawEntryQuestionsView view;
    private Context context;

    public ExamListPresenter(Context context, LawEntryQuestionsView view) {
        this.context = context;
        this.view = view;
        this.interactor = new QuestionSourceInteractorImpl(context, this, view);
    }

    @Override
    public void loadCollectionQuestions(String examType, String primaryId) {
        view.showLoading("", true);
        interactor.loadCollectionQuestions(examType, primaryId);
    }

    @Override
    public void loadNoteQuestions(String examType, String primaryId) {
        view.showLoading("", true);
        interactor.loadNoteQuestions(examType, primaryId);
    }

    @Override
    public void loadChapterQuestions(String examType, String primaryId) {
        view.showLoading("", true);
        interactor.loadChapterQuestions(examType, primaryId);
    }

    @Override
    public void onSuccess(int action, BaseResultEntity result) {
        view.hideLoading();
        // Only action 0 is handled; any other action code just hides the loading indicator and
        // delivers nothing to the view.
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

    /**
     * Assigned in the constructor even though it is declared last; field initialisers run before
     * the constructor body, so the null default does not overwrite it.
     */
    private QuestionSourceInteractor interactor = null;
}
