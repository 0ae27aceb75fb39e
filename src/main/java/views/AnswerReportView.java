package views;

import com.pelrolio.judicature.exam.entity.AnswerReportCollectionEntity;
import com.pelrolio.judicature.exam.entity.AnswerReportEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows an answer report and its collected questions.
 */
public interface AnswerReportView extends BaseView {
    void onReportLoaded(AnswerReportEntity data);

    void onCollectionLoaded(ArrayList<AnswerReportCollectionEntity> data);
}
