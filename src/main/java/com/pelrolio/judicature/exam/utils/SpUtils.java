/*
 * Wraps one app-wide SharedPreferences file, named by the sp_name string resource, behind typed
 * get and put calls. These choose the storage type from the runtime class of the default or value.
 * The file is opened by the first call that runs initPrefs with a Context, and that handle is
 * reused by all later calls.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrolio.judicature.exam.R;

public class SpUtils {

    /**
     * Shared by every call; it is set once by initPrefs and never replaced.
     */
    private static SharedPreferences prefs;

    /**
     * Once prefs is set, later contexts are ignored.
     */
    private static void initPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getString(R.string.sp_name), Context.MODE_PRIVATE);
        }
    }

    /**
     * Does not open prefs itself, so a get or put must have run first. apply empties the in-memory
     * map at once and writes to disk in the background.
     */
    public static void clearAll() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultObject, Context context) {
        initPrefs(context);
        // The type comes from defaultObject: get("n", 5, ctx) boxes 5 to Integer and reads with
        // getInt. A null default, or an unlisted type such as Double, returns null without
        // reading. Reading a key stored as a different type makes SharedPreferences throw
        // ClassCastException.
        if (defaultObject instanceof String) {
            return (T) prefs.getString(key, defaultObject.toString());
        } else if (defaultObject instanceof Boolean) {
            return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultObject));
        } else if (defaultObject instanceof Integer) {
            return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultObject));
        } else if (defaultObject instanceof Float) {
            return (T) Float.valueOf(prefs.getFloat(key, (Float) defaultObject));
        } else if (defaultObject instanceof Long) {
            return (T) Long.valueOf(prefs.getLong(key, (Long) defaultObject));
        } else {
            return null;
        }
    }

    public static <T> void put(String key, T value, Context context) {
        initPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        // A null value or an unlisted type writes nothing, although apply still runs on the empty
        // edit.
        if (value instanceof String) {
            editor.putString(key, value.toString());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }

    public static String getString(String key, String defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    public static void putString(String key, String value, Context context) {
        put(key, value, context);
    }

    /**
     * The int default autoboxes to Integer, so get takes the getInt branch.
     */
    public static Integer getInt(String key, int defaultValue, Context context) {
        return get(key, defaultValue, context);
    }

    public static void putInt(String key, int value, Context context) {
        put(key, value, context);
    }

    public static Boolean getBoolean(String key, boolean defaultValue, Context context) {
        return get(key, defaultValue, context);
    }
}
