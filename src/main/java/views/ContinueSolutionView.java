package views;

import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;

import view.BaseView;

/**
 * View that receives the solutions of a continued question set.
 */
public interface ContinueSolutionView extends BaseView {
    void onContinueQuestionsLoaded(QuestionsSolutionAndMutabilityEntity data);
}
