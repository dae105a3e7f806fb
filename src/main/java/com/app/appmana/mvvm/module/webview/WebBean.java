package com.app.appmana.mvvm.module.webview;

/**
 * What a web page hands the app to share: the link, title, description and image, and for a
 * video page its file and whether it may be downloaded (allowDownload 2).
 */
public class WebBean {

    private String shareUrl;
    private String title;
    private String desc;
    private String imgUrl;
    private String filePath;
    private int allowDownload;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getAllowDownload() {
        return allowDownload;
    }
}
