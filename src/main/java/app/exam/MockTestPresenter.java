/*
 * Declares two single-string calls: removing an item and loading a detail.
 */
package app.exam;

public interface MockTestPresenter {
    void removeItem(String rPIdEntity);
    void loadDetail(String dirId);
}
