/*
 * Declares one law part fetch taking a request URL and one string.
 */
package app.listener;

public interface LawPartInteractor {
    void fetchLawParts(String requestUrl, String errorItems);
}
