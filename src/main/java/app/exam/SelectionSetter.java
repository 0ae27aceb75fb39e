package app.exam;

public interface SelectionSetter {
    /**
     * Same String, int shape as PositionSetter.setPosition, but a separate interface.
     */
    void setSelected(String id, int position);
}
