package app.listener;

/**
 * A question page that keeps the user's notes on its question.
 */
public interface NotesView {
    void loadNotes();

    void saveNotes(String notes);

    void setNotes(String notes);

    String getNotes();
}
