// Stand-in for the Qiniu upload SDK (com.qiniu.android): not the real library; see UploadManager.
package com.qiniu.android.http;

/**
 * How an upload went: statusCode 200 and no error when it was stored; otherwise a negative
 * statusCode and the error.
 */
public final class ResponseInfo {
    /** The file could not be read. */
    public static final int FileError = -3;
    /** A required argument, such as the token, was missing. */
    public static final int InvalidArgument = -4;
    /** The upload was cancelled through UploadOptions. */
    public static final int Cancelled = -2;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }
}
