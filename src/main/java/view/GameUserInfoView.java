package view;

import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import java.util.ArrayList;

/**
 * View that shows the game users' info.
 */
public interface GameUserInfoView extends BaseView {
    void showUserInfo(ArrayList<GameUserInfoEntity> list);
}
