/*
 * Loads subjective topics for SubjectQuestionView through SubjectivityInteractorImpl, with this
 * presenter as the callback. showDialog picks the logged-in or anonymous fetch by whether the app
 * holds a token, and loadPartTopics fetches topics for one id. On success, the resultcode selects
 * the payload type.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.SubjectivityInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import views.SubjectQuestionView;
import app.exam.TopicsLoadPresenter;
import app.listener.SubjectivityInteractor;

/**
 * Presenter接口实现类
 */
public class SessionPresenter implements TopicsLoadPresenter, ResultCallback {

    /** 接口回调接口(View) */
	SubjectQuestionView view;
    /** Interactor接口 */
	SubjectivityInteractor interactor;


    /** 构造函数 */
	public SessionPresenter(SubjectQuestionView view) {
		this.view = view;
		interactor = new SubjectivityInteractorImpl();
	}

	@Override
	public void showDialog(Context context) {
        // TextUtils.isEmpty treats both null and an empty token as logged out, so either one sends
        // the no-login request.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            interactor.fetchTopicsNoLogin(context, this);
        } else {
            interactor.fetchTopicsLogin(context, this);
        }
	}

	@Override
	public void onSuccess(int resultcode, Object resultBean) {
		// Code 3 carries a raw ArrayList; every other code is cast to BaseResultEntity, and the
		// code itself is passed on in both cases.
		if (resultcode == 3) {
			ArrayList subjectiveQuestionList = (ArrayList) resultBean;
			view.onSubjectivitiesLoaded(resultcode, subjectiveQuestionList);
		} else {
			BaseResultEntity resultEntity = (BaseResultEntity) resultBean;
			view.onTopicsLoaded(resultcode, resultEntity);
		}
	}

	@Override
	public void loadPartTopics(Context context, String id) {
		interactor.fetchPartTopics(context, id, this);
	}

	@Override
	public void onFailure(String resultMsg) {
		view.onTopicsLoadFailed(resultMsg);
	}

	@Override
	public void onError(String exceptionMsg) {
		view.onTopicsLoadError(exceptionMsg);
	}
}
