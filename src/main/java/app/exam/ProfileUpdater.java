package app.exam;

/**
 * Every method takes two Strings, so swapped arguments still compile.
 */
public interface ProfileUpdater {
    void updateName(String activityName, String collectionParams);
    void updateAvatar(String activityName, String collectionParams);
    void updatePhone(String activityName, String chapterId);
}
