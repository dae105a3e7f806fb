package com.app.appmana.mvvm.module.publish;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.view.EditUploadActivity;

/**
 * The form for a new video: started with the "path" of a picked video (and its "path_width" and
 * "path_height") it uploads that file at once; started without one it first lets the user pick a
 * video.
 */
public class UploadActivity extends EditUploadActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
        path = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(path)) {
            showNoVideo(R.string.pub_upload_video_first);
            pickVideo();
            return;
        }
        videoWidth = getIntent().getIntExtra("path_width", 0);
        videoHeight = getIntent().getIntExtra("path_height", 0);
        duration = getDuration(path);
        uploadVideo();
    }

    /**
     * The video's length in seconds, 0 when the file can't be read.
     */
    private int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return (int) (Long.parseLong(duration) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
