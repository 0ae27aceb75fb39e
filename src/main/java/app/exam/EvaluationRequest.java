/*
 * Declares calls to submit, load and save evaluations; all take only Strings, so argument order
 * goes unchecked.
 */
package app.exam;

public interface EvaluationRequest {
    void submitEvaluation(String lectureId, String title, String content);
    void loadEvaluation(String lectureId, String collectToolsId, String jsonParam);
    void saveEvaluation(String text, String content, String date, String jsonData);

}
