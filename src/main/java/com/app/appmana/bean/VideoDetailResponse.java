/*
 * Serializable detail record for one video, with metadata, author, counters, the viewer's follow,
 * like and collect flags, and lists of industries, creators, professions, images and tags. Each
 * nested entity also implements Serializable. The whole object can therefore go through Java
 * serialization, provided the list instances assigned to it are serializable.
 */
package com.app.appmana.bean;

import java.io.Serializable;
import java.util.List;

public class VideoDetailResponse implements Serializable {
  /**
   * An int code, not a boolean.
   */
  public int allowDownload;
    public String avatar;
    public int collectionCount;
    public int commentCount;
    public String date;
    public String equipment;
    /**
     * Held as a String, while industryList below carries the same kind of data as id/title
     * entities; the same pairing holds for professionIds and professionList.
     */
    public String industryIds;
    public String introduction;
    public int isOriginal;
    public int likeCount;
    public String nickName;
    public String professionIds;
    public String qiniuData;
    public String thumb;
    public String url;
    public String title;
    public int userId;
    public int videoId;
    public int viewCount;
    /**
     * Primitive booleans, so a missing value reads as false.
     */
    public boolean isCollection;
    public boolean isFollow;
    public boolean isLike;
    public List<IndustryListEntity> industryList;
    public List<CreatorListEntity> creatorList;
    public List<ProfessionListEntity> professionList;
    public List<String> images;
    public List<String> tags;

    public static class IndustryListEntity implements Serializable{
        public int id;
        public String title;
    }

    public static class CreatorListEntity implements Serializable {
        public String avatar;
        public String nickname;
        public int userId;
    }

    public static class ProfessionListEntity implements Serializable{
        public int id;
        public String title;
    }
}
