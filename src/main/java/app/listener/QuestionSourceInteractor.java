/*
 * Declares note, collection and chapter question loads, each taking an action string and a value
 * string.
 */
package app.listener;

public interface QuestionSourceInteractor {

    void loadNoteQuestions(String action, String value);

    void loadCollectionQuestions(String action, String value);
    void loadChapterQuestions(String action, String value);
}
