package app.listener;

import java.util.List;

public interface CollectionListInteractor {
    void removeFromBlackList(List<String> lists);

    /**
     * Same signature as MyReplayDetailInteractor.sendPair, though CollectionListInteractor does not extend MyReplayDetailInteractor.
     */
    void sendPair(String s, String s1);
}
