package views;

import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows pages of the objective practice history.
 */
public interface HistoryDataView extends BaseView {
    void onHistoryLoaded(ArrayList<ObjectiveHistoryEntity> list);

    void finishRefresh();
}
