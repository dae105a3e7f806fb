package com.app.appmana.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.app.appmana.R;

import java.util.List;

/**
 * Player of the edit-video page: the video page's player, set up without starting (the page
 * starts it), with share and more shown only for a published video.
 */
public class SampleVideo extends ComplexVideo {

    public SampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up the first source; an empty list sets up nothing and returns false.
     */
    @Override
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        if (url.isEmpty()) {
            return false;
        }
        return setUp(url.get(0).getUrl(), cacheWithPlay, title);
    }

    /**
     * type is the video's status: 1 or 3 hides more and share, 2 shows them, other values leave
     * them as they are.
     */
    public void refreshButton(Integer type) {
        View more = findViewById(R.id.video_more);
        View share = findViewById(R.id.share);
        if (type == 1 || type == 3) {
            more.setVisibility(GONE);
            share.setVisibility(GONE);
        } else if (type == 2) {
            more.setVisibility(VISIBLE);
            share.setVisibility(VISIBLE);
        }
    }
}
