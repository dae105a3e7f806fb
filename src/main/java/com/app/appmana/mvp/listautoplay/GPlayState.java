package com.app.appmana.mvp.listautoplay;

/**
 * Play states a GVideoView reports to its GOnPlayStateChangeListener.
 */
public enum GPlayState {
    IDLE,
    PLAYING
}
