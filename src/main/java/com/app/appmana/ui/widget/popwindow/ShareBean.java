/*
 * Holds the content of one share: the link, title, introduction and image URL, plus whether a
 * report entry should be offered, whether downloading is allowed and the file path to download. It
 * is a plain mutable bean that the share popup reads at build and click time.
 */
package com.app.appmana.ui.widget.popwindow;

public class ShareBean {
    private String url;
    private String title;
    private String introduction;
    private String imgUrl;
    /**
     * Public and also exposed through isJuBao()/setJuBao(), so both routes read and write the same
     * flag; when true the popup adds a report tile at the front of its lower row.
     */
    public boolean isJuBao = false;

    private boolean allDownload;
    private String filePath;

    public ShareBean() {
    }

    /**
     * Leaves allDownload false and filePath null, so a download tile built from this bean shows as
     * disabled.
     */
    public ShareBean(String url, String title, String introduction, String imgUrl) {
        this.url = url;
        this.title = title;
        this.introduction = introduction;
        this.imgUrl = imgUrl;

    }

    /**
     * allDown decides whether the popup's download tile is enabled, and filePath becomes the
     * download URL it posts.
     */
    public ShareBean(String url, String title, String introduction, String imgUrl, boolean allDown, String filePath) {
        this.url = url;
        this.title = title;
        this.introduction = introduction;
        this.imgUrl = imgUrl;
        this.allDownload = allDown;
        this.filePath = filePath;
    }

    public boolean isJuBao() {
        return isJuBao;
    }

    public void setJuBao(boolean juBao) {
        isJuBao = juBao;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isAllDownload() {
        return allDownload;
    }

    public void setAllDownload(boolean allDownload) {
        this.allDownload = allDownload;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
