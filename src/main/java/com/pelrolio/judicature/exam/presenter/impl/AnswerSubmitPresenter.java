/*
 * Sends answer-card and objective submissions through AnswerCardInteractorImpl and turns the
 * replies into AnswerCardView calls. Each of the four request methods shows the same loading
 * message and then delegates to the interactor, which reports back through this object's
 * ResultCallback methods. Failure and error both hide the loading indicator and show the message.
 * Success passes the reply's data, cast to AnswerReportEntity, to onSubmitSuccess.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestAnswerCardEntity;
import com.pelrolio.judicature.exam.entity.VipObjectiveSubmitEntry;
import com.pelrolio.judicature.exam.interactor.impl.AnswerCardInteractorImpl;

import app.exam.AnswerCardPresenter;
import app.listener.AnswerCardInteractor;
import callback.ResultCallback;
import app.view.AnswerCardView;

public class AnswerSubmitPresenter implements AnswerCardPresenter, ResultCallback<BaseResultEntity> {

    private AnswerCardInteractor interactor = null;

    private Context context;
    private AnswerCardView view;

    public AnswerSubmitPresenter(Context context, AnswerCardView view) {
        this.context = context;
        this.view = view;
        // The interactor is given this presenter as its callback and also the view, so both this
        // class and the interactor hold the view.
        interactor = new AnswerCardInteractorImpl(context, this, view);
    }

    @Override
    public void submitVipObjective(String id, VipObjectiveSubmitEntry vipObjectiveSubmitEntry) {
        // All four request methods share this loading step with the same message and a false
        // second argument.
        view.showLoading(context.getString(R.string.grade_questions_loading_message), false);
        interactor.submitObjective(id, vipObjectiveSubmitEntry);
    }

    @Override
    public void submitAnswerCard(String id, RequestAnswerCardEntity requestAnswerCardEntity) {
        view.showLoading(context.getString(R.string.grade_questions_loading_message), false);
        interactor.submitAnswerCard(id, requestAnswerCardEntity);
    }

    @Override
    public void saveAnswerCard(String id, RequestAnswerCardEntity requestAnswerCardEntity) {
        view.showLoading(context.getString(R.string.grade_questions_loading_message), false);
        interactor.saveAnswerCard(id, requestAnswerCardEntity);
    }

    @Override
    public void commitAnswerCard(String id, RequestAnswerCardEntity requestAnswerCardEntity) {
        view.showLoading(context.getString(R.string.grade_questions_loading_message), false);
        interactor.commitAnswerCard(id, requestAnswerCardEntity);
    }

    @Override
    public void onFailure(String s) {
        view.hideLoading();
        view.showError(s);
    }

    @Override
    public void onError(String s) {
        view.hideLoading();
        view.showError(s);
    }

    @Override
    public void onSuccess(int i, BaseResultEntity baseResultEntity) {
        // The int code is not read; every successful reply is treated as a report, and its data
        // must be an AnswerReportEntity or the cast throws.
        view.onSubmitSuccess((AnswerReportEntity) baseResultEntity.getData());
    }
}
