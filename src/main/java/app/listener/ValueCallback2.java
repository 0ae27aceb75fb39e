package app.listener;

/**
 * All three methods take two Strings; only the method names distinguish them.
 */
public interface ValueCallback2 {

    void sendValueB(String action, String value);

    void sendValueA(String action, String value);
    void sendValueC(String action, String value);
}
