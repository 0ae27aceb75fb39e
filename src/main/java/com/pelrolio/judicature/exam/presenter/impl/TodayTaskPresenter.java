/*
 * Loads either the topic plan or today's task for TopicPlanView through TopicPlanInteractor, with
 * this presenter as the ResultCallback. Both request methods show an indicator with an empty
 * message before asking the interactor. Every method first checks ScreenUtils.isActivityFinished
 * on the stored context and returns at once if it is finished. Results that arrive after the
 * screen has closed therefore never reach the view.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.TopicPlanEntity;
import com.pelrolio.judicature.exam.interactor.impl.TopicPlanInteractor;
import com.pelrolio.library.utils.ScreenUtils;

import callback.ResultCallback;
import views.TopicPlanView;
import app.exam.TopicPlanPresenter;
import app.listener.TodayTaskInteractor;

/**
 * Presenter接口实现类-今日任务
 */
public class TodayTaskPresenter implements TopicPlanPresenter, ResultCallback<BaseResultEntity> {

    /** 接口回调接口(View) */
    private TopicPlanView view;
    /** Interactor接口 */
    private TodayTaskInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public TodayTaskPresenter(Context context, TopicPlanView view) {
		this.context = context;
		this.view = view;
		interactor = new TopicPlanInteractor(context, this, view);
	}

	@Override
	public void saveTask(String resultcode, String resultcode1) {
		// For a finished activity, no request is sent at all, not just no UI update.
		if (ScreenUtils.isActivityFinished(context)){
			return;
		}
		view.showLoading("", false);
		interactor.fetchTopicPlan(resultcode, resultcode1);

	}

	@Override
	public void onSuccess(int resultcode, BaseResultEntity resultBean) {
		if (ScreenUtils.isActivityFinished(context)){
			return;
		}
		view.hideLoading();
		// Code 0 unwraps getData as TopicPlanEntity and code 1 as TodayTaskBean; any other code
		// only hides the indicator.
		if (resultcode == 0) {
			TopicPlanEntity entity = (TopicPlanEntity) resultBean.getData();
			view.showTopicPlan(entity);
		} else if (resultcode == 1) {
			HomeNewDataEntity.TodayTaskBean entity = (HomeNewDataEntity.TodayTaskBean) resultBean.getData();
			view.showTodayTask(entity);
		}
	}

	@Override
	public void onFailure(String resultMsg) {
		if (ScreenUtils.isActivityFinished(context)){
			return;
		}
		view.hideLoading();
		view.showError(resultMsg);
	}

	@Override
	public void getTodyTask() {
		if (ScreenUtils.isActivityFinished(context)){
			return;
		}
		view.showLoading("", false);
		interactor.getTodyTask();
	}

	@Override
	public void onError(String exceptionMsg) {
		if (ScreenUtils.isActivityFinished(context)){
			return;
		}
		view.hideLoading();
		view.showError(exceptionMsg);
	}
}
