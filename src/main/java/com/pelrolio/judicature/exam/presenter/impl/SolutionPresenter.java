/*
 * Loads question solutions through SolutionInteractorImpl and shows them on a SolutionView.
 * loadQuestionSolutions shows a loading message, then passes the id, a count and a list of ids to
 * the interactor, which reports back through this object's ResultCallback methods. Success hides
 * the message and hands the QuestionsSolutionAndMutabilityEntity to onSolutionsLoaded. Failure and
 * error hide it and show the message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.interactor.impl.SolutionInteractorImpl;

import java.util.ArrayList;

import app.exam.SolutionsLoadPresenter;
import app.listener.SolutionInteractor;
import callback.ResultCallback;
import app.view.SolutionView;

/**
 * 解析Presenter
 */
public class SolutionPresenter implements SolutionsLoadPresenter, ResultCallback<QuestionsSolutionAndMutabilityEntity> {

    private Context context;
    private SolutionView view;

    private SolutionInteractor interactor;

    public SolutionPresenter(Context context, SolutionView view) {
        this.context = context;
        this.view = view;
        // The interactor receives both this presenter as its callback and the view itself.
        interactor = new SolutionInteractorImpl(context, this, view);
    }

    @Override
    public void loadQuestionSolutions(String id, int count, ArrayList<String> idList) {
        view.showLoading(context.getString(R.string.common_loading_message), true);
        interactor.fetchSolutions(id, count, idList);
    }

    @Override
    public void onSuccess(int i, QuestionsSolutionAndMutabilityEntity questionsSolutionAndMutabilityEntity) {
        view.hideLoading();
        view.onSolutionsLoaded(questionsSolutionAndMutabilityEntity);
    }

    @Override
    public void onFailure(String s) {
        view.hideLoading();
        view.showError(s);
    }

    @Override
    public void onError(String s) {
        view.hideLoading();
        view.showError(s);
    }
}
