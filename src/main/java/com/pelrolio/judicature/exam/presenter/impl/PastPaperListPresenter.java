/*
 * Requests a page of the past paper list and shows the outcome. requestPaperList may show a
 * loading message, then PastPaperInteractorImpl fetches the page and answers through this object's
 * ResultCallback methods. Every callback hides the loading indicator first, then hands the list or
 * the error message to PastPaperView.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastPaperEntity;
import com.pelrolio.judicature.exam.interactor.impl.PastPaperInteractorImpl;
import com.pelrolio.judicature.exam.presenter.PastPaperPresenter;
import com.pelrolio.judicature.exam.view.PastPaperView;

import java.util.ArrayList;

import app.listener.PastPaperInteractor;
import callback.ResultCallback;

/**
 * Presenter of the past paper list: loads it through PastPaperInteractorImpl.
 */
public class PastPaperListPresenter implements PastPaperPresenter, ResultCallback<ArrayList<PastPaperEntity>> {
    private Context context;
    private PastPaperView view;
    private PastPaperInteractor interactor;

    public PastPaperListPresenter(Context context, PastPaperView view) {
        this.context = context;
        this.view = view;
        interactor = new PastPaperInteractorImpl(context, this, view);
    }

    @Override
    public void requestPaperList(String tag, int genre, int pageNo, int pageSize, boolean showLoading) {
        // When showLoading is false no indicator appears, though every callback still calls
        // hideLoading.
        if (showLoading) {
            view.showLoading(context.getString(R.string.common_loading_message), true);
        }
        // Paging values are passed through unchanged, and this class keeps no page state of its
        // own.
        interactor.loadPastPapers(tag, genre, pageNo, pageSize);
    }

    @Override
    public void onSuccess(int genre, ArrayList<PastPaperEntity> entities) {
        view.hideLoading();
        view.showPaperList(entities);
    }

    @Override
    public void onFailure(String msg) {
        view.hideLoading();
        view.showError(msg);
    }

    @Override
    public void onError(String msg) {
        view.hideLoading();
        view.showError(msg);
    }
}
