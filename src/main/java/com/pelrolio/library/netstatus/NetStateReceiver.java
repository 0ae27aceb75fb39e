/*
 * Keeps one static receiver, registered on the application context, and a static list of
 * listeners. On each connectivity broadcast it asks NetUtils for the network type. It then calls
 * onDisconnected on every listener when the type is NONE, and onConnected otherwise. register and
 * unregister control the broadcasts, while the observer methods control who hears them.
 */
package com.pelrolio.library.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * Listens for connectivity changes while registered and tells every observer about them.
 */
public class NetStateReceiver extends BroadcastReceiver {
    private static final ArrayList<NetStateListener> observers = new ArrayList<>();
    private static NetStateReceiver receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetUtils.NetType type = NetUtils.getNetType(context);
        // Iterates a copy, so a listener can unregister itself or others during the callback
        // without a ConcurrentModificationException.
        for (NetStateListener observer : new ArrayList<>(observers)) {
            if (type == NetUtils.NetType.NONE) {
                observer.onDisconnected();
            } else {
                observer.onConnected(type);
            }
        }
    }

    public static void register(Context context) {
        // The static field keeps repeated calls from registering a second receiver.
        if (receiver == null) {
            receiver = new NetStateReceiver();
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unregister(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static void registerObserver(NetStateListener observer) {
        // Null and already-registered listeners are ignored, so each listener is called once per
        // broadcast.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unregisterObserver(NetStateListener observer) {
        // Removing a listener that is not registered does nothing.
        observers.remove(observer);
    }
}
