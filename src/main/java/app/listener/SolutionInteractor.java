/*
 * Fetches solutions for a URL and a list of subjective-answer ids; returns nothing.
 */
package app.listener;

import java.util.ArrayList;

public interface SolutionInteractor {
    void fetchSolutions(String requestUrl, int characterValue,
                    ArrayList<String> idSubjectiveAnswers);
}
