package app.listener;

public interface ResponsePairCallback {

    /**
     * success is passed as a String, not a boolean.
     */
    void sendResponse(String port, String success);
}
