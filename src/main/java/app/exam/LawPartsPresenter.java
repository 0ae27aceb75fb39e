/*
 * Declares one fetch of law parts taking two strings.
 */
package app.exam;

public interface LawPartsPresenter {
    void fetchLawParts(String requestCode, String examId);
}
