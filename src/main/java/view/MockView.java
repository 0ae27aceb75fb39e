package view;

import com.pelrolio.judicature.exam.entity.MockListEntity;

/**
 * View of the mock exam list.
 */
public interface MockView extends BaseView {
    void showMockList(MockListEntity mockListEntity);

    void onError(String error);
}
