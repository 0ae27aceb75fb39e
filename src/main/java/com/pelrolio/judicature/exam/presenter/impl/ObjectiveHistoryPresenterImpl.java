/*
 * Loads a user's objective-question history and delivers it to a history view. Two entry points
 * reach the same interactor: one with paging values (index and count) and one with a prebuilt
 * request entity. Both answer through the callbacks on this object, which first end the view's
 * refresh state and hide the indicator before showing the list or the error.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;
import com.pelrolio.judicature.exam.interactor.impl.ObjectiveHistoryInteractorImpl;

import callback.ResultCallback;
import app.exam.ObjectiveHistoryPresenter;
import app.listener.ObjectiveHistoryInteractor;
import views.HistoryDataView;

import java.util.ArrayList;

public class ObjectiveHistoryPresenterImpl implements ObjectiveHistoryPresenter, ResultCallback<ArrayList<ObjectiveHistoryEntity>> {
    private Context context;
    private HistoryDataView view;
    private ObjectiveHistoryInteractor interactor = null;

    public ObjectiveHistoryPresenterImpl(Context context, HistoryDataView view) {
        this.context = context;
        this.view = view;
        interactor = new ObjectiveHistoryInteractorImpl(context, this, view);
    }

    /**
     * index and count are passed through unchanged; the loading flag controls only whether the
     * indicator with the common loading text appears.
     */
    @Override
    public void loadHistoryPage(String category, boolean loading, String userId, String courseId, int index, int count) {
        if(loading) {
            view.showLoading(context.getString(R.string.common_loading_message), true);
        }
        interactor.queryHistory(category, userId, courseId, index, count);
    }

    /**
     * Same flow as loadHistoryPage, but all request parameters travel inside requestEntity.
     */
    @Override
    public void loadHistory(String category, boolean loading, RequestHistoryEntity requestEntity) {
        if(loading) {
            view.showLoading(context.getString(R.string.common_loading_message), true);
        }
        interactor.loadHistory(category, requestEntity);
    }

    @Override
    public void onSuccess(int resultType, ArrayList<ObjectiveHistoryEntity> result) {
        // finishRefresh runs on all three outcomes, so the refresh state ends whether the load
        // succeeded or failed. resultType is not examined.
        view.finishRefresh();
        view.hideLoading();
        view.onHistoryLoaded(result);
    }

    /**
     * onFailure and onError are identical: end refresh, hide the indicator, show the message.
     */
    @Override
    public void onFailure(String message) {
        view.finishRefresh();
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onError(String message) {
        view.finishRefresh();
        view.hideLoading();
        view.showError(message);
    }
}
