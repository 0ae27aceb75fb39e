/*
 * Submits a finished answer sheet for scoring and shows the returned ReportEntity. submitPaper
 * first chooses how to show progress. It then forwards every argument except the finish listener
 * to ReportInteractorImpl.submitAnswerSheet, with this presenter as the callback. Success shows
 * the report and then hides progress, while failures hide progress and then show the message.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.interactor.impl.ReportInteractorImpl;
import com.pelrolio.library.widgets.timer.CountDownButton;

import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;
import view.ReportView;
import app.exam.PaperSubmitter;
import app.listener.ReportInteractor;

/**
 * Presenter接口实现类-评分
 */
public class GradeQuestionsPresenter implements PaperSubmitter, ResultCallback<ReportEntity> {

    /** 接口回调接口(View) */
    private ReportView view;
    /** Interactor接口 */
    private ReportInteractor interactor;
    /** 上下文 */
    private Context context;

	public GradeQuestionsPresenter(Context context, ReportView view) {
		this.context = context;
		this.view = view;
		interactor = new ReportInteractorImpl(context, this, view);
	}

	@Override
	public void submitPaper(String id, int resultcode, String id1,
			String startTime, String endTime,
			List<UserAnswerEntity> answerList, String id2, String id4,  String id5, String id6,
			int resultcode3, HashMap listHashMap, CountDownButton.OnFinishListener bep) {
		// The count-down display is used only when resultcode is 1, the app's theme style is not 0
		// and id2 is non-empty. For example, resultcode 1, theme 2 and a non-empty id2 start the
		// count-down, while resultcode 1 with an empty id2 gets the plain loading dialog. The
		// listener bep reaches only startCountDown.
		if (resultcode == 1
				&& AppApplication.getInstance().getThemeStyle() != 0
				&& !TextUtils.isEmpty(id2)) {
			view.startCountDown(
					context.getString(R.string.grade_questions_loading_message),
					false, true, bep);
		} else {
			view.showLoading(
					context.getString(R.string.grade_questions_loading_message),
					false);
		}
		interactor.submitAnswerSheet(id, resultcode, id1, startTime, endTime,
				answerList, id2, id4, id5, id6, resultcode3, listHashMap);
	}

	@Override
	public void onSuccess(int resultcode, ReportEntity resultBean) {
			// The report is handed to the view before hideLoading, whatever the resultcode.
			view.showReport(resultBean);
            view.hideLoading();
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
