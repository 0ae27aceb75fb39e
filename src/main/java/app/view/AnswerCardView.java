package app.view;

import com.pelrolio.judicature.exam.entity.AnswerReportEntity;

import view.BaseView;

/**
 * View that receives the report of a submitted answer card.
 */
public interface AnswerCardView extends BaseView {
    void onSubmitSuccess(AnswerReportEntity resultBean);
}
