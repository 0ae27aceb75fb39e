package views;

/**
 * Receives the result of the VIP status check.
 */
public interface VipCallback {
    void onSuccess(Object data, String msg);

    void onFailure(String code, String msg);
}
