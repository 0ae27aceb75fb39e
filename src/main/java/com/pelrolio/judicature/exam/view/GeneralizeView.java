/*
 * Callbacks a presenter uses to hand over a law's chart data or an error message, plus a lifecycle
 * transformer to bind its requests to.
 */
package com.pelrolio.judicature.exam.view;

import com.pelrolio.judicature.exam.entity.PresenterChartsEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * View of the charts of one law.
 */
public interface GeneralizeView {
    void showCharts(PresenterChartsEntity entity);

    void showErrorWithRetry(String errorInfo);

    <T> LifecycleTransformer<T> bindToLifecycle();
}
