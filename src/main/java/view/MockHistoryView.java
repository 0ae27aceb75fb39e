package view;

import com.pelrolio.judicature.exam.entity.MockHistoryEntity;
import java.util.ArrayList;

/**
 * View of the mock exam history.
 */
public interface MockHistoryView extends BaseView {
    void showMockHistory(ArrayList<MockHistoryEntity> mockHistoryEntities);

    void onError(String message);
}
