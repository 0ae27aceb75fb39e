package views;

import com.pelrolio.judicature.exam.entity.MockTestRvEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the mock test list and its tip text.
 */
public interface MockTestView extends BaseView {
    void showData(ArrayList<MockTestRvEntity> lists);

    void showTipText(String historyText);
}
