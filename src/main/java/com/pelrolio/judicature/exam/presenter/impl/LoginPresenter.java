/*
 * Forwards three login modes to a LoginInteractorImpl, passing this presenter as the
 * LoginCallback, and relays the outcomes to a LoginView. The outcome is either success with a
 * LoginEntity, an error message, or a request to bind a phone when the account is not bound.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.AccountLoginPresenter;
import app.listener.LoginInteractor;
import callback.LoginCallback;
import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.RequestThreeLoginEntity;
import com.pelrolio.judicature.exam.interactor.impl.LoginInteractorImpl;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import views.LoginView;

public class LoginPresenter implements AccountLoginPresenter, LoginCallback {
    LoginView view;
    LoginInteractor interactor;

    public LoginPresenter(LoginView view) {
        this.view = view;
        interactor = new LoginInteractorImpl();
    }

    @Override
    public void loginWithPassword(Context context, String id, String passwordContent) {
        // Only the password route hashes its secret with MD5; loginWithCode passes its second
        // argument unchanged.
        String password = Md5Utils.md5ToHexString(passwordContent);
        interactor.requestPasswordLogin(context, id, password, this);
    }

    @Override
    public void onError(String message) {
        view.showError(message);
    }

    @Override
    public void loginWithCode(Context context, String id, String password) {
        interactor.requestCodeLogin(context, id, password, this);
    }

    @Override
    public void loginWithThird(Context context, RequestThreeLoginEntity entity) {
        interactor.requestThreeLogin(context, entity, this);
    }

    /**
     * Not being bound is reported separately from an error, so the view routes to phone binding
     * instead of showing a message.
     */
    @Override
    public void onNotBound() {
        view.onNeedBindPhone();
    }

    @Override
    public void onSuccess(LoginEntity response) {
        view.onLoginSuccess(response);
    }

}
