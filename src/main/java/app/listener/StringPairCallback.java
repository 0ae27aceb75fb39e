package app.listener;

/**
 * Both parameters are String, so swapped arguments compile without error.
 */
public interface StringPairCallback {
    void queryByKey(String key, String value);
    void queryByValue(String MD5, String s);
}
