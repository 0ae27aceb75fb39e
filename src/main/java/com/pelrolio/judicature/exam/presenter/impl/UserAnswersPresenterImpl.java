/*
 * Submits a user's answers through SolutionInteractorImpl2 and shows the returned questions to
 * continue with. submitUserAnswers shows a loading message and forwards its arguments unchanged.
 * The interactor answers through this object's ResultCallback methods, which each hide the
 * indicator and then pass the entity to onContinueQuestionsLoaded or the message to showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.UserAnswersPresenter;
import app.listener.ContinueSolutionInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.interactor.impl.SolutionInteractorImpl2;
import views.ContinueSolutionView;

import java.util.ArrayList;

public class UserAnswersPresenterImpl implements UserAnswersPresenter, ResultCallback<QuestionsSolutionAndMutabilityEntity> {
    private ContinueSolutionView view;
    private Context context;

    public UserAnswersPresenterImpl(Context context, ContinueSolutionView view) {
        this.context = context;
        this.view = view;
        this.interactor = new SolutionInteractorImpl2(context, this, view);
    }

    @Override
    public void submitUserAnswers(String startTime, int testPaperId, String userId, ArrayList<UserAnswerEntity> userAnswerArray) {
        view.showLoading(context.getString(R.string.assign_questions_loading_message), true);
        interactor.submitUserAnswers(startTime, testPaperId, userId, userAnswerArray);
    }

    @Override
    public void onSuccess(int action, QuestionsSolutionAndMutabilityEntity entity) {
        view.hideLoading();
        view.onContinueQuestionsLoaded(entity);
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
     * The constructor sets this field. The null initializer runs earlier, before the constructor
     * body, so it does not clear the interactor.
     */
    private ContinueSolutionInteractor interactor = null;
}
