package app.listener;

public interface TextCallback {

    /**
     * Single String argument; the method is void, so nothing flows back.
     */
    void sendText(String s2);
}
