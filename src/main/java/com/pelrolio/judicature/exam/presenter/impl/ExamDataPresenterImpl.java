/*
 * Forwards note saving and item deletion to a collection interactor and routes its answers to a
 * list view. Every answer arrives in onSuccess, onFailure or onError on this object. onSuccess
 * picks both the cast of the data and the view method from resultType, so the interactor and this
 * switch must agree on what each type carries.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.interactor.impl.CollectionInteractorImpl;

import callback.ResultCallback;
import app.exam.ListEditor;
import app.listener.CollectionListInteractor;
import view.CollectionListView;

import java.util.ArrayList;
import java.util.List;

public class ExamDataPresenterImpl implements ListEditor, ResultCallback<BaseResultEntity> {
    private Context context;
    private CollectionListView view;
    private CollectionListInteractor interactor = null;

    public ExamDataPresenterImpl(Context context, CollectionListView view) {
        this.context = context;
        this.view = view;
        interactor = new CollectionInteractorImpl(context, this, view);
    }

    @Override
    public void saveNote(String category, String noteJson) {
        // The indicator is shown with an empty message before the request is sent.
        view.showLoading("", true);
        interactor.sendPair(category, noteJson);
    }

    @Override
    public void deleteItems(List<String> ids) {
        // No indicator is shown here, yet a success still calls hideLoading when the interactor
        // answers.
        interactor.removeFromBlackList(ids);
    }

    @Override
    public void onSuccess(int resultType, BaseResultEntity result) {
        view.hideLoading();
        // Types 0 and 2 expect an ArrayList in getData and type 6 a String; for example type 2
        // goes to showLaws. Any other type only hides the indicator.
        if (resultType == 0) {
            ArrayList list = (ArrayList) result.getData();
            view.showCollections(list);
        } else if (resultType == 2) {
            ArrayList list = (ArrayList) result.getData();
            view.showLaws(list);
        } else if (resultType == 6) {
            String text = (String) result.getData();
            view.onLoadFailed(text);
        }
    }

    /**
     * Failure and error are handled the same way: hide the indicator, then show the message.
     */
    @Override
    public void onFailure(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
