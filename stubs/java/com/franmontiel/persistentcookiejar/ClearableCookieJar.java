// Stand-in for PersistentCookieJar (franmontiel): only the members this app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/** A cookie jar whose session cookies, or all cookies, can be dropped. */
public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
