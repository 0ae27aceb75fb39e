/*
 * Contract for requesting one page of the past paper list.
 */
package com.pelrolio.judicature.exam.presenter;

public interface PastPaperPresenter {
    void requestPaperList(String tag, int genre, int pageNo, int pageSize, boolean showLoading);
}
