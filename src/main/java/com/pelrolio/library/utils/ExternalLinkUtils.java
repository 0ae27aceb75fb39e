package com.pelrolio.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links outside the app.
 */
public class ExternalLinkUtils {
    /** Opens url in the browser (or the app that handles it). */
    public static void openLink(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No installed app can open this link.
        }
    }
}
