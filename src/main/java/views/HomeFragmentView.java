package views;

import com.pelrolio.judicature.exam.entity.HomeFragmentDataEntity;
import com.pelrolio.judicature.exam.entity.UserPermissionEntity;

import view.BaseView;

/**
 * View of the home tab: home data, the user's permissions and the end of a pull refresh.
 */
public interface HomeFragmentView extends BaseView {
    void showHomeData(HomeFragmentDataEntity data);

    void setUserPermission(UserPermissionEntity permission);

    void finishRefresh();
}
