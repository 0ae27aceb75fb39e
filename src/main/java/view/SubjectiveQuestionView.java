package view;

import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import java.util.ArrayList;

/**
 * View that shows subjective questions and the result of a submit.
 */
public interface SubjectiveQuestionView extends BaseView {
    void showQuestions(ArrayList<SubjectiveQuestionEntity> questions);

    void onSubmitSuccess(String uuid);
}
