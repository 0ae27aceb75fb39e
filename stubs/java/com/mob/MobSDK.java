// Stand-in for MobSDK (Mob): only the members this app calls.
package com.mob;

import android.content.Context;

/** Keeps the user's privacy-policy answer; no Mob service is reached. */
public class MobSDK {
    private static Context context;

    /** The application context, taken from the running process as the SDK does without an init call. */
    public static synchronized Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        Context app = getContext();
        if (app != null) {
            app.getSharedPreferences("mob_stand_in", Context.MODE_PRIVATE).edit().putBoolean("policy_granted", granted).apply();
        }
    }
}
