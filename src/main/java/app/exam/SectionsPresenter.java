/*
 * Requests game sections by law id; both arguments are Strings, so their order is unchecked.
 */
package app.exam;

public interface SectionsPresenter {
    void loadGameSections(String activityName, String lawId);
}
