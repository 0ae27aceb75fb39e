/*
 * Declares one replay detail load taking an activity name and a card id.
 */
package app.exam;

public interface MyReplayDetailPresenter {
    void loadReplayDetail(String activityName, String cardId);
}
