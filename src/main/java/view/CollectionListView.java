package view;

import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.entity.CollectionLawEntity;
import java.util.ArrayList;

/**
 * View of a collection list: collected questions, collected laws and the result of a change.
 */
public interface CollectionListView extends BaseView {
    void showCollections(ArrayList<CollectionBean> dataList);

    void showLaws(ArrayList<CollectionLawEntity> laws);

    void onLoadFailed(String message);
}
