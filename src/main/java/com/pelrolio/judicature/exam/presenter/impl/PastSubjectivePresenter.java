/*
 * Loads past subjective exam items through PastSubjectiveInteractorImpl.fetchPastExamSubjective,
 * with this presenter as the ResultCallback. The loading field keeps the flag from the latest
 * loadPastExamSubjective call. When it is true, an indicator is shown before the fetch and hidden
 * by whichever callback arrives. The list always goes to showPastSubjective and any failure to
 * showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.interactor.impl.PastSubjectiveInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import view.PastExamSubjectiveView;
import app.exam.PastExamSubjectivePresenter;
import app.listener.PastSubjectiveInteractor;

/**
 * Presenter接口实现类-历年主观题
 */
public class PastSubjectivePresenter implements PastExamSubjectivePresenter, ResultCallback<ArrayList<PastExamSubjectiveEntity>> {

    /** 接口回调接口(View) */
    private PastExamSubjectiveView view;
    /** Interactor接口 */
    private PastSubjectiveInteractor interactor = null;

    /** 数据加载状态标记 */
    private boolean loading = false;
    /** 上下文 */
    private Context context;

	public PastSubjectivePresenter(Context context, PastExamSubjectiveView view) {
		this.context = context;
		this.view = view;
		interactor = new PastSubjectiveInteractorImpl(context, this, view);
	}

	@Override
	public void loadPastExamSubjective(String id, String id1, boolean loading) {
		// Stored before the fetch so the callbacks for this request know whether there is an
		// indicator to hide; a later call replaces it.
		this.loading = loading;
		if (loading) {
			view.showLoading(
					context.getString(R.string.common_loading_message), true);
		}
		interactor.fetchPastExamSubjective(id, id1);
	}

	@Override
	public void onSuccess(int resultcode,
			ArrayList<PastExamSubjectiveEntity> resultBean) {
		if (loading) {
			view.hideLoading();
		}
		view.showPastSubjective(resultBean);
	}

	@Override
	public void onFailure(String resultMsg) {
		if (loading) {
			view.hideLoading();
		}
		view.showError(resultMsg);
	}

	@Override
	public void onError(String exceptionMsg) {
		if (loading) {
			view.hideLoading();
		}
		view.showError(exceptionMsg);
	}
}
