package view;

import com.pelrolio.judicature.exam.entity.GameLawsEntity;
import java.util.ArrayList;

/**
 * View that shows the game laws.
 */
public interface GameLawView extends BaseView {
    void onLawsLoaded(ArrayList<GameLawsEntity> lawsEntities);
}
