/*
 * Sends a collect or uncollect request for a set of questions and mirrors its progress in the
 * view. The constructor builds the interactor with this object as its result callback, so each
 * submitRecord call shows a loading message and every answer comes back through onSuccess,
 * onFailure or onError. Success hands the result type and entity to the view; the other two
 * outcomes only clear the indicator.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.CollectInteractorImpl;

import callback.ResultCallback;
import app.exam.CollectQuestionPresenter;
import app.listener.CollectQuestionInteractor;
import view.QuestionCollectView;

public class CollectQuestionPresenterImpl implements CollectQuestionPresenter, ResultCallback<BaseResultEntity> {
    private Context context;
    private QuestionCollectView view;
    private CollectQuestionInteractor interactor = null;

    public CollectQuestionPresenterImpl(Context context, QuestionCollectView view) {
        this.context = context;
        this.view = view;
        // The interactor receives this presenter as its callback and the view as well, so results
        // return through the three callback methods below.
        interactor = new CollectInteractorImpl(context, this, view);
    }

    @Override
    public void submitRecord(String typeFlag, boolean collectionFlag, String userId, String courseId, String questionIds) {
        // collectionFlag here picks only the loading message; the same flag is passed unchanged to
        // collectOrCancel.
        if(collectionFlag){
            view.showLoading(context.getString(R.string.collectting_message),false);
        }else{
            view.showLoading(context.getString(R.string.uncollectting_loading_message),false);
        }
        interactor.collectOrCancel(typeFlag, collectionFlag, userId, courseId, questionIds);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        view.hideLoading();
        view.onCollectResult(resultType,result);
    }

    /**
     * Failure and error hide the indicator but pass no message to the view.
     */
    @Override
    public void onFailure(String message) {
        view.hideLoading();
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
    }
}
