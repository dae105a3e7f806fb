// Stand-in for the Qiniu upload SDK (com.qiniu.android): not the real library; see UploadManager.
package com.qiniu.android.storage;

/**
 * Told how much of an upload is sent, percent from 0 to 1.
 */
public interface UpProgressHandler {
    void progress(String key, double percent);
}
