package views;

import view.BaseView;

/**
 * View that shows the result of a password change.
 */
public interface CredentialView extends BaseView {
    void onChangePasswordSuccess(String successMsg);

    void onChangePasswordFailed(String errorMsg);
}
