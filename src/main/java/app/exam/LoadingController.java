package app.exam;

public interface LoadingController {
    /**
     * No null rule is declared for the String; implementations must handle it.
     */
    void setLoading(String loadingAdapter, boolean notifyEvent);
    void hideLoading(String message);
}
