// Stand-in for MobSDK (Mob): only the members this app calls.
package com.mob;

/** Result of an SDK operation. */
public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
