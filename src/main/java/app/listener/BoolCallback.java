/*
 * Single-method callback that hands one boolean result to its caller.
 */
package app.listener;

public interface BoolCallback {
    void onFlag(boolean flag);
}
