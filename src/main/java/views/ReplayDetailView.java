package views;

import com.pelrolio.judicature.exam.entity.MyReplayDetailEntity;

import view.BaseView;

/**
 * View that shows the detail of one of the user's replies.
 */
public interface ReplayDetailView extends BaseView {
    void onDetailLoaded(MyReplayDetailEntity entity);
}
