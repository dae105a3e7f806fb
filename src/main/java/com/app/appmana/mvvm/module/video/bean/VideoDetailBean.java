/*
 * Serializable subset of VideoBean fields: title, introduction, thumb, qiniuData, videoId, url,
 * allowDownload.
 */
package com.app.appmana.mvvm.module.video.bean;

import java.io.Serializable;

public class VideoDetailBean implements Serializable{
    public String title;//标题
    public String introduction;//简介
    public String thumb;//封面
    public String qiniuData;
    public Long videoId;
    public String url;
    public int allowDownload;
}
