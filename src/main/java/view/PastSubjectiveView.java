package view;

import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import java.util.ArrayList;

/**
 * View that shows pages of the subjective real-paper history.
 */
public interface PastSubjectiveView extends BaseView {
    void showPastHistory(ArrayList<PastSubjectiveHistoryEntity> data);

    void onRequestFinished();

    void onError(String errMsg);
}
