package com.app.appmana.utils.qiniu;

import com.qiniu.android.storage.UploadManager;

/**
 * The one UploadManager the app's uploads go through.
 */
public class QiNiuInitialize {

    private static UploadManager uploadManager;

    public static synchronized UploadManager getSingleton() {
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        return uploadManager;
    }
}
