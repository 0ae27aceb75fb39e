/*
 * Loads a list of GameUserInfoEntity for GameUserInfoView. setSelected passes its string and int
 * to GameUserInfoInteractorImpl.loadGameUserInfos, and that interactor was built with this
 * presenter as its ResultCallback. Success hides the indicator and shows the list. Both failure
 * paths hide it and show a fixed toast instead of the message received.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.interactor.impl.GameUserInfoInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import app.exam.GameUserInfoLoadPresenter;
import app.listener.GameUserInfoInteractor;

/**
 * Presenter接口实现类-PK个人信息
 */
public class GameUserInfoPresenter implements GameUserInfoLoadPresenter, ResultCallback<ArrayList<GameUserInfoEntity>> {

    /** 接口回调接口(View) */
    private view.GameUserInfoView view;
    /** Interactor接口 */
    private GameUserInfoInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public GameUserInfoPresenter(Context context, view.GameUserInfoView view) {
		this.context = context;
		this.view = view;
		interactor = new GameUserInfoInteractorImpl(context, this, view);
	}

	@Override
	public void onSuccess(int resultcode,
			ArrayList<GameUserInfoEntity> resultBean) {
		view.hideLoading();
		view.showUserInfo(resultBean);
	}

	@Override
	public void onFailure(String resultMsg) {
		// The context is cast to BaseActivity, so this presenter must be built with a BaseActivity
		// context; resultMsg is not shown, only the fixed retry text.
		view.hideLoading();
		((BaseActivity)context).showToast("获取失败，请稍后重试。");
	}

	@Override
	public void onError(String exceptionMsg) {
		view.hideLoading();
		((BaseActivity)context).showToast("获取失败，请稍后重试。");
	}

	@Override
	public void setSelected(String id, int id1) {
		interactor.loadGameUserInfos(id, id1);
	}
}
