package view;

import com.pelrolio.judicature.exam.entity.PastExamsEntity;
import java.util.ArrayList;

/**
 * View that shows the objective past exams.
 */
public interface ObjectiveExamView extends BaseView {
    void showPastExams(ArrayList<PastExamsEntity> past);
}
