package views;

import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;

import view.BaseView;

/**
 * View of one subjective item: the corrected question, the score result, load errors.
 */
public interface SubjectiveView extends BaseView {
    void onSubmitSuccess(SubjectiveQuestionEntity result);

    void onScoreSubmitted(String message);

    void onLoadError(String message);
}
