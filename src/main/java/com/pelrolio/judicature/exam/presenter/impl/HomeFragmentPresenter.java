/*
 * Fetches home screen data and user permissions for a HomeFragmentView through a
 * HomeInteractorImpl that reports back to this presenter. The loading flag set by fetchHomeData
 * decides whether callbacks hide a loading dialog and show errors, while the refresh state is
 * always finished. Action 0 delivers a HomeFragmentDataEntity and action 1 a UserPermissionEntity,
 * and hideLoading starts the permission request.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.HomeDataPresenter;
import app.listener.HomeFragmentInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeFragmentDataEntity;
import com.pelrolio.judicature.exam.entity.UserPermissionEntity;
import com.pelrolio.judicature.exam.interactor.impl.HomeInteractorImpl;
import views.HomeFragmentView;

public class HomeFragmentPresenter implements HomeDataPresenter, ResultCallback<BaseResultEntity> {
    private HomeFragmentView view;
    private HomeFragmentInteractor interactor;

    /**
     * Holds the flag from the latest fetchHomeData call. It is also checked for the permission
     * result, so a permission callback after a silent fetch leaves any dialog untouched.
     */
    private boolean loading = false;

    public HomeFragmentPresenter(Context context, HomeFragmentView view) {
        this.view = view;
        this.interactor = new HomeInteractorImpl(context, this);
    }

    @Override
    public void fetchHomeData(String md5, boolean loading) {
        this.loading = loading;
        if (loading) {
            view.showLoading("", true);
        }
        interactor.fetchHomeData(md5);
    }

    @Override
    public void onSuccess(int responseCode, BaseResultEntity ret) {
        view.finishRefresh();
        if (loading) {
            view.hideLoading();
        }
        Object data = ret.getData();
        switch (responseCode) {
            //首页数据
            case 0:
                HomeFragmentDataEntity homeData = (HomeFragmentDataEntity) data;
                view.showHomeData(homeData);
                break;
            //首页权限判断
            case 1:
                UserPermissionEntity permission = (UserPermissionEntity) data;
                view.setUserPermission(permission);
                break;
        }
    }

    @Override
    public void onFailure(String error) {
        view.finishRefresh();
        // Silent fetches (loading false) end without any error message reaching the user.
        if (loading) {
            view.hideLoading();
            view.showError(error);
        }
    }

    @Override
    public void onError(String error) {
        view.finishRefresh();
        if (loading) {
            view.hideLoading();
            view.showError(error);
        }
    }

    @Override
    public void hideLoading(String md5) {
        interactor.fetchUserPermissions(md5);
    }
}
