/*
 * Holds the full editable record of one uploaded video: identity, titles and introductions with en
 * variants, file and storage data, category and creator links, business pricing, per-group tag
 * choices and counters. Nested types describe the tag-group forms, the business domain and each
 * creator. Boxed Long, Integer and Boolean fields can be null, so a missing value differs from 0
 * or false.
 */
package com.app.appmana.bean;

import com.app.appmana.mvvm.module.publish.bean.CategoryBean;

import java.util.List;

public class EditUploadVideoBean {

    public Long id;
    public Long userId;
    public String creationMonth;
    public String creationYear;
    public String title;
    public String enTitle;
    public String nickName;
    public String avatar;
    public String thumb;
    public String thumbs;
    public String date;
    public String fileName; // 源文件名称
    public int editStatus;
    public String url;
    public String qiniuData;
    public String qiniuMarkData;
    public Long createTime;
    /**
     * Industry and profession categories appear three ways: as CategoryBean lists here, as id
     * string lists below, and as the single strings industryIds and professionIds; nothing in this
     * class keeps them in step.
     */
    public List<CategoryBean> industryList;
    public List<CategoryBean> professionList;
    public List<CategoryBean> otherHotTagList; // 其他热门标签
    public String filePath;
    public List<String> industryIdList;
    public List<String> professionIdList;
    public List<String> tagList;
    public String enIntroduction;
    public String enIntroductionText;
    public String introduction;
    public String introductionText;
    public List<String> creatorIdList;
    public String creatorJson;
    public String persistentMarkId;
    public Long duration;
    public List<CreatorBean> creatorList;
    public String country;
    public String area;
    public String equipment;
    public String brand;
    public List<CategoryBean> otherEquipmentList;
    public String images;
    public String videoIntroduction;
    public Integer allowDownload;
    public VideoBusinessDomainInfo videoBusinessDomain;
    public List<VideoTagFrontFormsInfo> videoTagFrontForms;
    public String tagGroupInfo;
    public String industryIds;
    public String professionIds;
    public Integer likeCount;
    public Boolean isLike;
    public Integer commentCount;
    public Boolean isFollow;
    public Integer collectionCount;
    public Boolean isCollection;
    public Integer viewCount;
    public String reason;
    public List<CategoryBean> otherIndustryList;
    public List<CategoryBean> otherProfessionList;
    public List<String> otherIndustryIdList;
    public Integer status;
    public Integer isOriginal;

    /**
     * Its fields mirror CategoryChooseDataBean's groupId, isCategory, isCategoryAdd and tagIds by
     * name, though tagIds is a List here and an ArrayList there.
     */
    public class VideoTagFrontFormsInfo {
        public String groupId;
        public Boolean isCategory;
        public Boolean isCategoryAdd;
        public List<String> tagIds;
    }

    public class VideoBusinessDomainInfo {
        public String id;
        public Long videoId;
        public String createTime;
        public String updateTime;
        /**
         * Price types and custom prices are all strings, so any arithmetic needs parsing first.
         */
        public String salePriceType;
        public String saleCustomPrice;
        public String leasePriceType;
        public String leaseCustomPrice;
        public String customizationPriceType;
        public String customizationCustomPrice;
        public String showConditions;
        public String other;
    }

    /**
     * Each creator is an inner class, so building one needs an enclosing EditUploadVideoBean;
     * userType and the counters are primitives and read 0 when absent.
     */
    public class CreatorBean {
        public Long id;
        public String userName;
        public String nickName;
        public String email;
        public String mobile;
        public Boolean enable;
        public String roleName;
        public String avatar;
        public String createTime;
        public int userType; // 0 非用户，1注册用户
        public int videoCount;
        public int likeCount;
        public int fansCount;
        public boolean isFollow;
    }
}
