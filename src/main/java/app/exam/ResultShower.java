/*
 * Declares one call that shows a result from an id, three ints and a flag.
 */
package app.exam;

public interface ResultShower {
    void showResult(String id, int jsonParam, int totalCount, int dialog, boolean subjectTitle);
}
