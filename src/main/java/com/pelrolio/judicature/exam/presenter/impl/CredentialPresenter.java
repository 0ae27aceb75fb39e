/*
 * Hashes two string inputs with Md5Utils and sends both hex digests to a PasswordInteractorImpl,
 * with this presenter as the callback. The interactor's success or failure message is relayed to
 * the CredentialView.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.ChangePasswordPresenter;
import app.listener.PasswordInteractor;
import callback.PasswordChangeCallback;
import com.pelrolio.judicature.exam.interactor.impl.PasswordInteractorImpl;
import com.pelrolio.judicature.exam.utils.Md5Utils;
import views.CredentialView;

public class CredentialPresenter implements ChangePasswordPresenter, PasswordChangeCallback {
    CredentialView view;
    PasswordInteractor interactor;

    public CredentialPresenter(CredentialView view) {
        this.view = view;
        this.interactor = new PasswordInteractorImpl();
    }

    @Override
    public void requestPasswordChange(Context context, String firstImage, String secondImage) {
        // Both values are hashed before leaving the presenter, so the interactor only receives the
        // hex MD5 strings and not the raw inputs.
        String firstPath = Md5Utils.md5ToHexString(firstImage);
        String secondPath = Md5Utils.md5ToHexString(secondImage);
        interactor.changePassword(context, firstPath, secondPath, this);
    }

    @Override
    public void onSuccess(String message) {
        view.onChangePasswordSuccess(message);
    }

    @Override
    public void onFailure(String message) {
        view.onChangePasswordFailed(message);
    }
}
