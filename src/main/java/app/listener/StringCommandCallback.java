package app.listener;

//接受字符串指令
public interface StringCommandCallback {
    /**
     * sendCommand and sendCommandAlt share one signature; only the name differs.
     */
    void sendCommand(String command);
    void sendCommandAlt(String command);
}
