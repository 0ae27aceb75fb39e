package views;

import com.pelrolio.judicature.exam.entity.HistoryEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the first and further pages of a practice history.
 */
public interface PracticeHistoryView extends BaseView {
    void refreshHistory(ArrayList<HistoryEntity> list);

    void appendHistory(ArrayList<HistoryEntity> list);
}
