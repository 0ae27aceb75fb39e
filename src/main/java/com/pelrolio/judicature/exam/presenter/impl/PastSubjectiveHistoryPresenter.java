/*
 * Drives two requests for past subjective-question history through
 * PastSubjectiveHistoryInteractor, with this presenter as the callback: a paged list query and a
 * submission of a RequestPastSubjectiveHistoryEntity. Each request shows a loading indicator only
 * when its boolean is true. All three callbacks call onLoadFinished and hideLoading
 * unconditionally, then deliver the list or the message. The view must therefore accept
 * hideLoading even when nothing was shown.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.interactor.impl.PastSubjectiveHistoryInteractor;

import java.util.ArrayList;

import callback.ResultCallback;
import views.SubjectiveHistoryView;
import app.exam.PastSubjectiveHistoryLoadPresenter;
import app.listener.PastSubjectivePageInteractor;

/**
 * Presenter接口实现类-历年主观题历史
 */
public class PastSubjectiveHistoryPresenter implements
        PastSubjectiveHistoryLoadPresenter, ResultCallback<ArrayList<PastSubjectiveHistoryEntity>> {

    /** 接口回调接口(View) */
    private SubjectiveHistoryView view;
    /** Interactor接口 */
    private PastSubjectivePageInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public PastSubjectiveHistoryPresenter(Context context, SubjectiveHistoryView view) {
		this.context = context;
		this.view = view;
		interactor = new PastSubjectiveHistoryInteractor(context, this, view);
	}

	@Override
	public void loadPastHistoryPage(String id, boolean loading,
			String id1, String id2, int resultcode, int resultcode1) {
		if (loading) {
			view.showLoading(
					context.getString(R.string.common_loading_message), true);
		}
		// The loading flag is not forwarded, and the remaining arguments are reordered so that
		// id1, id2 and the two ints follow id.
		interactor.queryPastSubjectiveList(id, id1, id2, resultcode, resultcode1);
	}

	@Override
	public void submitPastSubjective(String PASTSUBJECTIVE, boolean agreed,
			RequestPastSubjectiveHistoryEntity entity) {
		if (agreed) {
			view.showLoading(
					context.getString(R.string.common_loading_message), true);
		}
		// Both requests share onSuccess, so a list from either one ends up in onHistoryLoaded.
		interactor.loadPastSubjective(PASTSUBJECTIVE, entity);
	}

	@Override
	public void onSuccess(int resultcode, 
			ArrayList<PastSubjectiveHistoryEntity> resultBean) {
		view.onLoadFinished();
		view.hideLoading();
		view.onHistoryLoaded(resultBean);
	}

	@Override
	public void onFailure(String resultMsg) {
		view.onLoadFinished();
		view.hideLoading();
		view.showError(resultMsg);
	}

	@Override
	public void onError(String exceptionMsg) {
		view.onLoadFinished();
		view.hideLoading();
		view.showError(exceptionMsg);
	}
}
