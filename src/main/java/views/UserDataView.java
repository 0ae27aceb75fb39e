package views;

import com.pelrolio.judicature.exam.entity.QuestionDataEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View of the materials of a question.
 */
public interface UserDataView extends BaseView {
    void onQuestionsLoaded(ArrayList<QuestionDataEntity> questions);

    void onSubmitResult(String message);

    void onSaveResult(String message);
}
