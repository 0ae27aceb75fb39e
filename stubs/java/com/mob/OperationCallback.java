// Stand-in for MobSDK (Mob): only the members this app calls.
package com.mob;

/** Result of an SDK operation. */
public abstract class OperationCallback<T> {
}
