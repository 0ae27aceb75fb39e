package app.listener;

public interface IntCallback {

    /**
     * Passes a String with an int type code and returns nothing.
     */
    void loadGameUserInfos(String par, int type);
}
