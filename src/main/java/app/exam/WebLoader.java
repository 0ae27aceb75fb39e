/*
 * Declares one call that loads web content for a partner id.
 */
package app.exam;

public interface WebLoader {
    void loadWeb(String partnerId);
}
