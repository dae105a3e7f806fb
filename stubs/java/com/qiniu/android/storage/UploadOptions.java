// Stand-in for the Qiniu upload SDK (com.qiniu.android): not the real library; see UploadManager.
package com.qiniu.android.storage;

import java.util.Map;

/**
 * An upload's progress handler and cancellation signal (either may be null). The custom
 * parameters, mime type and checksum check belong to the storage server's side and are not used
 * here.
 */
public final class UploadOptions {
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
