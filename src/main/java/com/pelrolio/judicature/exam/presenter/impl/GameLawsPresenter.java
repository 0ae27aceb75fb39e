/*
 * Loads a list of GameLawsEntity for GameLawView. setPosition passes its two arguments unchanged
 * to GameLawInteractorImpl.loadGameLaws, and that interactor was built with this presenter as its
 * ResultCallback. Every callback hides the loading indicator first, then hands the list to
 * onLawsLoaded or the message to showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import com.pelrolio.judicature.exam.interactor.impl.GameLawInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import view.GameLawView;
import app.exam.GameLawPresenter;
import app.listener.GameLawInteractor;

/**
 * Presenter接口实现类-PK法条
 */
public class GameLawsPresenter implements GameLawPresenter, ResultCallback<ArrayList<GameLawsEntity>> {

    /** 接口回调接口(View) */
    private GameLawView view;
    /** Interactor接口 */
    private GameLawInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public GameLawsPresenter(Context context, GameLawView view) {
		this.context = context;
		this.view = view;
		interactor = new GameLawInteractorImpl(context, this, view);
	}

	@Override
	public void onSuccess(int resultcode, ArrayList<GameLawsEntity> resultBean) {
		view.hideLoading();
		view.onLawsLoaded(resultBean);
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
	public void setPosition(String id, int id1) {
		// No loading indicator is shown here, so the hideLoading calls in the callbacks only
		// dismiss one started by other code.
		interactor.loadGameLaws(id, id1);

	}
}
