// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.framework;

/**
 * A third-party sign-in platform. The sign-in services are not rebuilt: authorize() signs this device's one
 * local account in at once (a stable id per platform, a new token each time) and reports it complete.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final String accountId = java.util.UUID.randomUUID().toString().replace("-", "");
    private PlatformActionListener listener;
    private boolean sso = true;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        db.set(java.util.UUID.randomUUID().toString(), accountId);
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, new java.util.HashMap<>());
        }
    }
}
