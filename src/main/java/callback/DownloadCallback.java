package callback;

import android.util.Pair;

/**
 * Progress and result of a file download.
 */
public interface DownloadCallback<T> {
    void onSuccess(T file);

    void onError(Exception e, T file);

    void onProgress(Pair<Integer, Long> progress);
}
