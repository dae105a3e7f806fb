/*
 * Holds one video for a user's page: ids, author fields, counts, duration, timestamps and titles
 * in two languages. UserInfoHomeBean uses it for both the user's own videos and liked videos.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

public class UserInfoVideoBean {
    /**
     * videoId, id and postion are separate ints that read 0 when not set.
     */
    public int videoId;
    public int id;
    public int userId;
    public String introduction;
    public String filePath;
    public String userNickName;
    public String userAvatar;
    public String userField;
    public int viewCount;
    public double heat;
    public String title;
    public int duration;
    public int likeCount;
    public int status;
    public long articleReleaseTime;
    public int collectionCount;
    /**
     * Raw Lists with no element type, so their elements need casts.
     */
    public List professionList;
    public List industryList;
    public long createTime;
    public long updateTime;
    public String professionIds;
    public String industryIds;
    public String thumb;
    public String enTitle;

    public int postion;

}
