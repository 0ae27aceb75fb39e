package views;

import com.pelrolio.judicature.exam.entity.ExaminationPaperEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that receives the questions of a paper.
 */
public interface PaperQuestionsView extends BaseView {
    void onPaperLoaded(ArrayList<ExaminationPaperEntity.QuestionsEntity> questionItems);
}
