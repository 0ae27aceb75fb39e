package app.exam;

public interface PayActions {
    /**
     * Each method takes one String and returns void; results must reach callers another way.
     */
    void loadPay(String verifyCode);
    void cancelPay(String paymentSuccess);
}
