/*
 * Declares two single-string loads, one for clock-in and one for user info.
 */
package app.exam;

public interface ClockInUserInfoPresenter {
    void loadClockIn(String verifyCode);
    void loadUserInfo(String paymentSuccess);
}
