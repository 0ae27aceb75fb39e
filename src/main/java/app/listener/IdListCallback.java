package app.listener;

import java.util.ArrayList;

public interface IdListCallback {
    /**
     * Gets the caller's list reference; any changes made here are visible outside.
     */
    void sendIdList(String requestUrl, int characterValue,
                    ArrayList<String> idSubjectiveAnswers);
}
