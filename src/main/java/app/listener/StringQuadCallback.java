package app.listener;

public interface StringQuadCallback {
    /**
     * All four parameters are String; argument order is not type-checked.
     */
    void submitQuad(String UserId, String userSex, String userMobile, String userEmail);
    void submitTriple(String area, String standard, String provide);
}
