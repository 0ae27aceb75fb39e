/*
 * Resets a password. resetPassword hashes one value with Md5Utils and sends it with two other
 * strings to ResetPasswordInteractorImpl, registering this presenter as the PasswordResetCallback.
 * Its two callbacks forward the message straight to ResetPasswordView.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.interactor.impl.ResetPasswordInteractorImpl;
import com.pelrolio.judicature.exam.utils.Md5Utils;

import callback.PasswordResetCallback;
import view.ResetPasswordView;
import app.exam.ResetPasswordPresenter;

/**
 * Presenter接口实现类
 */
public class PasswordPresenter implements ResetPasswordPresenter, PasswordResetCallback {

    /** 接口回调接口(View) */
	ResetPasswordView view;
    /** Interactor接口 */
	app.listener.ResetPasswordInteractor interactor;

    /** 构造函数 */
	public PasswordPresenter(ResetPasswordView view) {
		this.view = view;
		interactor = new ResetPasswordInteractorImpl();
	}

	@Override
	public void resetPassword(Context context, String id, String id1, String id2) {
		// Only id2 is hashed; id and id1 go to the interactor as given.
		String resetPassword = Md5Utils.md5ToHexString(id2);
		interactor.requestWithThree(context, id, id1, resetPassword, this);
	}

	@Override
	public void onFailure(String exceptionMsg) {
		view.onError(exceptionMsg);
	}

	@Override
	public void onSuccess(String resultMsg) {
		view.onSuccess(resultMsg);
	}
}
