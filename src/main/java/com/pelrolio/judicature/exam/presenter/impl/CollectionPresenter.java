/*
 * Loads collection data through CollectionInteractor and shows it on a MockTestView. loadDetail
 * shows a loading indicator and asks the interactor for data by id. The interactor answers through
 * this object's ResultCallback methods, each of which hides the indicator first. Failure and error
 * then show the message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.CollectionInteractor;

import java.util.ArrayList;

import app.exam.MockTestPresenter;
import app.listener.MockTestInteractor;
import callback.ResultCallback;
import views.MockTestView;

public class CollectionPresenter implements MockTestPresenter, ResultCallback<BaseResultEntity> {
    private MockTestInteractor interactor = null;
    private Context context;
    private MockTestView view;
    public CollectionPresenter(Context context, MockTestView view) {
        this.context = context;
        this.view = view;
        interactor = new CollectionInteractor(context, this, view);
    }

    @Override
    public void removeItem(String s) {

    }

    @Override
    public void loadDetail(String s) {
        view.showLoading("", true);
        interactor.fetchMockTestData(s);
    }

    @Override
    public void onFailure(String s) {
        view.hideLoading();
        view.showError(s);
    }

    @Override
    public void onSuccess(int i, BaseResultEntity baseResultEntity) {
        view.hideLoading();
        // Only code 0 is drawn: its data goes to showData as a list and its result message to
        // showTipText. Any other code only hides the indicator.
        if (i == 0) {
            view.showData((ArrayList) baseResultEntity.getData());
            view.showTipText(baseResultEntity.getResultMsg());
        }
    }

    @Override
    public void onError(String s) {
        view.hideLoading();
        view.showError(s);
    }
}
