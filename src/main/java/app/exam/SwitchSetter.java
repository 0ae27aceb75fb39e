package app.exam;

public interface SwitchSetter {
    /**
     * Same parameter types as FavoriteSetter.setFavorite, but declared as a separate interface.
     */
    void setSwitch(String activityName, String qtype, boolean showLoading);
}
