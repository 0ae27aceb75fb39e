package contract;

import com.pelrolio.judicature.exam.entity.GameNodeEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows the nodes of a game section.
 */
public interface GameNodeView extends BaseView {
    void showNodes(ArrayList<GameNodeEntity> nodes);
}
