package views;

import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the loaded objective questions and request messages.
 */
public interface ObjectiveQuestionView extends BaseView {
    void onQuestionsLoaded(ArrayList<DBObjectiveQuestionEntity> questionList);

    void onQuestionRemoved(String message);
}
