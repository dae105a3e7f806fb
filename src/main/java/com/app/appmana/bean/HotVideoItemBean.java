/*
 * Public-field record of one video, with counts, author details, tag string lists and nested
 * id/title entries. It has no behaviour of its own, so every value comes from whoever fills the
 * fields.
 */
package com.app.appmana.bean;

import java.util.List;

public class HotVideoItemBean  {

    public String avatar;
    public int collectionCount;
    public String filePath;
    public int likeCount;
    public int id;
    public String thumb;
    public String title;
    public String url;
    public String nickName;
    public int viewCount;
    public List<IndustryListEntity> industryList;
    public List<IndustryListEntity> professionList;
    public int status;
    public int duration;
    /**
     * Boxed Long, so it is null when unset, and unboxing it without a check throws
     * NullPointerException.
     */
    public Long createTime;
    public String industryIds;
    public String professionIds;
    /**
     * Starts as false rather than null, so reads stay non-null unless a null is assigned later.
     */
    public Boolean isOpenVoice = false;
    public String userAvatar;
    public List<String> tagGroupInfoList;
    /**
     * Boxed Boolean defaulting to null, so it can hold a third, unknown state besides true and
     * false.
     */
    public Boolean isLike;
    public String introduction;
    public String userField;
    public List<String> categoryTagGroupInfoList;
    public int videoId;
    public String userNickName;
    /**
     * Boxed like createTime, so it may be null, unlike the int videoId and id fields.
     */
    public Long userId;
    /**
     * The same entry type serves both industryList and professionList.
     */
    public static class IndustryListEntity {

        public int id;
        public String title;
        public String titleEn;
    }

}
