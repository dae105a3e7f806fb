/*
 * Holds one video entry with ids, rank, text, links, flags and counts; it is Serializable so it
 * can travel inside HotAuthorBean.
 */
package com.app.appmana.bean;

import java.io.Serializable;
import java.util.List;

public class HotAuthorVideoBean implements Serializable {
    public int duration;
    public int rank;
    public int userId;
    public int videoId;
    public String thumb;
    public int isOriginal;
    public String date;
    public int recommendUserId;
    public String recommendAvatar;
    public String recommendNickName;
    public int status;
    public String title;
    public String avatar;
    public String nickName;
    public String url;
    public boolean isFollow;
    public int isRecommend;
    public int viewCount;
    /**
     * professionList and industryList are raw Lists, so their elements come back as Object and
     * need casts.
     */
    public List professionList;
    public List industryList;
    public int categoryId;
}
