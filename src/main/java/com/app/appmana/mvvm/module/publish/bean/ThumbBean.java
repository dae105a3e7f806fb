package com.app.appmana.mvvm.module.publish.bean;

import java.io.Serializable;

/**
 * What the cover picker starts with: the video's URL, its length in seconds (one frame a second
 * is offered) and the current cover, if any.
 */
public class ThumbBean implements Serializable {

    private String filePath;
    private Integer duration;
    private String thumb;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
