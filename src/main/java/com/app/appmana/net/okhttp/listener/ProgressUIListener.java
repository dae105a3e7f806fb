package com.app.appmana.net.okhttp.listener;

/**
 * Progress of a download, reported on the main thread by ProgressResponseBody: start with the
 * total size (-1 when unknown), each chunk with bytes so far, fraction done (0 to 1) and speed in
 * KB/s, and the end of the body.
 */
public abstract class ProgressUIListener {

    public void onUIProgressStart(long totalBytes) {
    }

    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public void onUIProgressFinish() {
    }
}
