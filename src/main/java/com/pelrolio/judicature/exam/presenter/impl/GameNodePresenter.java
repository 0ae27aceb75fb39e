/*
 * Loads a list of GameNodeEntity for GameNodeView. updateTitle passes its two strings unchanged to
 * GameNodeInteractorImpl.fetchGameNodes, and that interactor was built with this presenter as its
 * ResultCallback. Every callback hides the loading indicator first, then hands the list to
 * showNodes or the message to showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import com.pelrolio.judicature.exam.interactor.impl.GameNodeInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import app.exam.GameNodesLoadPresenter;
import app.listener.GameNodeInteractor;

/**
 * Presenter接口实现类-PK节点
 */
public class GameNodePresenter implements GameNodesLoadPresenter, ResultCallback<ArrayList<GameNodeEntity>> {

    /** 接口回调接口(View) */
    private contract.GameNodeView view;
    /** Interactor接口 */
    private GameNodeInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public GameNodePresenter(Context context, contract.GameNodeView view) {
		this.context = context;
		this.view = view;
		interactor = new GameNodeInteractorImpl(context, this, view);
	}

	@Override
	public void onSuccess(int resultcode, ArrayList<GameNodeEntity> resultBean) {
		view.hideLoading();
		view.showNodes(resultBean);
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
	public void updateTitle(String id, String id1) {
		// The presenter shows no indicator before this fetch; the callbacks still call hideLoading
		// unconditionally.
		interactor.fetchGameNodes(id, id1);
	}
}
