/*
 * Contract for asking a presenter to load one law's charts.
 */
package com.pelrolio.judicature.exam.presenter;

public interface GeneralizePresenter {
    void loadCharts(String tag, String lawId, boolean showLoading);
}
