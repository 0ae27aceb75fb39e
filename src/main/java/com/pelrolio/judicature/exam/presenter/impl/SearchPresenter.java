/*
 * Runs a keyword search through SearchInteractor and shows the results on a SearchView.
 * loadSearchPage can show a loading dialog before it passes its arguments to the interactor.
 * Success hides the indicator and passes the list to onSearchResult. Failure and error also end
 * the load-more state before they show the message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SearchEntity;
import com.pelrolio.judicature.exam.interactor.impl.SearchInteractor;

import java.util.ArrayList;

import app.exam.KeywordSearchPresenter;
import app.listener.KeywordSearchInteractor;
import callback.ResultCallback;
import views.SearchView;

public class SearchPresenter implements KeywordSearchPresenter, ResultCallback<ArrayList<SearchEntity>> {

	private KeywordSearchInteractor interactor = null;

	private Context context;
	private SearchView view;

	public SearchPresenter(Context context, SearchView view) {
		this.context = context;
		this.view = view;
		interactor = new SearchInteractor(context, this, view);
	}

	@Override
	public void loadSearchPage(String s, boolean showLoadingDialog, String s1, int i, int m_saiId) {
		if (showLoadingDialog) {
			view.showLoading(context.getString(R.string.common_loading_message), true);
		}
		interactor.searchKeyword(s, s1, i, m_saiId);
	}

	@Override
	public void onSuccess(int i, ArrayList<SearchEntity> searchEntities) {
		view.hideLoading();
		view.onSearchResult(searchEntities);
	}

	@Override
	public void onFailure(String s) {
		// Failure and error end the load-more state, which the success path does not touch.
		view.finishLoadMore();
		view.hideLoading();
		view.showError(s);
	}

	@Override
	public void onError(String s) {
		view.finishLoadMore();
		view.hideLoading();
		view.showError(s);
	}
}
