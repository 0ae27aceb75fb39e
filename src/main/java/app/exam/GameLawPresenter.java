/*
 * Declares one call setting a position from an id string and an int.
 */
package app.exam;

public interface GameLawPresenter {
    void setPosition(String id, int position);
}
