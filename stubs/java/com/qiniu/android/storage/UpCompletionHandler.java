// Stand-in for the Qiniu upload SDK (com.qiniu.android): not the real library; see UploadManager.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * Told when an upload ends: the key it is stored under, how it went, and the service's answer
 * ({"key", "hash"}; null when it failed).
 */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
