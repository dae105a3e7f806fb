/*
 * Callback that receives each play state a list video reports.
 */
package com.app.appmana.mvp.listautoplay;

public interface GOnPlayStateChangeListener {
    void onChanged(GPlayState state);
}
