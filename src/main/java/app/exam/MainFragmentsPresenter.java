/*
 * Declares two no-argument calls: loading fragments and stopping a timer.
 */
package app.exam;

public interface MainFragmentsPresenter {
    void loadFragments();
    void stopTimer();
}
