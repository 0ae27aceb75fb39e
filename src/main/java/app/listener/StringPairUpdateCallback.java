package app.listener;

public interface StringPairUpdateCallback {
    /**
     * errorItems is a String, not a list, in this signature.
     */
    void updateStringPair(String requestUrl, String errorItems);
}
