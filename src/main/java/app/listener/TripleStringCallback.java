package app.listener;

public interface TripleStringCallback {
    /**
     * sendTripleA and sendTripleB share one signature; only the name differs.
     */
    void sendTripleA(String power, String vipTaskId, String vipLogId);
    void sendTripleB(String power, String vipTaskId, String vipLogId);
    void sendQuadString(String jcs, String idSubjectiveAnswers, String second, String third);
}
