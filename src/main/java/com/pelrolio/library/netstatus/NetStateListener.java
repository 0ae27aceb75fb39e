package com.pelrolio.library.netstatus;

/**
 * Told by NetStateReceiver when the network comes or goes; override what is needed.
 */
public class NetStateListener {
    public void onConnected(NetUtils.NetType type) {
    }

    public void onDisconnected() {
    }
}
