/*
 * String key under which a download's APK id is stored in preferences.
 */
package com.pelrolio.judicature.exam.update;

public class DownloadPrefsKeys {
    public static final String DOWNLOAD_APK_ID_PREF_KEY = "prefs_consts.download_apk_id_prefs";
}
