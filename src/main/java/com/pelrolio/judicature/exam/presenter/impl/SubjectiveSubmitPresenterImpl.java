/*
 * Submits a subjective answer or a score and reports the outcome to the view. Both submit methods
 * show the same submitting message, then hand the request entity to an interactor that answers on
 * this object. Each callback returns at once when the view is null; otherwise onSuccess picks the
 * view method from resultType and both error paths use onLoadError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.RequestSubmitScoreEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.interactor.impl.SubmitInteractorImpl;

import callback.ResultCallback;
import app.exam.SubjectiveSubmitPresenter;
import app.listener.SubjectiveSubmitInteractor;
import views.SubjectiveView;

public class SubjectiveSubmitPresenterImpl implements SubjectiveSubmitPresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private SubjectiveView view;
    private SubjectiveSubmitInteractor interactor;

    public SubjectiveSubmitPresenterImpl(Context context, SubjectiveView view) {
        this.context = context;
        this.view = view;
        // Only this presenter goes to the interactor, so the view is reached through the callbacks
        // below.
        interactor = new SubmitInteractorImpl(context, this);
    }

    @Override
    public void submitScore(RequestSubmitScoreEntity requestEntity) {
        // Both submit methods use the same message and false as the second showLoading argument.
        view.showLoading("正在提交",false);
        interactor.submitScore(requestEntity);
    }

    @Override
    public void submitSubjective(RequestSubjectiveSubmitEntity requestEntity) {
        view.showLoading("正在提交",false);
        interactor.submitSubjective(requestEntity);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        // A null view makes the callback return before touching anything, so the result is
        // dropped.
        if(view==null){
            return;
        }
        view.hideLoading();
        // Type 0 expects a SubjectiveQuestionEntity and type 1 a String in getData; any other type
        // only hides the indicator.
        if(resultType== 0){
            SubjectiveQuestionEntity entity = (SubjectiveQuestionEntity) result.getData();
            view.onSubmitSuccess(entity);
        }else if(resultType==1){
            String resultMsg = (String) result.getData();
            view.onScoreSubmitted(resultMsg);
        }
    }

    @Override
    public void onFailure(String message) {
        // The same null guard as onSuccess.
        if(view==null){
            return;
        }
        view.hideLoading();
        view.onLoadError(message);
    }

    @Override
    public void onError(String message) {
        if(view==null){
            return;
        }
        view.hideLoading();
        view.onLoadError(message);
    }
}
