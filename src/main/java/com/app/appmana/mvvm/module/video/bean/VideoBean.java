/*
 * Holds the data of one video: titles and introductions in two language variants, media links,
 * counters, a creator list, category lists, tags and flags. Nested CreatorBean and ListBean1 hold
 * creator and category entries; all fields are public, and only images has accessors.
 */
package com.app.appmana.mvvm.module.video.bean;

import com.app.appmana.bean.videoTagGroupBean;

import java.util.List;

public class VideoBean {

    public String videoTagStr;

    /**
     * Creator entry with follow state and fan, video and like counts.
     */
    public class CreatorBean{
        public Long userId;
        public String nickName;
        public String avatar;
        public String roleName;
        public Integer fansCount;
        public Integer videoCount;
        public Integer likeCount;
        public Boolean isFollow;

    }
    /**
     * Id plus title and titleEn, used by the four category lists below.
     */
    public class ListBean1{
        public Long id;
        public String title;
        public String titleEn;

    }
    public Long videoId;
    public String title;
    public String enTitle;
    public String url;
    public String thumb;
    /**
     * Kept as a plain String, not as a QiniuData object.
     */
    public String qiniuData;
    public int allowDownload;
    public String country;
    public List<String> videoTagGroupList;
    public String introduction;
    public String introductionText;
    public String enIntroductionText;
    public String enIntroduction;
    public Long userId;
    public String avatar;
    public String nickName;
    public Integer viewCount;
    public Long createTime;
    public Long duration;
    public Integer likeCount;
    public Integer commentCount;
    public Integer collectionCount;
    public Boolean isLike;
    public Boolean isCollection;
    public Boolean isFollow;
    public List<CreatorBean> creatorList;
    public String date;
    public int topSize;
    /**
     * BottomHalfFragment takes an int of this name, showing its text as plain text when it is 1
     * and as HTML otherwise.
     */
    public int editStatus;
    public int isOriginal;
    public List<ListBean1> industryList;
    public List<ListBean1> professionList;
    public List<ListBean1> otherIndustryList;
    public List<ListBean1> otherProfessionList;
    public String industryIds;
    public String professionIds;
    public String equipment;
    public int showHeat;
    public String area;

    public String qiniuMarkData;

    public List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<videoTagGroupBean> videoTagGroupDetailResponses;

    public String[] tags;//视频标签
}
