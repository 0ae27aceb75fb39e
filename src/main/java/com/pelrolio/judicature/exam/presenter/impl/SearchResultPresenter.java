/*
 * Runs an exam search through SearchResultInteractor and shows the list on a SearchResultView.
 * startExam hides any current indicator, may show a new one, and then passes the query arguments
 * to the interactor. Successes are split by their int code: 266 replaces the shown results and 276
 * appends to them.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SearchResultItemEntity;
import com.pelrolio.judicature.exam.interactor.impl.SearchResultInteractor;

import java.util.ArrayList;

import app.exam.ExamSearchPresenter;
import app.listener.ExamSearchInteractor;
import callback.ResultCallback;
import views.SearchResultView;

public class SearchResultPresenter implements ExamSearchPresenter, ResultCallback<ArrayList<SearchResultItemEntity>> {

	private ExamSearchInteractor interactor = null;

	private Context context;
	private SearchResultView view;

	public SearchResultPresenter(Context context, SearchResultView view) {
		this.context = context;
		this.view = view;
		interactor = new SearchResultInteractor(context, this, view);
	}

	@Override
	public void startExam(String s, int i, String s1, int m_saiId, int type, boolean showLoadingDialog) {
		view.hideLoading();
		if (!showLoadingDialog) {
			view.showLoading(context.getString(R.string.common_loading_message), true);
		}
		interactor.searchExams(s, i, s1, m_saiId, type);
	}


	@Override
	public void onSuccess(int i, ArrayList<SearchResultItemEntity> list) {
		view.hideLoading();
		// A code other than 266 or 276 only hides the indicator and leaves the shown list as it
		// was.
		if (i == 266) {
			view.showSearchResult(list);
		} else if (i == 276) {
			view.appendSearchResult(list);
		}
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
