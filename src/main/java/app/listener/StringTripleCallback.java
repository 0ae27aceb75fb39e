package app.listener;

public interface StringTripleCallback {
    /**
     * Three String parameters: the URL first, then mapType, then mapName.
     */
    void sendTriple(String requestUrl, String mapType, String mapName);
}
