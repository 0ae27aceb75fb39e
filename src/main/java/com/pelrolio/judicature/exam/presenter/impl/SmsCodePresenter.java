/*
 * Requests SMS codes of four kinds through a CodeSendInteractor; each public method builds a
 * CodeEntity with a fixed type string and the phone number. A shared anonymous callback turns a
 * String-typed success into onSendSuccess and any failure into onSendError.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import app.exam.SmsCodeRequestPresenter;
import app.listener.SmsCodeInteractor;
import callback.ResponseCallback;
import com.pelrolio.judicature.exam.entity.CodeEntity;
import com.pelrolio.judicature.exam.interactor.impl.CodeSendInteractor;
import views.SmsCodeView;

public class SmsCodePresenter implements SmsCodeRequestPresenter {
    private SmsCodeView view;
    public static final String STRING_TYPE = "String";

    public SmsCodePresenter(SmsCodeView view) {
        this.view = view;
    }

    /**
     * Every public method funnels here: showError maps to LOGIN, showSuccess to RESET, showWarning
     * to REG and showInfo to BIND.
     */
    private void requestCode(Context context, String type, String phone) {
        CodeEntity codeEntity = new CodeEntity(type, phone);
        interactor.requestCode(context, codeEntity, callback);
    }

    @Override
    public void showError(Context context, String phone) {
        requestCode(context, "LOGIN", phone);
    }

    @Override
    public void showSuccess(Context context, String phone) {
        requestCode(context, "RESET", phone);
    }

    @Override
    public void showWarning(Context context, String phone) {
        requestCode(context, "REG", phone);
    }

    @Override
    public void showInfo(Context context, String phone) {
        requestCode(context, "BIND", phone);
    }

    private SmsCodeInteractor interactor = new CodeSendInteractor();

    /**
     * Created with the presenter and reused for every request; it reads the view field when the
     * callback fires, by which time the constructor has set it.
     */
    private ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(Object response, String type) {
            // Successes whose type tag differs from STRING_TYPE are ignored, and the view hears
            // nothing for them.
            if (TextUtils.equals(STRING_TYPE, type)) {
                String message = (String) response;
                view.onSendSuccess(message);
            }
        }

        @Override
        public void onFailure(String error, String type) {
            view.onSendError(error);
        }
    };


}
