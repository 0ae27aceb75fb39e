package app.listener;

/**
 * All three methods take two Strings; only the method names distinguish them.
 */
public interface ValueCallback2 {

    void sendValueB(String KEY_CHARACTER, String KEY_FILE_RESULT);

    void sendValueA(String mStringValue, String sign);
    void sendValueC(String signature, String s);
}
