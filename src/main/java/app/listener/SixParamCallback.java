package app.listener;

public interface SixParamCallback {
    /**
     * jcs is a String here, while page and size are int.
     */
    void sendSixParams(String id, int num, String result, String jcs, int page, int
            size);
}
