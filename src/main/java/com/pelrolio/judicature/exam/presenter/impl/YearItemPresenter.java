/*
 * Loads the list of exam years. refreshData shows an indicator with the common loading text and
 * calls ExamYearsInteractorImpl.loadExamYears, and this presenter receives the outcome as that
 * interactor's ResultCallback. Each callback hides the indicator, then passes the list to showInfo
 * or the message to showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.YearItemEntity;
import com.pelrolio.judicature.exam.interactor.impl.ExamYearsInteractorImpl;

import java.util.List;

import callback.ResultCallback;
import view.ExamYearsView;
import app.exam.ExamYearsPresenter;
import app.listener.ExamYearsInteractor;

/**
 * Presenter接口实现类
 */
public class YearItemPresenter implements ResultCallback<List<YearItemEntity>>, ExamYearsPresenter{

    /** 接口回调接口(View) */
    private ExamYearsView view;
    /** Interactor接口 */
    private ExamYearsInteractor interactor = null;
    /** 上下文 */
    private Context context;

	public YearItemPresenter(Context context, ExamYearsView view) {
		this.context = context;
		this.view = view;
		interactor = new ExamYearsInteractorImpl(context, this, view);
	}

	@Override
	public void refreshData() {
		view.showLoading(context.getString(R.string.common_loading_message), true);
		interactor.loadExamYears();
	}

	@Override
	public void onSuccess(int resultcode, List<YearItemEntity> resultBean) {
        // resultcode is not checked; any success shows the list exactly as received.
        view.hideLoading();
        view.showInfo(resultBean);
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
