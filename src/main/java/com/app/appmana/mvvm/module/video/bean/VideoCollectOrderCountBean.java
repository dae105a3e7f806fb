/*
 * View, like, collect and play counts, plus whether the item is collected.
 */
package com.app.appmana.mvvm.module.video.bean;

public class VideoCollectOrderCountBean {

    public Integer viewCount;
    public Integer likeCount;
    public Integer collectCount;
    public Integer playCount;
    public boolean isCollect;

}
