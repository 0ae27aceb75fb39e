/*
 * Declares one load taking an activity name, a qtype string and a loading flag.
 */
package app.exam;

public interface PastExamSubjectivePresenter {
    void loadPastExamSubjective(String activityName, String qtype, boolean showLoading);
}
