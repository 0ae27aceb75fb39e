/*
 * Loads a list of GameSectionEntity for GameSectionView. loadGameSections passes its two strings
 * unchanged to GameSectionInteractorImpl.fetchGameSections, and that interactor was built with
 * this presenter as its ResultCallback. Every callback hides the loading indicator first, then
 * hands the list to showSections or the message to showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import com.pelrolio.judicature.exam.interactor.impl.GameSectionInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import app.exam.SectionsPresenter;
import app.listener.GameSectionInteractor;

/**
 * Presenter接口实现类-PK小节
 */
public class GameSectionPresenter implements SectionsPresenter, ResultCallback<ArrayList<GameSectionEntity>> {

    /** 接口回调接口(View) */
    private view.GameSectionView view;
    /** Interactor接口 */
    private GameSectionInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public GameSectionPresenter(Context context, view.GameSectionView view) {
		this.context = context;
		this.view = view;
		interactor = new GameSectionInteractorImpl(context, this, view);
	}

	@Override
	public void onSuccess(int resultcode,
			ArrayList<GameSectionEntity> resultBean) {
		view.hideLoading();
		view.showSections(resultBean);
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

	@Override
	public void loadGameSections(String id, String id1) {
		// No indicator is shown before the request, yet each callback calls hideLoading regardless
		// of what was showing.
		interactor.fetchGameSections(id, id1);
	}
}
