/*
 * At most one receiver is registered, on the application context, and the observer list is static,
 * so observers outlive any screen until they unregister. On each connectivity broadcast the
 * network type is read once and every observer hears either onNetDisconnected or onNetConnected.
 */
package com.app.appmana.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity changes and tells the registered observers.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private static final List<NetStateChangeObserver> observers = new ArrayList<>();
    private static NetworkConnectChangedReceiver receiver;

    public static void registerReceiver(Context context) {
        // The static field stops a second registration; unRegisterReceiver clears it so a later
        // call can register again.
        if (receiver == null) {
            receiver = new NetworkConnectChangedReceiver();
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unRegisterReceiver(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // Duplicates are ignored, so each observer is called once per broadcast however often it
        // registers.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int type = NetworkUtils.getNetworkType(context);
            // Iterates a copy so an observer that unregisters itself inside its callback does not
            // break the loop with a ConcurrentModificationException.
            for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
                if (type == NetworkUtils.NETWORK_NONE || type == NetworkUtils.NETWORK_UNCONNECTED) {
                    observer.onNetDisconnected();
                } else {
                    observer.onNetConnected();
                }
            }
        }
    }
}
