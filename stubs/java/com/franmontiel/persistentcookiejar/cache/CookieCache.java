// Stand-in for PersistentCookieJar (franmontiel): only the members this app calls.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** In-memory cookie store; its iterator must support remove(). */
public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
