/*
 * Loads the collected questions for an id. loadCollections shows a loading indicator and asks
 * ErrorQuestionHomeInteractorImpl to fetch them. The interactor reports back through this object's
 * ResultCallback methods. Each of those methods hides the indicator before passing the list or the
 * message to CollectedQuestionsView.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.interactor.impl.ErrorQuestionHomeInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import view.CollectedQuestionsView;
import app.exam.ErrorQuestionPresenter;
import app.listener.ErrorQuestionHomeInteractor;

/**
 * Presenter接口实现类2-收藏
 */
public class ErrorQuestionPresenterImpl implements ErrorQuestionPresenter, ResultCallback<ArrayList<CollectionBean>> {

    /** 接口回调接口(View) */
    private CollectedQuestionsView view;
    /** Interactor接口 */
    private ErrorQuestionHomeInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public ErrorQuestionPresenterImpl(Context context, CollectedQuestionsView view) {
		this.context = context;
		this.view = view;
		// The interactor gets this presenter as its callback, so results arrive in onSuccess,
		// onFailure or onError.
		interactor = new ErrorQuestionHomeInteractorImpl(context, this, view);
	}

	@Override
	public void loadCollections(String id) {
		view.showLoading("", true);
		interactor.fetchErrorQuestionHome(id);

	}

	@Override
	public void onSuccess(int resultcode, ArrayList<CollectionBean> resultBean) {
		view.hideLoading();
		view.onCollectionsLoaded(resultBean);
	}

	@Override
	public void onFailure(String resultMsg) {
		view.hideLoading();
		view.onCollectionsLoadFailed(resultMsg);
	}

	/**
	 * Exceptions reach the view the same way failures do, through onCollectionsLoadFailed.
	 */
	@Override
	public void onError(String exceptionMsg) {
		view.hideLoading();
		view.onCollectionsLoadFailed(exceptionMsg);
	}
}
