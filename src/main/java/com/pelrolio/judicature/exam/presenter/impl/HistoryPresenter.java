/*
 * Loads pages of answering history through HistoryInteractorImpl.recordCount, with this presenter
 * as the ResultCallback. Each result either replaces or extends the list the view shows. Every
 * callback hides the indicator first.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.HistoryEntity;
import com.pelrolio.judicature.exam.interactor.impl.HistoryInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import view.HistoryView;
import app.exam.ZtHistoryPresenter;
import app.listener.ZtHistoryInteractor;

/**
 * Presenter接口实现类-做题历史
 */
public class HistoryPresenter implements ZtHistoryPresenter, ResultCallback<ArrayList<HistoryEntity>> {

    /** 接口回调接口(View) */
    private HistoryView view;
    /** Interactor接口 */
    private ZtHistoryInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public HistoryPresenter(Context context, HistoryView view) {
		this.context = context;
		this.view = view;
		interactor = new HistoryInteractorImpl(context, this, view);
	}

	@Override
	public void loadZtHistory(String id, int resultcode, String id1,
			int resultNum, int resultNum1, boolean loading) {
		// Any indicator still showing is hidden first. A new one is shown only when the loading
		// argument is false, so passing true makes the request silent.
		view.hideLoading();
		if (!loading) {
			view.showLoading(
					context.getString(R.string.common_loading_message), true);
		}
		interactor.recordCount(id, resultcode, id1, resultNum, resultNum1);
	}

	@Override
	public void onSuccess(int resultcode, ArrayList<HistoryEntity> resultBean) {
		view.hideLoading();
		// 266 replaces the shown history and 276 appends to it; any other code only hides the
		// indicator and drops the list.
		if (resultcode == 266) {
			view.refreshHistory(resultBean);
		} else if (resultcode == 276){
			view.appendHistory(resultBean);
		}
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
