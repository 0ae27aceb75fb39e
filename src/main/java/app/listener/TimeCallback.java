package app.listener;

public interface TimeCallback {
    /**
     * characterValue and circles are both int; the compiler does not check their order.
     */
    void sendTime(String url, String params, int characterValue, int circles);
}
