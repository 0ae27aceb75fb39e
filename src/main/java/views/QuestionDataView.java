/*
 * Callbacks for the question materials screen: the loaded materials, plus result messages after a
 * remember item is saved or removed.
 */
package views;

import com.pelrolio.judicature.exam.entity.QuestionDataEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View of the materials of a question.
 */
public interface QuestionDataView extends BaseView {
    void onQuestionsLoaded(ArrayList<QuestionDataEntity> questions);

    void onRememberItemSaved(String message);

    void onRememberItemRemoved(String message);
}
