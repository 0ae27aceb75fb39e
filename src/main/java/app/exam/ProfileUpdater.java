package app.exam;

/**
 * Every method takes two Strings, so swapped arguments still compile.
 */
public interface ProfileUpdater {
    void updateName(String userId, String username);
    void updateAvatar(String userName, String avatarUrl);
    void updatePhone(String userName, String userPhone);
}
