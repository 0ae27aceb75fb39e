/*
 * Declares one game section fetch taking two strings.
 */
package app.listener;

public interface GameSectionInteractor {
    void fetchGameSections(String KEY_ID, String KEY_MOBILE);
}
