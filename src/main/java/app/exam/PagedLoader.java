package app.exam;

public interface PagedLoader {
    /**
     * Two Strings and two ints; swapping doType and state still compiles.
     */
    void loadPage(String categoryId, boolean isLoadMore, String examYear, int doType, int state);
}
