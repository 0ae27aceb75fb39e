// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.framework;

/** The signed-in account of a platform; empty while nobody is signed in. */
public class PlatformDb {
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    void set(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    void clear() {
        token = null;
        userId = null;
    }
}
