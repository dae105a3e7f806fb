package com.app.appmana.utils;

/**
 * Told by NetworkConnectChangedReceiver when the connection comes or goes.
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected();
}
