// Stand-in for the JPush Android SDK (Jiguang): only the members this app calls.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
