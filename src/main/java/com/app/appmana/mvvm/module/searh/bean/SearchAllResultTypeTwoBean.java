/*
 * Holds one video search result: title, thumbnails, url, duration, owner, view and like counts,
 * and tag groups. Tag data exists both as a single tagGroupInfo string and as three string lists.
 */
package com.app.appmana.mvvm.module.searh.bean;

import java.util.List;

public class SearchAllResultTypeTwoBean {
    public long id;
    public long createTime;
    public int duration;
    public float hot;
    public boolean isOriginal;
    public String title;
    public String topicThumb;
    public String introduction;
    public String thumb;
    public String type;
    public String url;
    public String userNickName;
    public String userAvatar;
    public int userId;
    public String industryIds;
    public String professionIds;
    public int status;
    public int videoId;
    public String avatar;
    public String nickName;
    public int viewCount;
    public String tagGroupInfo;
    public List<String> categoryTagGroupInfoList;
    public List<String> tagGroupInfoList;
    public List<String> otherTagGroupInfoList;
    public boolean isFollow;
    public int likeCount;
    /**
     * isLike is a boxed Boolean and can be null, unlike the primitive isFollow.
     */
    public Boolean isLike;
    /**
     * Starts false, so the video's sound is off until set.
     */
    public Boolean isOpenVoice = false;
}
