// Stand-in for ShareSDK (Mob): only the members this app calls.
package cn.sharesdk.framework;

/** A third-party sign-in platform. The sign-in services are not rebuilt, so authorize() reports an error. */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    private final String name;
    private final PlatformDb db = new PlatformDb();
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
        if (listener != null) {
            listener.onError(this, ACTION_AUTHORIZING, new UnsupportedOperationException(name + " sign-in is not available"));
        }
    }
}
