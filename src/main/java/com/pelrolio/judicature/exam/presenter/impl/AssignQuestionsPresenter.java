/*
 * Loads a set of questions for ErrorQuestionsView. saveProgress shows a loading indicator with a
 * string-resource message and passes its six arguments unchanged to
 * ErrorQuestionsInteractorImpl.loadErrorQuestions. The interactor is built with this presenter as
 * its ResultCallback and with the view. Each of the three callbacks hides the indicator before
 * handing the entity or message to the view.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;
import com.pelrolio.judicature.exam.interactor.impl.ErrorQuestionsInteractorImpl;

import callback.ResultCallback;
import contract.ErrorQuestionsView;
import app.exam.ErrorQuestionsLoadPresenter;
import app.listener.ErrorQuestionsInteractor;

/**
 * Presenter接口实现类-指定的题目
 */
public class AssignQuestionsPresenter implements ErrorQuestionsLoadPresenter, ResultCallback<QuestionsSolutionAndMutabilityEntity> {

    /** 接口回调接口(View) */
    private ErrorQuestionsView view;
    /** Interactor接口 */
    private ErrorQuestionsInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public AssignQuestionsPresenter(Context context, ErrorQuestionsView view) {
		this.context = context;
		this.view = view;
		// Passing this registers the presenter as the interactor's ResultCallback, so onSuccess,
		// onFailure and onError below are where the request's outcome comes back.
		interactor = new ErrorQuestionsInteractorImpl(context, this, view);
	}

	@Override
	public void saveProgress(String id, int resultcode, int resultcode1,
			String id1, String id2, String id3) {
		view.showLoading(context
						.getString(R.string.assign_questions_loading_message),
				true);
		interactor.loadErrorQuestions(id, resultcode, resultcode1, id1, id2, id3);
	}

	@Override
	public void onSuccess(int resultcode, QuestionsSolutionAndMutabilityEntity resultBean) {
		// hideLoading comes first on every outcome, so the indicator shown in saveProgress is
		// dismissed whether the load succeeds or fails.
		view.hideLoading();
		view.onQuestionsLoaded(resultBean);
	}

	@Override
	public void onFailure(String resultMsg) {
		view.hideLoading();
		view.showError(resultMsg);
	}

	@Override
	public void onError(String exceptionMsg) {
		view.hideLoading();
		view.showError(exceptionMsg);
	}
}
