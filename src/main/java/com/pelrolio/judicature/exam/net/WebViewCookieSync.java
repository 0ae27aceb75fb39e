package com.pelrolio.judicature.exam.net;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.List;

import okhttp3.Cookie;

/**
 * 将 OkHttp CookieJar 中的 cookie 同步到 WebView 的 CookieManager 中。
 */
public class WebViewCookieSync {
    public static String domain;

    /**
     * 将 OkHttp 已保存的 cookie 同步到 WebView。
     */
    public static void syncCookiesToWebView(Context context) {
        try {
            PersistentCookieJar cookieJar = ExamApiClient.getInstance(context).getCookieJar();

            // Only cookies for host "exam.example" under "/hdapp" are taken. Passing false leaves
            // secure cookies out.
            final List<Cookie> cookies = cookieJar.getCookiesFor(false, "exam.example", "/hdapp");
            cookies.toString();

            // When nothing matches, the WebView's existing cookies are left as they are instead of
            // being cleared.
            if (cookies.isEmpty()) {
                return;
            }

            final CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            // 清理旧 cookie. The removal ends asynchronously and may clear cookies set before it
            // ends, so they are set again once it is done.
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    setCookies(cookieManager, cookies);
                }
            });

            // 同步新 cookie, so that a page opened right after this call has them
            setCookies(cookieManager, cookies);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setCookies(CookieManager cookieManager, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // Only "name=value;" is set, so domain, path, expiry and flags are not copied.
            // WebView applies its own defaults for the given host.
            StringBuffer cookieText=new StringBuffer();
            cookieText.append(cookie.name());
            cookieText.append("=");
            cookieText.append(cookie.value());
            cookieText.append(";");

            cookieManager.setCookie("exam.example", cookieText.toString());
        }

        // Writes the WebView cookie store to persistent storage so the synced cookies survive
        // a restart.
        CookieManager.getInstance().flush();
    }
}
