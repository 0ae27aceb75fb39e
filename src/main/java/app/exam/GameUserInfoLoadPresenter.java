package app.exam;

public interface GameUserInfoLoadPresenter {
    /**
     * Same String, int shape as GameLawPresenter.setPosition, but a separate interface.
     */
    void setSelected(String id, int position);
}
