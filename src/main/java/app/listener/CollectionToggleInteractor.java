/*
 * Declares one collection change taking three strings placed around a boolean.
 */
package app.listener;

public interface CollectionToggleInteractor {
    void changeCollection(String orderSource, boolean result, String data, String message);
}
