/*
 * Declares one call sending a key and value string pair.
 */
package app.listener;

public interface MyReplayDetailInteractor {

    void sendPair(String key, String value);
}
