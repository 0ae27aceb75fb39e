/*
 * Loads the analysis for one question id. loadTopicAnalysis shows an indicator with an empty
 * message and calls TopicAnalysisInteractorImpl.sendMessage, and that interactor holds this
 * presenter as its ResultCallback. Each outcome hides the indicator, then shows the analysis or
 * the message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.TopicAnalysisEntity;
import com.pelrolio.judicature.exam.interactor.impl.TopicAnalysisInteractorImpl;

import callback.ResultCallback;
import app.exam.TopicAnalysisLoadPresenter;
import app.listener.TopicAnalysisInteractor;

/**
 * Presenter接口实现类-题目解析
 */
public class TopicAnalysisPresenter implements TopicAnalysisLoadPresenter, ResultCallback<BaseResultEntity> {

    /** 接口回调接口(View) */
    private view.TopicAnalysisView view;
    /** Interactor接口 */
    private TopicAnalysisInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public TopicAnalysisPresenter(Context context, view.TopicAnalysisView view) {
		this.context = context;
		this.view = view;
		interactor = new TopicAnalysisInteractorImpl(context, this, view);
	}

	@Override
	public void loadTopicAnalysis(String id) {
		view.showLoading("", true);
		interactor.sendMessage(id);
	}

	@Override
	public void onSuccess(int resultcode, BaseResultEntity resultBean) {
		view.hideLoading();
		// The payload is read from getData and cast to TopicAnalysisEntity whatever the
		// resultcode, so the interactor must put that type in data.
		TopicAnalysisEntity analysisEntity = (TopicAnalysisEntity) resultBean.getData();
		view.showTopicAnalysis(analysisEntity);
	}

	@Override
	public void onFailure(String resultMsg) {
		view.hideLoading();
		view.showError(resultMsg);
	}

	@Override
	public void onError(String exceptionMsg) {
		view.hideLoading();
		view.showError(exceptionMsg);
	}
}
