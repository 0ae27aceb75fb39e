/*
 * Asks UserInfoInteractorImpl to download a file for a name or password value, and passes the
 * resulting entity to the view.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;
import com.pelrolio.judicature.exam.interactor.impl.UserInfoInteractorImpl;

import callback.SexNameCallback;
import app.exam.SexNamePresenter;
import app.listener.UserInfoInteractor;
import view.SexNameView;

public class SexNamePresenterImpl implements SexNamePresenter, SexNameCallback {
    SexNameView view;
    UserInfoInteractor interactor;

    public SexNamePresenterImpl(SexNameView view) {
        this.view = view;
        interactor = new UserInfoInteractorImpl();
    }

    @Override
    public void onSuccess(RequestSexNameEntity requestEntity) {
        view.showSexName(requestEntity);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void clearCache(Context context) {

    }

    @Override
    public void saveCache(Context context, String path, String nameOrPwd) {
        // This presenter is the callback, so a successful download arrives in onSuccess and
        // updates the view. Errors go to onError and change nothing on screen.
        interactor.downloadFile(context, path, nameOrPwd, this);
    }
}
