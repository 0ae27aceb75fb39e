/*
 * Opens an app module chosen by a four-letter link type code and passes a result string on to the
 * chosen target. open and openWithLoginCheck both delegate to route. route checks the inputs,
 * optionally diverts to the login screen, then dispatches by exact type match to an external link,
 * an in-app web page, a TaobaoJumpHelper item, the exam quiz or a product page.
 */
package com.pelrolio.judicature.exam.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.activity.GameLawActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.LoginUserInfoActivity;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.library.utils.ExternalLinkUtils;
import com.pelrolio.library.utils.ToastUtils2;

public class LinkRouter {

    /**
     * Link type codes compared against route's type argument. They are mutable statics, so
     * reassigning one changes which incoming code reaches its branch.
     */
    public static String linkTypeZjmc = "ZJMC";
    public static String linkTypeFtss = "FTSS";
    public static String linkTypeBkgl = "BKGL";
    /**
     * 法考真题
     */
    public static String linkTypeFkzt = "FKZT";
    /**
     * 商品详情
     */
    public static String linkTypeSpxq = "SPXQ";
    /**
     * 外部跳转
     */
    public static String linkTypeWbtz = "WBTZ";
    /**
     * 内部跳转
     */
    public static String linkTypeNbtz = "NBTZ";
    /**
     * 天猫书院
     */
    public static String linkTypeTmsy = "TMSY";
    /**
     * 天猫详情
     */
    public static String linkTypeTmxq = "TMXQ";

    /**
     * 打开对应模块
     */
    private static void route(Context context, String type, String result, boolean needLogin) {
        // 判断模块参数是否异常
        if (TextUtils.isEmpty(type)) {
            ToastUtils2.showToast(context, "参数异常");
            return;
        }

        // 除FKZT外，结果值不能为空
        if (!TextUtils.equals(type, linkTypeFkzt) && TextUtils.isEmpty(result)) {
            // FKZT is the only type allowed with an empty result, because its branch never reads
            // the result.
            ToastUtils2.showToast(context, "参数异常");
            return;
        }

        // 需要登录时跳转登录页
        if (needLogin) {
            // When login is required, the target module is never opened; only LoginActivity starts
            // and the method returns.
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        // Branches compare with TextUtils.equals, and a type that matches no branch opens nothing.
        // The WBTZ branch casts context to Activity, so it needs an Activity context.
        if (TextUtils.equals(type, linkTypeWbtz)) {
            // 外部跳转
            ExternalLinkUtils.openLink((Activity) context, result);
        } else if (TextUtils.equals(type, linkTypeNbtz)) {
            // 内部跳转
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_toobar", true);
            bundle.putString("url", result);
            Intent intent = new Intent(context, JsWebViewActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (TextUtils.equals(type, linkTypeTmsy)) {
            // 天猫书院
            TaobaoJumpHelper.openTaobaoItem(context, "-1", result);
        } else if (TextUtils.equals(type, linkTypeTmxq)) {
            // 天猫详情
            if (result.contains(".tmall.")) {
                // Results without ".tmall." are ignored. With a plus sign, the text after it goes
                // in the second argument and the text before it in the third: "a.tmall.x+42" gives
                // openTaobaoItem(context, "42", "a.tmall.x"), and any further plus-separated parts
                // are dropped. Without a plus sign, "-2" fills the second argument.
                if (result.contains("+")) {
                    String[] strings = result.split("\\+");
                    TaobaoJumpHelper.openTaobaoItem(context, strings[1], strings[0]);
                } else {
                    TaobaoJumpHelper.openTaobaoItem(context, "-2", result);
                }
            }
        } else if (TextUtils.equals(type, linkTypeFkzt)) {
            // 法考真题
            if (TextUtils.isEmpty(UserInfoCache.getUserInfo(context).getSex())) {
                // 如果用户性别为空，引导用户完善个人信息
                ToastUtils2.showToast(context, "请完善性别信息");
                // An empty sex field routes to LoginUserInfoActivity with from_game set to "1"
                // instead of opening GameLawActivity.
                Bundle bundle = new Bundle();
                bundle.putString("from_game", "1");
                Intent intent = new Intent(context, LoginUserInfoActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(context, GameLawActivity.class));
            }
        } else if (TextUtils.equals(type, linkTypeSpxq)) {
            // 商品详情
            ProductDetailActivity.launchWithParams(
                    com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context), null, null,
                    null, null, result);
        }
    }

    /**
     * 打开对应模块
     */
    public static void open(Context context, String type, String result) {
        // Never asks for login, so route goes straight to the module.
        route(context, type, result, false);
    }

    /**
     * 打开对应模块，可要求先登录
     */
    private static void openWithLoginCheck(Context context, String type, String result, boolean needLogin) {
        // With needLogin true, route starts LoginActivity and the requested module is not opened.
        route(context, type, result, needLogin);
    }
}
