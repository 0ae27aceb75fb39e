package view;

/**
 * View of the reset password screen.
 */
public interface ResetPasswordView extends BaseView {
    void onSuccess(String info);

    void onError(String errorInfo);
}
