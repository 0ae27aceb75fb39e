package views;

/**
 * Result of sending an SMS verification code.
 */
public interface SmsCodeView {
    void onSendSuccess(String msg);

    void onSendError(String msg);
}
