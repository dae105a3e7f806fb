/*
 * Holds one video's details: ids, title and descriptions in two languages, media fields, counts,
 * area, author info, category and tag lists, creators and image URLs. All fields are public and
 * have no logic; only images has a getter and setter. The nested CreatorBean holds one creator's
 * profile and counts.
 */
package com.app.appmana.mvvm.module.publish.bean;

import com.app.appmana.bean.videoTagGroupBean;

import java.util.List;

public class EditVideoBean {
    /**
     * Boxed types such as Long, Integer and Boolean can be null, so a missing value stays distinct
     * from zero or false.
     */
    public Long videoId;

    public Long userId;

    public String industryIds;

    public String professionIds;

    public Integer isOriginal;

    public Integer allowDownload;

    public List<CategoryBean> otherProfessionList;

    public List<CategoryBean> otherIndustryList;

    public List<CategoryBean> otherHotTagList;

    public List<CategoryBean> otherEquipmentList;

    public String title;

    public String introductionText;

    public String enIntroductionText;

    public String introduction;

    public String enIntroduction;

    public String equipment;

    public String qiniuData;

    public String url;

    public String thumb;

    public Long duration;

    public Integer status;

    public String reason;

    public String creatorJson;

    /**
     * Kept alongside creatorJson, a plain String; nothing here fills one from the other.
     */
    public List<CreatorBean> creatorList;

    public String date;

    public List<String> tags;

    public Integer viewCount;

    public Integer collectionCount;

    public Integer likeCount;

    public Integer commentCount;

    public String area;

    public String country;

    public Long createTime;

    public String nickName;

    public String avatar;

    public List<CategoryBean> professionList;

    public List<CategoryBean> industryList;

    public List<String> categoryTagGroupInfoList;

    public List<String> otherTagGroupInfoList;

    public List<videoTagGroupBean> videoTagGroupDetailResponses;

    public Boolean isLike;

    public Boolean isCollection;

    public Boolean isFollow;

    /**
     * A primitive int, so it is 0 when never set, unlike the boxed fields.
     */
    public int editStatus;

    public List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * An inner class, not a static one, so each instance holds a reference to an enclosing
     * EditVideoBean and can only be created through one.
     */
    public class CreatorBean{
        public Long userId;

        public Long id;

        public int userType;

        public Boolean isFollow;

        public String roleName;

        public String nickName;

        public String avatar;

        public int videoCount;

        public int fansCount;

        public int likeCount;
    }
}
