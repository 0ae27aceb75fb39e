/*
 * Declares one no-argument call, getThreeClassList, that takes no input.
 */
package app.exam;

public interface ThreeClassListPresenter {
    void getThreeClassList();
}
