package views;

import com.pelrolio.judicature.exam.entity.ClockInEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;

import view.BaseView;

/**
 * View of the user's info and check-in record.
 */
public interface MineView extends BaseView {
    void showUserInfo(UserInfoEntity userInfoEntity);

    void showClockIn(ClockInEntity clockInEntity);
}
