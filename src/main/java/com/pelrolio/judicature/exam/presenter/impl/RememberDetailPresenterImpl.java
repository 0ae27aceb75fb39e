/*
 * Connects a remember-book detail screen to its interactor and sends the results back to that
 * screen. The presenter passes itself to RememberBookInteractorImpl as the callback, so every
 * result comes back through onSuccess, onFailure or onError. The requesting flag is shared state:
 * the call that ran last decides whether a later failure shows in the screen's loading and error
 * views or as a toast.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.RequestRememberDetailEntity;
import com.pelrolio.judicature.exam.interactor.impl.RememberBookInteractorImpl;
import com.pelrolio.library.utils.ToastUtils2;

import callback.ResultCallback;
import app.exam.RememberDetailPresenter;
import app.listener.RememberDetailInteractor;
import view.RememberBookDetailView;

import java.util.ArrayList;

public class RememberDetailPresenterImpl implements RememberDetailPresenter, ResultCallback {
    private Context context;
    private RememberDetailInteractor interactor;
    private RememberBookDetailView view;
    private boolean requesting = false;

    public RememberDetailPresenterImpl(Context context, RememberBookDetailView view) {
        this.context = context;
        this.view = view;
        interactor = new RememberBookInteractorImpl(context, this);
    }

    @Override
    public void submitRememberDetail(String bookId, RequestRememberDetailEntity requestEntity) {
        // Set before the request starts so that its callbacks hide the loading view and show
        // errors inside the screen.
        requesting = true;
        view.showLoading("",true);
        interactor.fetchRememberDetail(bookId, requestEntity);
    }

    @Override
    public void loadRememberDetail(String unitId, String size, String direction) {
        // Failures after this call appear as a toast and the loading view is left alone. Note that
        // it calls deleteRemember on the interactor.
        requesting = false;
        interactor.deleteRemember(unitId, size, direction);
    }

    @Override
    public void onFailure(String error) {
        if (requesting) {
            view.hideLoading();
            view.showError(error);
        } else {
            ToastUtils2.showToast(context, error);
        }
    }

    @Override
    public void onError(String error) {
        if (requesting) {
            view.hideLoading();
            view.showError(error);
        } else {
            ToastUtils2.showToast(context, error);
        }
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        if (requesting) {
            view.hideLoading();
        }
        // The interactor tags each result: 0 carries an ArrayList for the list, and 1 carries a
        // String message. Any other id only hides the loading view, if it is shown.
        if (requestId == 0) {
            view.showList((ArrayList) result);
        } else if (requestId == 1) {
            view.showRequestMessage((String) result);
        }
    }
}
