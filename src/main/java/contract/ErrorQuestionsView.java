package contract;

import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;

import view.BaseView;

/**
 * View that receives the loaded solutions of a question set.
 */
public interface ErrorQuestionsView extends BaseView {
    void onQuestionsLoaded(QuestionsSolutionAndMutabilityEntity data);
}
