package app.exam;

public interface FavoriteSetter {
    /**
     * Same shape as PastExamSubjectivePresenter.loadPastExamSubjective; the calls are distinguished only by interface.
     */
    void setFavorite(String id, String title, boolean visible);
}
