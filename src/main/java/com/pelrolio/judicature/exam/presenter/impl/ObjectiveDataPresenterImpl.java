/*
 * Loads notifications for a category up to a limit and hands the list to the view. The presenter
 * is the interactor's callback, so fetchNotifications starts the request and onSuccess, onFailure
 * or onError finishes it. The loading flag decides only whether an indicator is shown first.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.NotificationInteractorImpl;

import callback.ResultCallback;
import app.exam.ObjectiveDataPresenter;
import app.listener.NotificationInteractor;
import view.NotificationView;

import java.util.ArrayList;

public class ObjectiveDataPresenterImpl implements ObjectiveDataPresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private NotificationView view;
    private NotificationInteractor interactor = null;

    public ObjectiveDataPresenterImpl(Context context, NotificationView view) {
        this.context = context;
        this.view = view;
        interactor = new NotificationInteractorImpl(context, this, view);
    }

    @Override
    public void fetchNotifications(String category, boolean loading, long limit) {
        // With loading false no indicator is shown, though each callback below still calls
        // hideLoading.
        if(loading){
            view.showLoading("",true);
        }
        interactor.fetchNotifications(category, limit);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        view.hideLoading();
        Object data = result.getData();
        // The cast ignores resultType, so every success must carry an ArrayList in getData or a
        // ClassCastException is thrown here.
        ArrayList notifications = (ArrayList)data;
        view.onNotificationsLoaded(notifications);
    }

    /**
     * Failure hides the indicator silently, while onError also passes the message to showError.
     */
    @Override
    public void onFailure(String message) {
        view.hideLoading();
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
