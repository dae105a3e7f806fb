// Stand-in for the Qiniu upload SDK (com.qiniu.android): not the real library; see UploadManager.
package com.qiniu.android.storage;

/**
 * Asked before an upload whether it is cancelled.
 */
public interface UpCancellationSignal {
    boolean isCancelled();
}
