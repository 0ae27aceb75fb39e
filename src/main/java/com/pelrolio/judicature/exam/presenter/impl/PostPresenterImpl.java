/*
 * Submits posts and requests hot posts for a question through PostInteractorImpl, passing itself
 * as the callback for each request. A success is forwarded to CommunityView.onSubmitSuccess with
 * its request code and raw response object. A failure goes to the view's onError and an exception
 * to its showError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.PostPresenter;
import app.listener.PostInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.interactor.impl.PostInteractorImpl;
import views.CommunityView;

/**
 * ResultCallback is used without a type argument, so responses arrive as Object and the view
 * receives them uncast.
 */
public class PostPresenterImpl implements PostPresenter, ResultCallback {
    CommunityView view;

    PostInteractor interactor;

    public PostPresenterImpl(CommunityView view) {
        this.view = view;
        interactor = new PostInteractorImpl();
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        if (requestCode == 1) {
            view.onSubmitSuccess(requestCode, response);
        } else {
            view.onSubmitSuccess(requestCode, response);
        }
    }

    @Override
    public void submitPost(Context context, String questionId, String question, String kPoint, String nickName, String unused, String content, long postDate, String type) {
        interactor.submitPost(context, questionId, question, kPoint, nickName, unused, content, postDate, type, this);

    }

    @Override
    public void requestHotPosts(Context context, String questionId, String type) {
        interactor.requestHotPosts(context, questionId, type, this);
    }

    @Override
    public void onFailure(String message) {
        view.onError(message);
    }

    @Override
    public void onError(String message) {
        view.showError(message);
    }
}
