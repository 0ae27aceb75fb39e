package view;

import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import java.util.ArrayList;

/**
 * View that shows the sections of a game law.
 */
public interface GameSectionView extends BaseView {
    void showSections(ArrayList<GameSectionEntity> sections);
}
