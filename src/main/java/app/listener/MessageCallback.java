package app.listener;

public interface MessageCallback {

    /**
     * Single String parameter; nothing is returned to the caller.
     */
    void sendMessage(String port);
}
