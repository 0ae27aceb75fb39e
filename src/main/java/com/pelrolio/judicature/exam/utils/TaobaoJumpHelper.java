package com.pelrolio.judicature.exam.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 打开天猫/淘宝商品: with an item id the Tmall app is tried first, otherwise (id "-1"/"-2") the link opens in a browser.
 */
public class TaobaoJumpHelper {

    public static void openTaobaoItem(Context context, String itemId, String url) {
        if (!TextUtils.isEmpty(itemId) && !itemId.startsWith("-")
                && open(context, "tmall://page.tm/itemDetail?id=" + itemId)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            open(context, url);
        }
    }

    private static boolean open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets this start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
