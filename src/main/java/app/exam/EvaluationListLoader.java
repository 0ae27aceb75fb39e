package app.exam;

public interface EvaluationListLoader {
    /**
     * pkId and username are both Strings; swapping them still compiles.
     */
    void loadEvaluationList(String pkId, String username, int s);
}
