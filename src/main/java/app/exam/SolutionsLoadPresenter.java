/*
 * Declares one call that loads solutions for a list of question ids.
 */
package app.exam;

import java.util.ArrayList;

public interface SolutionsLoadPresenter {
    void loadQuestionSolutions(String activityName, int distinctionKind, ArrayList<String> questionIds);
}
