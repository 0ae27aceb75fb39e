/*
 * Checks runtime permissions through ContextCompat. When any permission is missing,
 * requestPermissions starts PermissionUtilDialogActivity, passing the permission list and the
 * dialog texts; checkPermissions only reports the state.
 */
package com.pelrolio.judicature.exam.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionChecker {
    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * 判断用户是否允许这些权限
     *
     * @param context     当前上下文
     * @param permissions 权限数组
     * @return true 已授权  false 未授权
     */
    private static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission not granted. An empty array passes the loop and yields
        // true.
        for (String p : permissions) {
            int result = androidx.core.content.ContextCompat.checkSelfPermission(context, p);

            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查权限申请
     *
     * @param context     当前的上下文
     * @param permissions 权限数组
     * @return true 代表通过申请   false 代表未通过申请
     */
    public static boolean requestPermissions(Context context, String[] permissions, String textTitle, String textFiled) {
        // Permissions already granted return true without starting any screen.
        if (hasPermissions(context, permissions)) {
            return true;
        }
        Bundle bundle = new Bundle();
        // The list travels as a String ArrayList under the key permissionss, and the texts go
        // under TEXT_FILED and TEXT_TITLE; the keys are used exactly as written.
        bundle.putStringArrayList("permissionss", new ArrayList<>(
                Arrays.asList(permissions)));
        bundle.putString("TEXT_FILED", textFiled);
        bundle.putString("TEXT_TITLE", textTitle);

        Intent intent = new Intent(context, PermissionUtilDialogActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // Returns false as soon as the screen is started, not after the user answers, so callers
        // must check again later to learn the outcome.
        return false;
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        // Gives the same answer as hasPermissions, with no screen shown.
        if (hasPermissions(context, permissions)) {
            return true;
        }
        return false;
    }
}
