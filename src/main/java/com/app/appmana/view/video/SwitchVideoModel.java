package com.app.appmana.view.video;

/**
 * One playable definition of a video: its label (e.g. "720P"), its url, and whether it is the one
 * picked.
 */
public class SwitchVideoModel {
    private String name;
    private String url;
    public boolean selected;

    public SwitchVideoModel(String name, String url, boolean selected) {
        this.name = name;
        this.url = url;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
