// Stand-in for the JPush Android SDK (Jiguang): only the members this app calls.
package cn.jpush.android.ups;

/** Outcome of a token registration; return code 0 means success. */
public class TokenResult {
    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{token=" + token + ", returnCode=" + returnCode + "}";
    }
}
