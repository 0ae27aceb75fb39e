/*
 * Loads, filters and submits subjective questions for a subjective-question view. Each request
 * method shows an indicator with an empty message and forwards its arguments to the interactor,
 * which was built with both this presenter and the view. onSuccess hands lists of types 0 and 1 to
 * showQuestions and a type 3 String to onSubmitSuccess; other types only clear the indicator.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.interactor.impl.SubjectiveQuestionInteractorImpl;

import callback.ResultCallback;
import app.exam.SubjectiveQuestionPresenter;
import app.listener.SubjectiveQuestionInteractor;
import view.SubjectiveQuestionView;

import java.util.ArrayList;

public class SubjectiveQuestionPresenterImpl implements SubjectiveQuestionPresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private SubjectiveQuestionView view;
    private SubjectiveQuestionInteractor interactor = null;

    public SubjectiveQuestionPresenterImpl(Context context, SubjectiveQuestionView view) {
        this.context = context;
        this.view = view;
        // The interactor gets this presenter as callback and the view itself, so both paths can
        // update the screen.
        interactor = new SubjectiveQuestionInteractorImpl(context, this, view);
    }

    @Override
    public void loadSubjective(String category, String questionId) {
        // Each request method below follows this pattern: indicator first, then the arguments pass
        // unchanged.
        view.showLoading("", true);
        interactor.loadCollectionQuestions(category, questionId);
    }

    @Override
    public void loadSubjectiveAnswer(String category, String questionId) {
        view.showLoading("", true);
        interactor.loadNoteQuestions(category, questionId);
    }

    @Override
    public void saveSubjectiveDraft(String category, String questionId) {
        view.showLoading("", true);
        interactor.loadSingleQuestion(category, questionId);
    }

    @Override
    public void clearSubjective() {
        // No indicator is shown; a result arriving later still calls hideLoading in onSuccess.
        interactor.clearSubjective();
    }

    @Override
    public void onFailure(String message) {
        // Failure and error are handled identically: hide the indicator, show the message.
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void markSubjective(String category, String questionId, boolean favoriteFlag, String favoriteIds) {
        view.showLoading("", true);
        // favoriteFlag and favoriteIds are forwarded together with the question id.
        interactor.loadMockQuestions(category, questionId, favoriteFlag, favoriteIds);
    }

    @Override
    public void deleteSubjectiveNote(String category, String noteId) {
        view.showLoading("", true);
        interactor.loadSubjective(category, noteId);
    }

    @Override
    public void shareSubjective(String category, String blockType) {
        view.showLoading("", true);
        interactor.loadAnswerReports(category, blockType);
    }

    @Override
    public void collectSubjective(String category, String questionId, boolean flag, String flagMessage) {
        view.showLoading("", true);
        interactor.loadQwayQuestions(category, questionId, flag, flagMessage);
    }

    @Override
    public void submitSubjectiveBatch(String token, String category, String title,
                                       String courseId, String plate1, String plate2) {
        view.showLoading("", true);
        // The six arguments are forwarded in the order they arrive.
        interactor.loadFilteredQuestions(token, category, title, courseId, plate1, plate2);
    }

    @Override
    public void submitSubjectiveAnswer(String category, RequestSubjectiveSubmitEntity requestEntity) {
        view.showLoading("", true);
        // requestEntity is passed as given and is not copied here.
        interactor.submitSubjectiveEntity(category, requestEntity);
    }

    @Override
    public void reportSubjective(String category, String questionIds, boolean flag,
                                      String extra) {
        view.showLoading("", true);
        // questionIds, the flag and extra are forwarded unchanged.
        interactor.loadTaskCardQuestions(category, questionIds, flag, extra);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        view.hideLoading();
        // Types 0 and 1 share one branch: getData must be an ArrayList, shown via showQuestions.
        if (resultType == 0
                || resultType == 1) {
            ArrayList list = (ArrayList) result.getData();
            view.showQuestions(list);
        } else if (resultType == 3) {
            // Type 3 carries a plain String in getData, passed to onSubmitSuccess.
            String message = (String) result.getData();
            view.onSubmitSuccess(message);
        }
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
