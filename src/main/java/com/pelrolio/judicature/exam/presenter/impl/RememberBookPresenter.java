/*
 * Forwards remember-book requests to RememberInteractorImpl and routes the replies to a
 * RememberBookView. Only clearRemember shows a loading indicator, while every callback hides it,
 * and failure and error then show the message. Successes are told apart by their int code, which
 * selects both the view method and the type the data is cast to.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.RememberBookEntityAll;
import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;
import com.pelrolio.judicature.exam.interactor.impl.RememberInteractorImpl;

import app.exam.RememberBookRequestPresenter;
import app.listener.RememberInteractor;
import callback.ResultCallback;
import view.RememberBookView;

public class RememberBookPresenter implements RememberBookRequestPresenter, ResultCallback {

    private Context context;
    private RememberBookView view;
    private RememberInteractor interactor;

    public RememberBookPresenter(Context context, RememberBookView view) {
        this.context = context;
        this.view = view;
        interactor = new RememberInteractorImpl(context, this);
    }

    @Override
    public void clearRemember(String s) {
        view.showLoading("", true);
        interactor.loadRememberBook(s);
    }

    @Override
    public void addRemember(String s, RequestOutRememberEntity requestOutRememberEntity) {
        // Add and update show no indicator of their own, but hideLoading in the callbacks still
        // runs for their replies.
        interactor.addRemember(s, requestOutRememberEntity);
    }

    @Override
    public void updateRemember(String s, RequestOutRememberEntity requestOutRememberEntity) {
        interactor.updateRemember(s, requestOutRememberEntity);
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
    public void onSuccess(int i, Object o) {
        view.hideLoading();
        // Code 0 carries a RememberBookEntityAll for showRememberList, while codes 1 and 2 carry
        // strings for showLinkOptions and onRememberRemoved. Any other code only hides the
        // indicator.
        if (i == 0) {
            view.showRememberList((RememberBookEntityAll) o);
        } else if (i == 1) {
            view.showLinkOptions((String) o);
        } else if (i == 2) {
            view.onRememberRemoved((String) o);
        }
    }
}
