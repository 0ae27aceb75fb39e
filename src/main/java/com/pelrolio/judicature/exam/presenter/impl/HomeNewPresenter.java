/*
 * Drives a HomeNewView through a HomeNewInteractorImpl built with the context, this presenter as
 * callback, and the view. setEnabled, fetchQuestionRecords and fetchTextLooper each start a
 * request. onSuccess dispatches on the action code: 0 carries a HomeNewDataEntity, 1 a question
 * statistics list and 2 a list of looping text items.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.HomeNewDataPresenter;
import app.listener.HomeNewInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.interactor.impl.HomeNewInteractorImpl;
import view.HomeNewView;

import java.util.ArrayList;

public class HomeNewPresenter implements HomeNewDataPresenter, ResultCallback<BaseResultEntity> {

    private HomeNewInteractor interactor = null;
    private HomeNewView view;
    private Context context;

    public HomeNewPresenter(Context context, HomeNewView view) {
        this.context = context;
        this.view = view;
        this.interactor = new HomeNewInteractorImpl(context, this, view);
    }

    @Override
    public void setEnabled(String md5Enabled, boolean state) {
        // state only controls whether a loading dialog appears; the fetch runs either way.
        if (state) {
            view.showLoading("", true);
        }
        interactor.fetchHomeNewData(md5Enabled);
    }

    @Override
    public void fetchQuestionRecords(String requestCode, String second, int id) {
        interactor.fetchQuestionRecords(requestCode, second, id);
    }

    @Override
    public void fetchTextLooper() {
        interactor.fetchTextLooper();
    }

    @Override
    public void onSuccess(int action, BaseResultEntity ret) {
        // Refresh and loading are ended on every result, including actions 1 and 2, whose requests
        // showed no dialog here.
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
        // Errors are not shown to the user; the view only leaves its refresh and loading states.
        view.finishRefresh();
        view.hideLoading();
    }

    @Override
    public void onError(String error) {
        view.finishRefresh();
        view.hideLoading();
    }
}
