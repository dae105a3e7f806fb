/*
 * Type and length pass straight through, and the counting source is built once, on the first
 * source() call, so repeated calls share one read position and one set of counters. Each read
 * posts to the main looper: a start before the first read, a change after each chunk, and a finish
 * at the first end of stream.
 */
package com.app.appmana.net.okhttp.body;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.app.appmana.net.okhttp.listener.ProgressUIListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body so that reading it through source() reports progress to a
 * ProgressUIListener on the main thread.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressUIListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressUIListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                // Taken once, when the source is built; it may be -1 for an unknown size, which is
                // why the fraction falls back to 0 unless total is above zero.
                private final long total = contentLength();
                private final long startTime = SystemClock.elapsedRealtime();
                private long read;
                private boolean started;
                private boolean finished;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    if (!started) {
                        started = true;
                        mainHandler.post(() -> listener.onUIProgressStart(total));
                    }
                    long count = super.read(sink, byteCount);
                    if (count == -1) {
                        if (!finished) {
                            finished = true;
                            mainHandler.post(listener::onUIProgressFinish);
                        }
                        return count;
                    }
                    read += count;
                    // Copied into finals for the posted lambda, since read keeps changing before
                    // the main thread runs it.
                    final long numBytes = read;
                    final float percent = total > 0 ? (float) numBytes / total : 0;
                    // At least one millisecond, so a chunk read in the start's millisecond does
                    // not divide by zero. Example: 2,048,000 bytes after 1000 ms gives 2,048,000 *
                    // 1000 / 1000 / 1024 = 2000 KB/s.
                    long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startTime);
                    final float speed = numBytes * 1000f / elapsed / 1024f;
                    mainHandler.post(() -> listener.onUIProgressChanged(numBytes, total, percent, speed));
                    return count;
                }
            });
        }
        return bufferedSource;
    }
}
