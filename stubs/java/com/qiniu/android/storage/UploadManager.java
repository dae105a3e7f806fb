// Stand-in for the Qiniu upload SDK (com.qiniu.android): not the real library. The real one sends
// files to Qiniu's storage server, which can't be had here; this one keeps each uploaded file in
// a local folder, the system property qiniu.stub.dir (default qiniu-stub under java.io.tmpdir),
// under its key. A null key stores it under its hash, as the service does. The progress and
// completion handlers are called on the main thread, as the real ones are; the service's answer
// is {"key", "hash"}, the hash being the service's ETag of the content (URL-safe Base64 of a SHA-1
// based digest). A missing file fails with statusCode -3 (ResponseInfo.FileError) and no answer.
// A missing token fails with statusCode -4 (ResponseInfo.InvalidArgument), as the real one does;
// whether a given token is valid is the server's business and is not checked.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class UploadManager {

    private static final int BLOCK_SIZE = 4 * 1024 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler,
                    UploadOptions options) {
        put(new File(filePath), key, token, completionHandler, options);
    }

    public void put(File file, String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        final UpProgressHandler progressHandler = options == null ? null : options.progressHandler;
        String storedKey = key;
        ResponseInfo info;
        JSONObject response = null;
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            info = new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user");
        } else if (token == null || token.isEmpty()) {
            info = new ResponseInfo(ResponseInfo.InvalidArgument, "no token");
        } else {
            try {
                byte[] data = read(file);
                String hash = etag(data);
                if (storedKey == null) {
                    storedKey = hash;
                }
                File target = new File(System.getProperty("qiniu.stub.dir",
                        new File(System.getProperty("java.io.tmpdir"), "qiniu-stub").getPath()), storedKey);
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    out.write(data);
                }
                response = new JSONObject().put("key", storedKey).put("hash", hash);
                info = new ResponseInfo(200, null);
            } catch (IOException e) {
                info = new ResponseInfo(ResponseInfo.FileError, e.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        final String doneKey = storedKey;
        final ResponseInfo doneInfo = info;
        final JSONObject doneResponse = response;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressHandler != null && doneInfo.statusCode == 200) {
                    progressHandler.progress(doneKey, 1.0);
                }
                completionHandler.complete(doneKey, doneInfo, doneResponse);
            }
        });
    }

    private static byte[] read(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    /**
     * SHA-1 of the content cut in 4 MB blocks: one block gives 0x16 and its SHA-1, more give 0x96
     * and the SHA-1 of the blocks' SHA-1s.
     */
    private static String etag(byte[] data) {
        try {
            MessageDigest outer = MessageDigest.getInstance("SHA-1");
            int blocks = 0;
            byte[] last = null;
            for (int start = 0; start < data.length || blocks == 0; start += BLOCK_SIZE) {
                last = MessageDigest.getInstance("SHA-1").digest(
                        Arrays.copyOfRange(data, start, Math.min(start + BLOCK_SIZE, data.length)));
                outer.update(last);
                blocks++;
            }
            byte[] digest = blocks == 1 ? last : outer.digest();
            byte[] tagged = new byte[digest.length + 1];
            tagged[0] = (byte) (blocks == 1 ? 0x16 : 0x96);
            System.arraycopy(digest, 0, tagged, 1, digest.length);
            return Base64.encodeToString(tagged, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
