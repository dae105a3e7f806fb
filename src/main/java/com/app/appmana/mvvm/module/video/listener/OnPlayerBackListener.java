/*
 * Callback with no arguments, fired when the player's back action occurs.
 */
package com.app.appmana.mvvm.module.video.listener;

public interface OnPlayerBackListener {
    void onPlayerBack();
}
