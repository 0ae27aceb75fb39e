package com.pelrolio.judicature.exam.utils;

import android.content.Context;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.net.ExamApiClient;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/**
 * 本地登录状态: clearing and reloading the stored user, session cookie and permissions.
 */
public class UserDataManager {
    /**
     * 本机设备号的存储键, 用于判断单点登录推送
     */
    public static final String deviceIdKey = "registration_id";

    /**
     * 退出登录: clears the local session and tells the screens (event 296)
     */
    public static void logout(Context context) {
        clearUserData(context);
        EventBus.getDefault().post(new EventMessage<>(296, true));
    }

    /**
     * 清空用户信息、cookie 和权限
     */
    public static void clearUserData(Context context) {
        UserInfoCache.clearUserInfo(context);
        ExamApiClient.getInstance(context).clearCookies();
        SpUtils.put("sp_user_permission", "", context);
        UserPermissionUtils.reloadPermission(context);
        AppApplication.getInstance().loadUserId();
    }

    /**
     * 登录后重新读取用户信息和权限
     */
    public static void refresh(Context context) {
        AppApplication.getInstance().loadUserId();
        UserPermissionUtils.reloadPermission(context);
    }

    /**
     * 用户信息获取失败, 登录已失效
     */
    public static void onUserInfoFailed(Context context) {
        logout(context);
    }
}
