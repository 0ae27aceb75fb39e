/*
 * Declares a home-data fetch with a loading flag and a hide-loading call, both keyed by a string.
 */
package app.exam;

public interface HomeDataPresenter {
    void fetchHomeData(String md5, boolean loading);
    void hideLoading(String md5);
}
