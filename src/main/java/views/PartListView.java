package views;

import com.pelrolio.judicature.exam.entity.PartItemEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the parts of a precise test.
 */
public interface PartListView extends BaseView {
    void onPartsLoaded(ArrayList<PartItemEntity> items);
}
