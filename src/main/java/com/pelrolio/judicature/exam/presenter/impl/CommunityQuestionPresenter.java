/*
 * Forwards two community requests to CommunityQuestionInteractorImpl: a question fetched by id,
 * and the cards for a question. It passes itself as the callback both times. The presenter holds
 * no state beyond the view and interactor, and the resultcode on success decides which view method
 * gets the data. Failures and errors go to separate view methods, and neither touches a loading
 * indicator.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import com.pelrolio.judicature.exam.interactor.impl.CommunityQuestionInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import view.CommunityQuestionView;
import app.exam.CommunityPostsPresenter;
import app.listener.CommunityQuestionInteractor;

/**
 * Presenter接口实现类-社区问题
 */
public class CommunityQuestionPresenter implements ResultCallback, CommunityPostsPresenter {

    /** 接口回调接口(View) */
	CommunityQuestionView view;
    /** Interactor接口 */
	CommunityQuestionInteractor interactor;

    /** 构造函数 */
	public CommunityQuestionPresenter(CommunityQuestionView view) {
		this.view = view;
		interactor = new CommunityQuestionInteractorImpl();
	}

	@Override
	public void onSuccess(int resultcode, Object resultBean) {
		// Code 0 means a single CommuntiyQuestionEntity; every other code is cast to a raw
		// ArrayList and handed to onPostsLoaded.
		if (resultcode == 0) {
			CommuntiyQuestionEntity questionEntity = (CommuntiyQuestionEntity) resultBean;
			view.onQuestionLoaded(questionEntity);
		} else {
			ArrayList questionsEntity = (ArrayList) resultBean;
			view.onPostsLoaded(questionsEntity);
		}
	}

	@Override
	public void onFailure(String resultMsg) {
		view.onPostsLoadFailed(resultMsg);
	}

	@Override
	public void showMessage(Context context, int resultcode, String id) {
		interactor.fetchQuestionById(context, resultcode, id, this);

	}

	@Override
	public void onError(String exceptionMsg) {
		view.onRetryError(exceptionMsg);
	}

	@Override
	public void fetchCardsByQuestion(Context context, String id, String id1,
			int resultCode, boolean resultCode1) {
		interactor.fetchCardsByQuestion(context, id, id1, resultCode,resultCode1, this);
	}
}
