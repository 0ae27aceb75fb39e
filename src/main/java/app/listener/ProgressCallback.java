package app.listener;

public interface ProgressCallback {
    /**
     * idwLessons and kcid are both int; swapping them still compiles.
     */
    void reportProgress(String requestUrl, int idwLessons, int kcid, String mVideoName, String
            videoSS, String mFileType);
}
