/*
 * Fetches either the user's profile or their clock-in record through ClockInUserInfoInteractor and
 * passes the result to MineView. The loading flag records which kind of request was started last.
 * loadClockIn sets it and shows an indicator, while loadUserInfo clears it and shows none. The
 * callbacks read the flag to decide whether to hide the indicator and whether to report failures
 * at all.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.interactor.impl.ClockInUserInfoInteractor;

import callback.ResultCallback;
import views.MineView;
import app.exam.ClockInUserInfoPresenter;
import app.listener.ClockInInteractor;

/**
 * Presenter接口实现类-用户信息和打卡
 */
public class ClockInPresenter implements ClockInUserInfoPresenter, ResultCallback {

	MineView view;
    ClockInInteractor interactor;
    /** 数据加载状态标记 */
    private boolean loading = false;
    /** 上下文 */
    private Context context;

    /** 构造函数 */
	public ClockInPresenter(Context context, MineView view) {
		this.context = context;
		this.view = view;
		interactor = new ClockInUserInfoInteractor(context, this);
	}

	@Override
	public void loadClockIn(String id) {

		loading = true;
		view.showLoading("", true);
		interactor.getClock(id);
	}

	@Override
	public void loadUserInfo(String id) {
		loading = false;
		interactor.getUserInfo(id);
	}

	@Override
	public void onFailure(String message) {
		// With loading false, as after loadUserInfo, a failure is dropped without any view call.
		if (loading) {
			view.hideLoading();
			view.showError(message);
		}
	}

	@Override
	public void onError(String message) {
		if (loading) {
			view.hideLoading();
			view.showError(message);
		}
	}

	@Override
	public void onSuccess(int resultcode, Object resultBean) {
		if (loading) {
			view.hideLoading();
		}
		// resultcode 0 carries a UserInfoEntity and 1 a ClockInEntity; any other code does nothing
		// beyond the optional hideLoading above.
		if (resultcode == 0) {
			UserInfoEntity userInfoEntity = (UserInfoEntity) resultBean;
			view.showUserInfo(userInfoEntity);
		} else if (resultcode == 1) {
			ClockInEntity clockInEntity = (ClockInEntity) resultBean;
			view.showClockIn(clockInEntity);
		}
	}
}
