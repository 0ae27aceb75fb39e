/*
 * Loads banners and question bank info for a QuestionsBankView through an ExamInfoInteractorImpl
 * built with the context, this presenter and the view. onSuccess chooses the view method by the
 * runtime type of the payload rather than by the code argument.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;

import app.exam.BankInfoPresenter;
import app.listener.QuestionsBankInteractor;
import callback.ResultCallback;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.QuestionsBankEntity;
import com.pelrolio.judicature.exam.interactor.impl.ExamInfoInteractorImpl;
import views.QuestionsBankView;

import java.util.ArrayList;
import java.util.List;

public class QuestionsBankPresenter implements BankInfoPresenter, ResultCallback<BaseResultEntity> {
    private QuestionsBankView view;
    private Context context;

    public QuestionsBankPresenter(Context context, QuestionsBankView view) {
        this.context = context;
        this.view = view;
        this.interactor = new ExamInfoInteractorImpl(context, this, view);
    }

    @Override
    public void loadBankInfo(String cmd5, String type, boolean showDialog) {
        // When showDialog is false the fetch runs silently, and the hideLoading calls in the
        // callbacks still run.
        if (showDialog) {
            view.showLoading(context.getString(R.string.common_loading_message), true);
        }
        interactor.fetchBannersAndBankInfo(cmd5, type);
    }

    @Override
    public void onSuccess(int code, BaseResultEntity result) {
        view.hideLoading();
        Object t = result.getResultRntity();
        view.hideLoading();
        // A List payload is cast to ArrayList and goes to showExamList, and a QuestionsBankEntity
        // goes to showQuestionsBank. Any other type, including null, is dropped after the dialog
        // is hidden.
        if (t instanceof List) {
            ArrayList entityList = (ArrayList) t;
            view.showExamList(entityList);
        } else if (t instanceof QuestionsBankEntity) {
            QuestionsBankEntity bankEntity = (QuestionsBankEntity) t;
            view.showQuestionsBank(bankEntity);
        }
    }

    @Override
    public void onFailure(String error) {
        view.hideLoading();
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
    }

    private QuestionsBankInteractor interactor;
}
