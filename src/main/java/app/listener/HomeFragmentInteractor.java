package app.listener;

//接受字符串指令
public interface HomeFragmentInteractor {
    /**
     * fetchHomeData and fetchUserPermissions share one signature; only the name differs.
     */
    void fetchHomeData(String command);
    void fetchUserPermissions(String command);
}
