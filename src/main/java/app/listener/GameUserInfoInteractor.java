/*
 * Declares one game user info load taking a string and an int type.
 */
package app.listener;

public interface GameUserInfoInteractor {

    void loadGameUserInfos(String par, int type);
}
