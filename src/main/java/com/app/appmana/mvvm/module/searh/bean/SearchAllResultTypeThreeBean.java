package com.app.appmana.mvvm.module.searh.bean;

/**
 * Holds one search result of the third result kind: a titled entry with banner, thumbnail, owner,
 * member, activity and video counts, category ids and the viewer's follow state.
 */
public class SearchAllResultTypeThreeBean {
    public long id;
    public long createTime;
    public long updateTime;
    public String industryIds;
    public String userNickName;
    public String introduction;
    public int status;
    public String type;
    public String banner;
    public String userAvatar;
    public int userId;
    public String title;
    public int memberCount;
    public int activityCount;
    public int topicId;
    public boolean isFollow;
    public String thumb;
    public String professionIds;
    public int videoCount;
}
