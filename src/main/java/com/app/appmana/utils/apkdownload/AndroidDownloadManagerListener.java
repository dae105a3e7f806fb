package com.app.appmana.utils.apkdownload;

/**
 * Receives download events: preparation, success with a message, or failure with its cause.
 */
public interface AndroidDownloadManagerListener {
    /**
     * Publish download preparation
     */
    public void onPrepare();

    /**
     * Publish download succeed
     */
    public void onSuccess(String message);

    /**
     * Publish download failed
     */
    public void onFailed(Throwable throwable);
}
