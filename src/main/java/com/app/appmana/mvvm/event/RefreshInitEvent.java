/*
 * Event carrying a single flag, isInit, set once when built.
 */
package com.app.appmana.mvvm.event;

public class RefreshInitEvent {
    public boolean isInit;
    public RefreshInitEvent(boolean isInit) {
        this.isInit=isInit;
    }
}
