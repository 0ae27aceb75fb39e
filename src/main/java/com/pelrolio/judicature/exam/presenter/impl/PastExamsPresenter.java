/*
 * Loads the list of past exams for an id through PastExamInteractorImpl.sendText, with this
 * presenter as the ResultCallback. The loading field keeps the flag from the latest setChecked
 * call. When it is true, an indicator is shown up front and each callback hides it; when false,
 * the callbacks skip hideLoading. Results always go to showPastExams and failures always to
 * showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.PastExamsEntity;
import com.pelrolio.judicature.exam.interactor.impl.PastExamInteractorImpl;

import java.util.ArrayList;

import callback.ResultCallback;
import view.ObjectiveExamView;
import app.exam.PastExamListPresenter;
import app.listener.PastExamInteractor;

/**
 * Presenter接口实现类-历年考题
 */
public class PastExamsPresenter implements PastExamListPresenter, ResultCallback<ArrayList<PastExamsEntity>> {

    /** 接口回调接口(View) */
    private ObjectiveExamView view;
    /** Interactor接口 */
    private PastExamInteractor interactor = null;
    /** 上下文 */
    private Context context;
    /** 数据加载状态标记 */
    private boolean loading = false;

	public PastExamsPresenter(Context context, ObjectiveExamView view) {
		this.context = context;
		this.view = view;
		interactor = new PastExamInteractorImpl(context, this, view);
	}

	@Override
	public void setChecked(String id, boolean loading) {
		// The flag is stored before the request so the callbacks see it; a second call before the
		// first answer arrives overwrites it.
		this.loading = loading;
		if (loading) {
			view.showLoading(
					context.getString(R.string.common_loading_message), true);
		}
		interactor.sendText(id);
	}

	@Override
	public void onSuccess(int resultcode, ArrayList<PastExamsEntity> resultBean) {
		if (loading) {
			view.hideLoading();
		}
		view.showPastExams(resultBean);
	}

	@Override
	public void onFailure(String resultMsg) {
		if (loading) {
			view.hideLoading();
		}
		view.showError(resultMsg);
	}

	@Override
	public void onError(String exceptionMsg) {
		if (loading) {
			view.hideLoading();
		}
		view.showError(exceptionMsg);
	}
}
