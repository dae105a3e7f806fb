/*
 * Holds one search result of the fifth result kind as plain public fields: title, several
 * thumbnail variants, place and city, start, end and update times, owner details, ranking and
 * counts.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class SearchAllResultTypeFiveBean {
    public long id;
    public String title;
    public String thumb;
    public String verticalThumb;
    public String horizontalThumb;
    public int category;
    public String cityName;
    public String place;
    public long createTime;
    /**
     * holdStartTime and holdEndTime bound the period in which the item takes place, next to
     * createTime and updateTime.
     */
    public long holdEndTime;
    public long holdStartTime;
    public String nickName;
    public String nickname;
    public String professionIds;
    public String industryIds;
    public String rank;
    public int status;
    public String type;
    public long updateTime;
    public int userId;
    public String userAvatar;
    public String userNickName;
    public int activityId;
    public int videoCount;
}
