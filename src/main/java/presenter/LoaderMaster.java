package presenter;

/**
 * Loader of a subjective history detail; held by SubjectHistoryDetailActivity, which calls nothing on it.
 */
public interface LoaderMaster {
}
