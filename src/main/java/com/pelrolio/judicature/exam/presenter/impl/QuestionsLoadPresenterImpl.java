/*
 * Submits an answer card through SolutionInteractorImpl3 and shows the returned questions with
 * their solutions. loadPaperQuestions shows a loading message and passes every argument unchanged
 * to submitAnswerCard. The interactor answers through this object's ResultCallback methods, which
 * hide the indicator and then pass the entity to ErrorQuestionsView.onQuestionsLoaded or the
 * message to showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.QuestionsLoadPresenter;
import app.listener.AssignQuestionsInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.interactor.impl.SolutionInteractorImpl3;
import contract.ErrorQuestionsView;
import views.PaperQuestionsView;

import java.util.ArrayList;

public class QuestionsLoadPresenterImpl implements QuestionsLoadPresenter, ResultCallback<QuestionsSolutionAndMutabilityEntity> {
    private ErrorQuestionsView view;
    private Context context;

    public QuestionsLoadPresenterImpl(Context context, ErrorQuestionsView view, PaperQuestionsView holder) {
        this.context = context;
        this.view = view;
        // The interactor receives both the ErrorQuestionsView and the PaperQuestionsView holder,
        // and only the former is kept here for the callbacks.
        this.interactor = new SolutionInteractorImpl3(context, this, view, holder);
    }

    @Override
    public void loadPaperQuestions(String name, int sex, String phone, String idNumber, String startTime, String num, ArrayList<String> array, String useu, String content, String type, String examId, String refId) {
        view.showLoading(context.getString(R.string.assign_questions_loading_message), true);
        interactor.submitAnswerCard(name, sex, phone, idNumber, startTime, num, array, useu, content, type, examId, refId);
    }

    @Override
    public void onSuccess(int action, QuestionsSolutionAndMutabilityEntity entity) {
        view.hideLoading();
        view.onQuestionsLoaded(entity);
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
     * Declared after the methods, but the constructor sets it before any of them can run.
     */
    private AssignQuestionsInteractor interactor;
}
