/*
 * Caches the user's permission flags in a static field, parsed from the JSON string saved under
 * sp_user_permission. Every check goes through get, which loads the flags on first use. After that
 * string changes, reloadPermission must be called, or the checks keep the old values. An empty
 * string or a null parse result yields a fresh UserPermissionEntity, so the checks never see null.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.UserPermissionEntity;

/**
 * 学员权限: reads the permission flags stored under "sp_user_permission" by the home data request.
 */
public class UserPermissionUtils {
    /**
     * Shared by every caller in the process; it is null only before the first load.
     */
    private static UserPermissionEntity permission;

    /**
     * 重新读取本地保存的权限
     */
    public static void reloadPermission(Context context) {
        String json = SpUtils.get("sp_user_permission", "", context);
        UserPermissionEntity entity = TextUtils.isEmpty(json) ? null
                : JsonUtils.fromJson(json, UserPermissionEntity.class);
        permission = entity == null ? new UserPermissionEntity() : entity;
    }

    private static UserPermissionEntity get(Context context) {
        if (permission == null) {
            reloadPermission(context);
        }
        return permission;
    }

    public static boolean isJyb(Context context) {
        // TextUtils.equals accepts null, so a missing flag counts as not set.
        return TextUtils.equals("1", get(context).getJYB());
    }

    public static boolean isKgvipOrHigher(Context context) {
        // True for either KGVIP or KGWS. The information, analysis and ask checks below all reuse
        // this rule, so changing it changes all three.
        return get(context).hasKGVIP() || get(context).hasKGWS();
    }

    /** 资料解密, 答题点拨/视频解析 and 提问 on an objective question: objective VIP or online-course members. */
    public static boolean hasInformationPermission(Context context) {
        return isKgvipOrHigher(context);
    }

    public static boolean hasAnalysisPermission(Context context) {
        return isKgvipOrHigher(context);
    }

    public static boolean hasAskPermission(Context context) {
        return isKgvipOrHigher(context);
    }

    public static boolean isZgvip(Context context) {
        return get(context).hasZGVIP();
    }

    public static boolean isZtai(Context context) {
        return get(context).hasZTAI();
    }

    public static boolean isMnai(Context context) {
        return get(context).hasMNAI();
    }

    public static boolean isZxai(Context context) {
        return get(context).hasZXAI();
    }
}
