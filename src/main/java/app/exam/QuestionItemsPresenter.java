/*
 * Declares an answer save taking three strings and an answer submit taking four.
 */
package app.exam;

public interface QuestionItemsPresenter {
    void saveAnswers(String examId, String answers, String date);
    void submitAnswers(String jsonParamEncrypt, String s, String token, String stateCache);
}
