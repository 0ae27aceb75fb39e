/*
 * Implements the request-result interface with an empty body, so requestResult neither sends
 * anything nor calls the given callback.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import app.listener.ResultRequestCallback;
import callback.ResultCallback;

public class NoOpInteractorImpl implements ResultRequestCallback {

    @Override
    public void requestResult(String str_cardStatus, String str_cardData, ResultCallback resultCallback) {

    }
}
