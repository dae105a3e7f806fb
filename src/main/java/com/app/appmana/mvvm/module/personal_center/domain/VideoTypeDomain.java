/*
 * Pairs a VideoItem with an Integer type through plain getters and setters. Both fields are
 * package-private, and type is boxed, so it starts out null.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import com.app.appmana.mvvm.module.personal_center.viewmodel.item.VideoItem;

public class VideoTypeDomain {
    VideoItem videoItem;
    Integer type;

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
