package app.listener;

public interface BooleanStringCallback {
    /**
     * The outcome flag travels with data and message in one call.
     */
    void onBooleanResult(String orderSource, boolean result, String data, String message);
}
