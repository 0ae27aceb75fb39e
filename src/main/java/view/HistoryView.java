package view;

import com.pelrolio.judicature.exam.entity.HistoryEntity;
import java.util.ArrayList;

/**
 * View that shows the first and further pages of the practice history.
 */
public interface HistoryView extends BaseView {
    void refreshHistory(ArrayList<HistoryEntity> list);

    void appendHistory(ArrayList<HistoryEntity> list);
}
