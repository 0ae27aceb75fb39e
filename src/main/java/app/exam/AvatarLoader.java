package app.exam;

public interface AvatarLoader {
    /**
     * No target is passed; implementations decide where the avatar is shown.
     */
    void loadAvatar(String avatarUrl);
}
