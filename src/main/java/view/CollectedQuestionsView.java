package view;

import com.pelrolio.judicature.exam.entity.CollectionBean;
import java.util.ArrayList;

/**
 * View that shows the collected questions of the error book.
 */
public interface CollectedQuestionsView extends BaseView {
    void onCollectionsLoaded(ArrayList<CollectionBean> list);

    void onCollectionsLoadFailed(String msg);
}
