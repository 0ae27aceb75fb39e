package app.view;

import com.pelrolio.judicature.exam.entity.QuestionsSolutionAndMutabilityEntity;

import view.BaseView;

/**
 * View that receives the solutions of an answered paper.
 */
public interface SolutionView extends BaseView {
    void onSolutionsLoaded(QuestionsSolutionAndMutabilityEntity entity);
}
