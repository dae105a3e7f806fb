/*
 * Walks the image upload path end to end. QiNiuUtils.getImageToken posts the server's token to a
 * handler, and uploadImages sends a picked file with that token and then posts the stored keys.
 * Fetching the first key through GlideUtils.getImageUrl must return the same bytes. Settle rounds
 * are repeated until each result reaches the handler.
 */
package com.app.appmana.utils.qiniu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.appmana.AppTest;
import com.app.appmana.utils.GlideUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Images picked in More information get the server's image token, upload, and show from the image host. */
public class ImageUploadTest extends AppTest {

    @Test
    public void pickedImageGetsTokenUploadsAndShowsFromTheImageHost() throws Exception {
        List<Message> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copies each message, because the original is recycled once handleMessage
                // returns.
                got.add(Message.obtain(msg));
            }
        };
        QiNiuUtils.getImageToken(handler);
        for (int i = 0; i < 50 && got.isEmpty(); i++) settle();
        // The first message, with what 1002, carries the token; the upload's result is expected as
        // the second message.
        assertEquals(1002, got.get(0).what);
        assertEquals("qiniu-up-token-image", got.get(0).getData().getString("token"));

        File picked = File.createTempFile("still", ".png");
        // Four known bytes let the downloaded image be compared exactly.
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        QiNiuUtils.uploadImages(picked.getPath(), 1, "qiniu-up-token-image", new ArrayList<>(), handler);
        for (int i = 0; i < 50 && got.size() < 2; i++) settle();
        String key = got.get(1).getData().getStringArrayList("resultImagePath").get(0);
        // A plain OkHttpClient fetches the image over https, which relies on the JVM trusting the
        // image host's certificate.
        try (Response shown = new OkHttpClient().newCall(new Request.Builder().url(GlideUtils.getImageUrl(key)).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, shown.body().bytes());
        }
    }
}
