package app.exam;

public interface CollectionChangePresenter {
    /**
     * Three Strings around one boolean; swapping token, questionId or content still compiles.
     */
    void changeCollection(String token, boolean update, String questionId, String content);
}
