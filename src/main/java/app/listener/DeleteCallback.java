package app.listener;

/**
 * Two String parameters; the compiler does not catch them being swapped.
 */
public interface DeleteCallback {
    //删除消息
    void deleteByPair(String password, String replace);
}
