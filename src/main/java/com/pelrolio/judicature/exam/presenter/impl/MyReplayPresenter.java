/*
 * Fetches replay entries through MyReplayInteractor and shows them on a MyReplayView.
 * loadReplayList can show a loading dialog before it delegates. Every outcome ends the refresh
 * state and hides loading, then shows either the list or the error message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.MyReplayEntity;
import com.pelrolio.judicature.exam.interactor.impl.MyReplayInteractor;

import java.util.ArrayList;

import app.exam.MyReplayListPresenter;
import app.listener.MyReplayListInteractor;
import callback.ResultCallback;
import views.MyReplayView;

public class MyReplayPresenter implements MyReplayListPresenter, ResultCallback<ArrayList<MyReplayEntity>> {

	private MyReplayListInteractor interactor = null;

	private Context context;
	private MyReplayView view;

	public MyReplayPresenter(Context context, MyReplayView view) {
		this.context = context;
		this.view = view;
		interactor = new MyReplayInteractor(context, this, view);
	}


	@Override
	public void loadReplayList(String s, boolean showLoadingDialog, int i, int m_saiId) {
		// Without the dialog the request still goes out, and each callback still calls
		// hideLoading.
		if (showLoadingDialog) {
			view.showLoading(context.getString(R.string.common_loading_message), true);
		}
		interactor.fetchReplayList(s, i, m_saiId);
	}

	@Override
	public void onSuccess(int i, ArrayList<MyReplayEntity> myReplayEntities) {
		// All three callbacks end the refresh state first, so it is cleared whichever way the
		// request ends.
		view.finishRefresh();
		view.hideLoading();
		view.showData(myReplayEntities);
	}

	@Override
	public void onFailure(String s) {
		view.finishRefresh();
		view.hideLoading();
		view.showError(s);
	}

	@Override
	public void onError(String s) {
		view.finishRefresh();
		view.hideLoading();
		view.showError(s);
	}
}
