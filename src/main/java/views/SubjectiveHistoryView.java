package views;

import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows pages of the subjective practice history.
 */
public interface SubjectiveHistoryView extends BaseView {
    void onHistoryLoaded(ArrayList<PastSubjectiveHistoryEntity> list);

    void onLoadFinished();
}
