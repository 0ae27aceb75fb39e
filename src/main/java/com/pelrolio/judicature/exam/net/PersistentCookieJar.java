/*
 * Keeps OkHttp cookies in an in-memory CookieCache backed by a CookiePersistor. Construction seeds
 * the cache from storage, and responses add cookies to both. Each lookup walks the cache, evicting
 * expired cookies from cache and storage before matching the rest. getCookiesFor runs the same
 * lookup against a bare host and path. Methods that touch the shared cache are synchronized on the
 * jar.
 */
package com.pelrolio.judicature.exam.net;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

/**
 * 支持持久化的 CookieJar 实现。
 * <p>
 * 组合内存 CookieCache 与 CookiePersistor：构造时从持久化存储加载 cookie，
 * 保存时只将持久 cookie 写入持久化存储。
 */
public class PersistentCookieJar implements ClearableCookieJar {

    private CookieCache cache;
    private CookiePersistor persistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // Session cookies stay in memory only, so clearSession drops them.
        persistor.saveAll(filterPersistentCookies(cookies));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookiesToRemove = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();

        // Expired cookies leave through the iterator, so the cache is not changed under it. They
        // are skipped even if they match the url.
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie currentCookie = it.next();
            if (isCookieExpired(currentCookie)) {
                cookiesToRemove.add(currentCookie);
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }

        // Expired cookies are also removed from storage, so clearSession or a new jar cannot
        // reload them.
        persistor.removeAll(cookiesToRemove);
        return validCookies;
    }

    private static boolean isCookieExpired(Cookie cookie) {
        // The test is strictly less than: a cookie expiring this very millisecond still counts as
        // live.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }

    /** 清空内存缓存并从持久化存储重新加载 cookie */
    @Override
    public synchronized void clearSession() {
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    public synchronized List<Cookie> getCookiesFor(boolean includeHttpOnly, String host, String uri){
        List<Cookie> expiredCookies = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();
        Iterator<Cookie> it = cache.iterator();
        while (it.hasNext()) {
            Cookie currentCookie = it.next();
            if (isCookieExpired(currentCookie)) {
                expiredCookies.add(currentCookie);
                it.remove();
            } else if (matchesCookie(currentCookie, includeHttpOnly, host, uri)) {
                validCookies.add(currentCookie);
            }
        }
        // Remove the expired cookies
        persistor.removeAll(expiredCookies);
        return validCookies;
    }

    public boolean matchesCookie(Cookie cookie, boolean includeHttpOnly, String host, String uri) {
        // Host-only cookies need an exact host, while others also accept subdomains. Secure
        // cookies pass only when includeHttpOnly is true.
        boolean domainMatch = cookie.hostOnly()
                ? host.equals(cookie.domain())
                : domainMatches(host, cookie.domain());
        return domainMatch && pathMatches(uri, cookie.path()) && (!cookie.secure() || includeHttpOnly);
    }

    private static boolean domainMatches(String host, String domain) {
        // Example: domain exam.example accepts a.exam.example, since the char before the suffix is
        // '.', but not badexam.example. IP hosts never suffix-match. A non-equal suffix leaves at
        // least one char before it, so the index is valid.
        return host.equals(domain)
                || host.endsWith(domain)
                && host.charAt(host.length() - domain.length() - 1) == '.'
                && !Util.verifyAsIpAddress(host);
    }

    private static boolean pathMatches(String uri, String path) {
        if (uri.equals(path)) return true;
        // With path /hdapp, /hdapp/list matches but /hdappx does not. The equality check above
        // makes uri longer here, so charAt(path.length()) is in range.
        if (uri.startsWith(path)) {
            if (path.endsWith("/")) return true;
            if (uri.charAt(path.length()) == '/') return true;
        }
        return false;
    }

    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }

    public static boolean isHttps(String url){
        // The prefix test is case-sensitive: "HTTPS:" gives false.
        return url.startsWith("https:");
    }
}
