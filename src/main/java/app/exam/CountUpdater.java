package app.exam;

public interface CountUpdater {
    void setEnabled(String id, boolean delete);
    /**
     * count is an int with no declared range; the type does not rule out negatives.
     */
    void updateCount(String id, String msg, int count);
    void resetCount();
}
