/*
 * Requests question statistics through a HomeQuestionStatisticsInteractorImpl that reports back to
 * this presenter, and passes the resulting list to a QuestionStatisticsView. Failures and errors
 * never reach the view; both show the same short toast instead.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.listener.QuestionStatisticsInteractor;

import com.blankj.utilcode.util.ToastUtils;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;

import app.exam.QuestionStatisticsLoadPresenter;
import com.pelrolio.judicature.exam.interactor.impl.HomeQuestionStatisticsInteractorImpl;
import views.QuestionStatisticsView;

import java.util.ArrayList;

public class QuestionStatisticsPresenter implements QuestionStatisticsLoadPresenter, ResultCallback<BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>>> {
    private QuestionStatisticsView view;

    public QuestionStatisticsPresenter(Context context, QuestionStatisticsView view) {
        this.view = view;
        this.interactor = new HomeQuestionStatisticsInteractorImpl(context, this);
    }

    @Override
    public void onSuccess(int ignore, BaseResultEntity<ArrayList<HomeQuestionStatisticsEntity>> ret) {
        ArrayList<HomeQuestionStatisticsEntity> entityList = ret.getData();
        view.onStatisticsLoaded(entityList);
    }

    @Override
    public void fetchQuestionStatistics(String secondValue, String firstValue, int period) {
        // Arguments are forwarded in the same order: second value, first value, then period.
        interactor.fetchQuestionStatistics(secondValue, firstValue, period);
    }

    @Override
    public void onFailure(String error) {
        // ToastUtils is called statically, so this does not go through the view, and the error
        // text itself is discarded.
        ToastUtils.showShort("获取数据异常");
    }

    @Override
    public void onError(String error) {
        ToastUtils.showShort("获取数据异常");
    }

    private QuestionStatisticsInteractor interactor = null;
}
