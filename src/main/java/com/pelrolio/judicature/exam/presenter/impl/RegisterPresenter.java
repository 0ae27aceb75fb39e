/*
 * Sends registration data to a RegisterInteractorImpl through share, passing this presenter as the
 * RegisterCallback. On either outcome it hides the view's loading state, then reports success with
 * a RegisterEntity or an error message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.RegisterAccountPresenter;
import app.listener.RegisterInteractor;
import callback.RegisterCallback;
import com.pelrolio.judicature.exam.entity.RegisterEntity;
import com.pelrolio.judicature.exam.interactor.impl.RegisterInteractorImpl;
import views.RegisterView;

public class RegisterPresenter implements RegisterAccountPresenter, RegisterCallback {
    RegisterView view;

    RegisterInteractor interactor;

    public RegisterPresenter(RegisterView view) {
        this.view = view;
        interactor = new RegisterInteractorImpl();
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.onRegisterError(message);
    }

    @Override
    public void onSuccess(RegisterEntity response) {
        view.hideLoading();
        view.onRegisterSuccess(response);
    }

    @Override
    public void share(Context activity, String id, String customContent, String password) {
        // No loading is shown here, while both callbacks hide it; showing it is left to the
        // caller.
        interactor.uploadFile(activity, id, customContent, password, this);
    }
}
