package views;

import com.pelrolio.judicature.exam.entity.LoginEntity;

import view.BaseView;

/**
 * View of the login screen.
 */
public interface LoginView extends BaseView {
    void onLoginSuccess(LoginEntity loginEntity);

    void onNeedBindPhone();
}
