/*
 * Declares one game law load taking a request URL and an int.
 */
package app.listener;

public interface GameLawInteractor {

    void loadGameLaws(String requestUrl, int preSign);
}
