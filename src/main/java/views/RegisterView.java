/*
 * Callbacks for the register screen: the new account's entity on success, or an error message.
 */
package views;

import com.pelrolio.judicature.exam.entity.RegisterEntity;

import view.BaseView;

/**
 * View of the register screen.
 */
public interface RegisterView extends BaseView {
    void onRegisterSuccess(RegisterEntity entity);

    void onRegisterError(String message);
}
