package com.pelrolio.judicature.exam.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名: removed on logout so this device no longer gets the user's pushes.
 */
public class JPushAliasHelper {
    private static final int ALIAS_SEQUENCE = 1;

    public static void removeAlias(Context context) {
        JPushInterface.deleteAlias(context, ALIAS_SEQUENCE);
    }
}
