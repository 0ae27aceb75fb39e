package views;

import com.pelrolio.judicature.exam.entity.MyReplayEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows pages of the user's replies.
 */
public interface MyReplayView extends BaseView {
    void showData(ArrayList<MyReplayEntity> lists);

    void finishRefresh();
}
