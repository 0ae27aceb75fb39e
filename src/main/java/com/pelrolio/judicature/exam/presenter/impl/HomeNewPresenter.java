package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.CountUpdater;
import app.listener.ProgressStringCallback;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.interactor.impl.HomeInteractorImpl2;
import view.HomeListener;

import java.util.ArrayList;

public class HomeNewPresenter implements CountUpdater, ResultCallback<BaseResultEntity> {

    private ProgressStringCallback interactor = null;
    private HomeListener view;
    private Context context;

    public HomeNewPresenter(Context context, HomeListener view) {
        this.context = context;
        this.view = view;
        this.interactor = new HomeInteractorImpl2(context, this, view);
    }

    @Override
    public void setEnabled(String md5Enabled, boolean state) {
        if (state) {
            view.showLoading("", true);
        }
        interactor.sendProgressText(md5Enabled);
    }

    @Override
    public void updateCount(String requestCode, String second, int id) {
        interactor.sendProgressValues(requestCode, second, id);
    }

    @Override
    public void resetCount() {
        interactor.clearProgress();
    }

    @Override
    public void onSuccess(int action, BaseResultEntity ret) {
        view.finishRefresh();
        view.hideLoading();
        Object data = ret.getData();

        switch (action) {
            //首页数据
            case 0:
                HomeNewDataEntity homeData = (HomeNewDataEntity) data;
                view.onHomeDataLoaded(homeData);
                break;
            case 1:
                ArrayList listA = (ArrayList) data;
                view.onQuestionStatisticsLoaded(listA);
                break;
            case 2:
                ArrayList listB = (ArrayList) data;
                view.onLooperTextLoaded(listB);
                break;
        }
    }

    @Override
    public void onFailure(String error) {
        view.finishRefresh();
        view.hideLoading();
    }

    @Override
    public void onError(String error) {
        view.finishRefresh();
        view.hideLoading();
    }
}
