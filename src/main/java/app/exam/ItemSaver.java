/*
 * Declares one call that saves an item, by its id, under a directory id.
 */
package app.exam;

public interface ItemSaver {
    void saveItem(String id, String dirId);
}
