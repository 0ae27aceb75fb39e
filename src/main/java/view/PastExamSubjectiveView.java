package view;

import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import java.util.ArrayList;

/**
 * View that shows the subjective past exams.
 */
public interface PastExamSubjectiveView extends BaseView {
    void showPastSubjective(ArrayList<PastExamSubjectiveEntity> entities);
}
