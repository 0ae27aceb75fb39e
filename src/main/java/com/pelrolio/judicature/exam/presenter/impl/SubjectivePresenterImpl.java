/*
 * Loads, filters and submits subjective questions and fetches an ad, all through one interactor
 * that answers on this object. Each request method except loadHdMkAd shows an indicator first.
 * Every callback returns early when the view is null, then onSuccess picks a cast and a view
 * method from resultType: 0 and 1 are question lists, 2 a submitted entity, 3 a status list and 4
 * an ad entity.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.QuestionAdEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.VipSubjectiveQuestionEntry;
import com.pelrolio.judicature.exam.interactor.impl.SubjectiveQuestionInteractorImpl2;

import callback.ResultCallback;
import app.exam.SubjectivePresenter;
import app.listener.SubjectiveQuestion2023Interactor;
import view.QuestionListView;

import java.util.ArrayList;

public class SubjectivePresenterImpl implements SubjectivePresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private QuestionListView view;
    private SubjectiveQuestion2023Interactor interactor = null;

    public SubjectivePresenterImpl(Context context, QuestionListView view) {
        this.context = context;
        this.view = view;
        // Only the presenter goes to the interactor, so the view is reached solely through the
        // callbacks below.
        interactor = new SubjectiveQuestionInteractorImpl2(context, this);
    }

    @Override
    public void loadCollectedQuestionList(String category, String questionIds) {
        // Indicator with an empty message, then category and ids go unchanged to the interactor.
        view.showLoading("", true);
        interactor.sendPair(category, questionIds);
    }

    @Override
    public void loadNotesQuestionList(String category, String questionId) {
        view.showLoading("", true);
        // Same flow as the method above with a single question id.
        interactor.loadNoteQuestions(category, questionId);
    }

    @Override
    public void loadSearchedQuestion(String category, String questionId) {
        view.showLoading("", true);
        interactor.loadSingleQuestion(category, questionId);
    }

    @Override
    public void loadVipCardQuestions(String category, VipSubjectiveQuestionEntry requestEntry) {
        view.showLoading("", true);
        // requestEntry is passed as given, not copied or checked here.
        interactor.loadTaskCardQuestions(category, requestEntry);
    }

    @Override
    public void submitSubjectiveDetail(String category, String questionId, RequestSubjectiveSubmitEntity requestEntity) {
        // Submission is the one request here with a non-empty loading message.
        view.showLoading("正在提交", true);
        interactor.submitSubjective(category, questionId, requestEntity);
    }

    @Override
    public void loadAnswerReports(String category, boolean flag, String favoriteIds) {
        view.showLoading("", true);
        // The flag and favoriteIds are forwarded unchanged.
        interactor.setFlag(category, flag, favoriteIds);
    }

    @Override
    public void loadHdMkAd(String category, String noteId) {
        // No indicator is shown, yet a type 4 answer still calls hideLoading in onSuccess.
        interactor.sendValue(category, noteId);
    }

    @Override
    public void submitSubjectiveAnswer(String token, String category, String title, String courseId,
                                       String plateId1, String plateId2, String type) {
        view.showLoading("", true);
        // The seven arguments are forwarded in the same order they arrive.
        interactor.loadFilteredQuestions(token, category, title, courseId, plateId1, plateId2, type);
    }

    @Override
    public void onFailure(String message) {
        // When view is null the callback ends here, so the result or message is dropped silently.
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Types 0 and 1 both deliver a list to onQuestionsLoaded; any type beyond 4 only hides the
        // indicator.
        if (resultType == 0
                || resultType == 1) {
            ArrayList list =
                    (ArrayList) result.getData();
            view.onQuestionsLoaded(list);
        } else if (resultType == 2) {
            SubjectiveQuestionEntity entity = (SubjectiveQuestionEntity) result.getData();
            // Only the uuid of the returned entity reaches the view; the entity must be non-null
            // or getUuid throws.
            view.onSubjectiveSubmitted(entity.getUuid());
        } else if (resultType == 3) {
            ArrayList list = (ArrayList) result.getData();
            view.onMeansStatusLoaded(list);
        } else if (resultType == 4) {
            QuestionAdEntity ad = (QuestionAdEntity) result.getData();
            // Type 4 carries a QuestionAdEntity, the answer to loadHdMkAd.
            view.onAdLoaded(ad);
        }
    }

    @Override
    public void onError(String message) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showError(message);
    }
}
