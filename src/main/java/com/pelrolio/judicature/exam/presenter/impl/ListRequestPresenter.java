/*
 * Asks ListRequestInteractor for study records and routes the three callback outcomes to separate
 * StudyRecordView methods. Data goes to onRecordsLoaded, failure to onLoadFailed and error to
 * onNetError. Every openPage call passes this presenter to the interactor as its callback.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.interactor.impl.ListRequestInteractor;

import java.util.ArrayList;

import app.exam.StudyRecordPresenter;
import app.listener.StudyRecordInteractor;
import callback.ResultCallback;
import view.StudyRecordView;

/**
 * 列表Presenter
 */

public class ListRequestPresenter implements StudyRecordPresenter, ResultCallback {

	StudyRecordView view;
	StudyRecordInteractor interactor;

	public ListRequestPresenter(StudyRecordView listRequestView) {
		view = listRequestView;
		interactor = new ListRequestInteractor();
	}

	@Override
	public void openPage(Context context, String str, String str2, boolean user) {
		interactor.fetchStudyRecords(context, str, str2, user, this);
	}

	@Override
	public void onSuccess(int flag, Object data) {
		// The flag is not read; the data must be a list or the cast throws.
		view.onRecordsLoaded((ArrayList) data);
	}

	@Override
	public void onFailure(String message) {
		view.onLoadFailed(message);
	}

	@Override
	public void onError(String message) {
		view.onNetError(message);
	}
}
