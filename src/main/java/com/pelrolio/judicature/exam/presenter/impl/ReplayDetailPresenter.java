/*
 * Loads one replay's detail through ReplayDetailInteractor and shows it on a ReplayDetailView.
 * loadReplayDetail shows a loading indicator and passes the id and progress to the interactor's
 * sendPair. Success hides the indicator and hands the data, cast to MyReplayDetailEntity, to
 * onDetailLoaded. Failure and error hide it and show the message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.MyReplayDetailEntity;
import com.pelrolio.judicature.exam.interactor.impl.ReplayDetailInteractor;

import app.exam.MyReplayDetailPresenter;
import app.listener.MyReplayDetailInteractor;
import callback.ResultCallback;
import views.ReplayDetailView;

/**
 * 我的录播Presenter
 */
public class ReplayDetailPresenter implements MyReplayDetailPresenter, ResultCallback<BaseResultEntity> {

	private MyReplayDetailInteractor interactor = null;

	private Context context;
	private ReplayDetailView view;

	public ReplayDetailPresenter(Context context, ReplayDetailView view) {
		this.context = context;
		this.view = view;
		interactor = new ReplayDetailInteractor(context, this, view);
	}

	@Override
	public void loadReplayDetail(String id, String progress) {
		view.showLoading("", true);
		interactor.sendPair(id, progress);
	}


	@Override
	public void onSuccess(int i, BaseResultEntity baseResultEntity) {
		view.hideLoading();
		// The int code is not read, so every successful reply must carry MyReplayDetailEntity
		// data.
		view.onDetailLoaded((MyReplayDetailEntity) baseResultEntity.getData());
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
