package com.pelrolio.judicature.exam.interactor.impl;

import interactor.ResultRequestInteractor;
import listener.ResultCallback;

/**
 * Accepts a result request and does nothing; resultCallback is never called.
 */
public class NoOpInteractorImpl implements ResultRequestInteractor {

    @Override
    public void requestResult(String str_cardStatus, String str_cardData, ResultCallback resultCallback) {

    }
}
