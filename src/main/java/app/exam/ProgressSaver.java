package app.exam;

public interface ProgressSaver {
    /**
     * One String, two ints, then three Strings; same-typed arguments can be swapped unnoticed.
     */
    void saveProgress(String id, int s, int subjectType, String content, String jsonParamEncrypt, String remark);
}
