package app.listener;

import java.util.List;

public interface ListCallback {
    void sendList(List<String> lists);

    /**
     * Same signature as PairCallback.sendPair, though ListCallback does not extend PairCallback.
     */
    void sendPair(String s, String s1);
}
