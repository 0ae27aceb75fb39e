/*
 * Keeps one in-memory UserInfoEntity that mirrors a JSON string in SpUtils under the key
 * "sp_user_info". It is loaded lazily on first access. Every save method loads it, changes some
 * fields and writes the whole object back as JSON, so fields a call does not touch keep their
 * cached values. clearUserInfo resets both the memory copy and the stored string.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.LoginEntity;
import com.pelrolio.judicature.exam.entity.RegisterEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.utils.SpUtils;

public class UserInfoCache {
    /**
     * Shared across all callers. getUserInfo returns this same object, so changes made to it
     * directly are not stored until a save method runs.
     */
    private static UserInfoEntity userInfo = null;

    public static void clearUserInfo(Context context) {
        userInfo = null;
        // Writing an empty string makes the next load start from a fresh, empty entity.
        SpUtils.putString("sp_user_info", "", context);
    }

    public static UserInfoEntity getUserInfo(Context context) {
        loadUserInfo(context);
        return userInfo;
    }

    private static void loadUserInfo(Context context) {
        // Reads storage only while the field is null. Afterwards the memory copy is authoritative,
        // even if storage is changed by other means.
        if (userInfo == null) {
            try {
                String value = SpUtils.getString("sp_user_info", "", context);
                if (TextUtils.isEmpty(value)) {
                    userInfo = new UserInfoEntity();
                } else {
                    userInfo = JsonUtils.fromJson(value, UserInfoEntity.class);
                }
            } catch (Exception e) {
                userInfo = new UserInfoEntity();
            }
        }
    }

    public static void saveEmail(Context context, String email) {
        loadUserInfo(context);
        userInfo.setEmail(email);
        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void saveShowHeadImg(Context context, String img) {
        loadUserInfo(context);
        userInfo.setShowHeadImg(img);
        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void saveLoginInfo(Context context, LoginEntity info, String loginType, String password) {
        loadUserInfo(context);

        // Login type "1" stores the password, "2" stores the user id as the open id, and "3" sets
        // a fixed code. Any other type changes none of these three fields.
        if (TextUtils.equals(loginType, "1")) {

            userInfo.setPassword(password);

        } else if (TextUtils.equals(loginType, "2")) {

            userInfo.setOpenId(info.getUserId());

        } else if (TextUtils.equals(loginType, "3")) {
            userInfo.setCode("6666");
        }

        userInfo.setLoginType(loginType);

        // The profile fields are copied from the login response for every login type. Email and
        // total count are left unchanged.
        userInfo.setId(info.getUserId());
        userInfo.setLastLoginDate(info.getLastLoginDate());
        userInfo.setRegDate(info.getRegDate());
        userInfo.setMobile(info.getMobile());
        userInfo.setRegSystem(info.getRegSystem());
        userInfo.setRegWayId(info.getRegWayId());
        userInfo.setSessionId(info.getSessionId());
        userInfo.setSex(info.getSex());
        userInfo.setShowNickName(info.getShowNickName());
        userInfo.setShowHeadImg(info.getShowHeadImg());
        userInfo.setThirdLoginId(info.getThirdLoginId());
        userInfo.setThirdType(info.getThirdType());
        userInfo.setTotalScore(info.getTotalScore());

        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void saveRegisterInfo(Context context, RegisterEntity info) {
        loadUserInfo(context);

        // Only the id, nickname and mobile are taken from the registration result. Everything else
        // stays as cached.
        userInfo.setId(info.getUserId());
        userInfo.setShowNickName(info.getShowNickName());
        userInfo.setMobile(info.getMobile());

        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void saveUserInfo(Context context, UserInfoEntity info) {
        loadUserInfo(context);

        // Only the nickname, head image, total count and total score are merged in. The id,
        // session and login data are kept.
        userInfo.setShowNickName(info.getShowNickName());
        userInfo.setShowHeadImg(info.getShowHeadImg());
        userInfo.setTotalCount(info.getTotalCount());
        userInfo.setTotalScore(info.getTotalScore());

        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void saveNickName(Context context, String nickName) {
        loadUserInfo(context);

        userInfo.setShowNickName(nickName);
        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void savePassword(Context context, String password) {
        loadUserInfo(context);
        userInfo.setPassword(password);
        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void saveMobile(Context context, String mobile) {
        loadUserInfo(context);
        userInfo.setMobile(mobile);
        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }

    public static void saveSex(Context context, String sex) {
        loadUserInfo(context);
        userInfo.setSex(sex);
        SpUtils.putString("sp_user_info", JsonUtils.toJson(userInfo), context);
    }
}
