/*
 * Declares one argument-less void call, checkUserIsVip, that returns nothing to its caller.
 */
package app.exam;

public interface VipChecker {
    void checkUserIsVip();
}
