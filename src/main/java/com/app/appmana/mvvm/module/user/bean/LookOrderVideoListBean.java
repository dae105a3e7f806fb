/*
 * Holds one page of videos in a look order as paging counters and a list of
 * LookOrderVideoListInfo. Each item links to its author through userAccountDomain, a
 * LookOrderVideoListUserInfo. Both item classes are inner, not static, classes of this bean.
 */
package com.app.appmana.mvvm.module.user.bean;

import java.util.List;

/**
 * 选看列表Bean
 */
public class LookOrderVideoListBean {
    public int pageIndex;
    public int pageSize;
    public int totalPage;
    public int totalRecord;

    public boolean hasPrePage;
    public boolean hasNextPage;
    public int firstPage;
    public int lastPage;
    public int prevPage;
    public int nextPage;
    public int startRowIndex;
    public int endRowIndex;
    /**
     * Holds the items of the current page and may be null or empty when not set.
     */
    public List<LookOrderVideoListInfo> list;
    public List<Integer> pageArray;

    /**
     * This is an inner class, not a static one, so every instance is bound to an enclosing
     * LookOrderVideoListBean. Code that creates one directly must write outer.new
     * LookOrderVideoListInfo().
     */
    public class LookOrderVideoListInfo {
        /**
         * id and userId are boxed and may be null. The counts and flags below are primitive ints
         * that read 0 when not set.
         */
        public Integer id;
        public String source;
        public int duration;
        public String filePath;
        public String thumb;
        public int allowDownload;
        public String title;
        public int commentCount;
        public int status;
        public int transStatus;
        public int viewCount;
        public int isOriginal;
        public String equipment;
        public int isRecommend;
        public String reason;
        public int likeCount;
        public String rank;
        public String createTime;
        public int collectionCount;
        public String creatorIds;
        public String updateTime;
        public String recommendTime;
        public String professionIds;
        public String persistentId;
        public String industryIds;
        public String images;
        public String tags;
        public String originalFilePath;
        public String qiniuData;
        public String qiniuMarkData;
        public String persistentMarkId;
        public Integer userId;
        public String introduction;
        /**
         * The author account nested in this item, which may be null when not set.
         */
        public LookOrderVideoListUserInfo userAccountDomain;
    }

    /**
     * Also an inner class that needs an enclosing LookOrderVideoListBean to be created directly.
     */
    public class LookOrderVideoListUserInfo {
        public int id;
        public String mobile;
        public String areaCode;
        public String email;
        public String userName;
        public String nickName;
        public String avatar;
        public String password;
        public String createTime;
        public String roleName;
        public String lastPasswordUpdateTime;
        /**
         * enable is a boxed Boolean and may be null, so unboxing it without a check throws.
         */
        public Boolean enable;
        public int userType;
    }
}
