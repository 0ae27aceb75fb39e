package app.listener;

public interface IntTripleCallback {
    /**
     * Two int counts follow filePath; both are plain int, so order matters.
     */
    void recordCounts(String filePath, int characterValue, int countRight);
}
