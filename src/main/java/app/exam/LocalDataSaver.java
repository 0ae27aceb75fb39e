package app.exam;

public interface LocalDataSaver {
    /**
     * Two Strings; swapping them still compiles.
     */
    void saveLocalData(String profileService, String userID);
}
