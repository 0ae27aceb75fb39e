/*
 * Routes three question-data requests through a QuestionInteractorImpl that reports back to this
 * presenter, and maps results to a QuestionDataView by action code. submitEvaluation calls
 * fetchQuestionData, loadEvaluation calls removeRememberItem and saveEvaluation calls
 * saveRememberItem. Only submitEvaluation shows a loading dialog, yet every callback hides it.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.EvaluationRequest;
import app.listener.QuestionDataInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.QuestionInteractorImpl;
import views.QuestionDataView;

import java.util.ArrayList;

public class UserDataPresenter implements EvaluationRequest, ResultCallback<BaseResultEntity> {
    private QuestionDataView view;
    private Context context;

    public UserDataPresenter(Context context, QuestionDataView view) {
        this.context = context;
        this.view = view;
        this.interactor = new QuestionInteractorImpl(context, this);
    }

    @Override
    public void submitEvaluation(String examId, String rightQuestions, String paperId) {
        view.showLoading("", true);
        interactor.fetchQuestionData(examId, rightQuestions, paperId);
    }

    @Override
    public void loadEvaluation(String examId, String baseUrl, String classId) {
        interactor.removeRememberItem(examId, baseUrl, classId);
    }

    @Override
    public void saveEvaluation(String paperId, String baseUrl, String catalogId, String revalue) {
        interactor.saveRememberItem(paperId, baseUrl, catalogId, revalue);
    }

    private QuestionDataInteractor interactor;

    @Override
    public void onSuccess(int action, BaseResultEntity result) {
        view.hideLoading();
        switch (action) {
            // Action 0 carries an ArrayList of questions, 1 a String passed to
            // onRememberItemSaved, and 2 a String passed to onRememberItemRemoved. Other codes
            // only hide the loading dialog.
            case 0:
                ArrayList dataList = (ArrayList) result.getData();
                view.onQuestionsLoaded(dataList);
                break;
            case 1:
                String returnType = (String) result.getData();
                view.onRememberItemSaved(returnType);
                break;
            case 2:
                view.onRememberItemRemoved((String) result.getData());
                break;
        }
    }

    @Override
    public void onFailure(String error) {
        // Failures and errors are handled alike: loading is hidden and the message is shown.
        view.hideLoading();
        view.showError(error);
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }
}
