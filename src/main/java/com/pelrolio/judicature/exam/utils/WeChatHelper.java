/*
 * Sends requests to the WeChat app through its OpenSDK. One request opens a mini program's release
 * build at a path; the other opens an enterprise customer-service chat for a corp id and link.
 * Each request first builds and registers a fresh IWXAPI with the app id, so the methods keep no
 * shared state.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 打开微信小程序和微信客服
 */
public class WeChatHelper {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Public together with the path prefix below, so callers can pass them to launchMiniProgram;
     * the prefix ends in channel= so a channel value can be appended to it.
     */
    public static final String miniProgramUserName = "YOUR_MINI_PROGRAM_USERNAME";
    public static final String miniProgramPathPrefix = "pages/index/index?channel=";

    private static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
        return api;
    }

    /**
     * 打开小程序, path 为空时打开首页
     */
    public static void launchMiniProgram(Context context, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always targets the release build of the mini program, never a test or preview one.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        createApi(context).sendReq(req);
    }

    /**
     * 打开企业微信客服会话
     */
    public static void openCustomerServiceChat(Context context, String corpId, String url) {
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = url;
        createApi(context).sendReq(req);
    }
}
