/*
 * Declares one load taking a request URL, two ints and three further strings.
 */
package app.listener;

public interface ErrorQuestionsInteractor {
    void loadErrorQuestions(String requestUrl, int idwLessons, int kcid, String mVideoName, String
            videoSS, String mFileType);
}
