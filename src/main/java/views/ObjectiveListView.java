package views;

import com.pelrolio.judicature.exam.entity.ObjectiveListEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the objective chapter list and the exam years.
 */
public interface ObjectiveListView extends BaseView {
    void showEntities(ArrayList<ObjectiveListEntity> entities);

    void showYears(ArrayList<String> yearList);
}
