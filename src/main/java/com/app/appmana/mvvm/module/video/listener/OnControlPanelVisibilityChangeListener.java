/*
 * Callback told whether the control panel is now showing or hidden.
 */
package com.app.appmana.mvvm.module.video.listener;

public interface OnControlPanelVisibilityChangeListener {
    void change(boolean isShowing);
}
