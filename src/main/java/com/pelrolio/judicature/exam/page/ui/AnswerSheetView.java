package com.pelrolio.judicature.exam.page.ui;

import com.pelrolio.judicature.exam.page.AbstractPageGroup;

/**
 * Answer sheet of a question screen: its host activity hands out the page group and is told which
 * question was picked on the sheet.
 */
public final class AnswerSheetView {

    private AnswerSheetView() {
    }

    public interface OnAnswerSheetItemListener {
        void onQuestionSelected(String pageKey);

        AbstractPageGroup getPageManager();
    }
}
