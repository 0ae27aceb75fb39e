/*
 * Declares bulk deletion by a list of ids, and saving text for a note id.
 */
package app.exam;

import java.util.List;

public interface ListEditor {
    void deleteItems(List<String> ids);
    void saveNote(String noteId, String s);
}
