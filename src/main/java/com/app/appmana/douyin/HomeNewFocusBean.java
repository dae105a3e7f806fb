/*
 * Holds one page of followed-feed entries, with the same paging fields as the ranking bean. Each
 * entry mixes video, article, activity and community fields, and some existing comments mark which
 * count to prefer.
 */
package com.app.appmana.douyin;

import java.util.List;

public class HomeNewFocusBean {

    public List<HomeNewFocusInfo> list;
    public int pageIndex;
    public int totalPage;
    public int totalRecord;

    public int pageSize;
    public int startRowIndex;
    public int endRowIndex;
    public int lastPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int nextPage;
    public int prevPage;
    public int firstPage;


    /**
     * Non-static inner class, so an instance needs an enclosing HomeNewFocusBean.
     */
    public class HomeNewFocusInfo {

        public int id;
        public String avatar;
        public Long userId;
        public String nickName;
        public String title;
        public String image;
        public String date;
        /**
         * duration and createTime are primitive longs here, so an unset value reads as 0, not
         * null.
         */
        public long  duration;
        public long createTime;
        public int viewCount;//浏览量（发行文章的文章浏览量）
        public int videoCount;//关联视频唯一播放量(注：社区文章 又称文章列表显示用)
        public int likeCount; //点赞数 (文章得点赞为准其他以文章得数值为准）
        public int commentCount;//评论数（文章的评论数为准）
        public int collectionCount;
        public int playCount;
        public int activityCount;//活动报名人数
        public int domainType;//域名类型:1:用户，2：活动，3
        public String articleId;//关联的文章id
        public String url; //当为域名时，链接地址
        public int memberCount;//社团成员数
        public int recommendUserId;
        public String recommendNickName;
        public int status;
        public String isPub;
        public String isRecommend;//是否推荐 0是 1不推荐
        public  float videoWidth;
        public  float videoHeight;
        public  String topicThumb;//社团头像
        public  String thumb;
        public  String articleUserId;//内容发布者id
        public  String articleNickName;
        public  String articleUserAvatar;
        public  String articleReleaseTime;//内容发布时间
        public  String articlePassTime;
        public  String introduction;//内容简单 还有其他字段时选此字段 优先使用
        public List<String> tagGroupInfoList;
        public List<String> otherTagGroupInfoList;
        public String recommendAvatar;
        public  int articleViewCount;//内容浏览量 优先使用
        public  int totalExist;
        public  int weekExist;
        public  int monthExist;
        /**
         * Boxed isLike stays null until set, unlike the primitive flags below it, which default to
         * false.
         */
        public Boolean isLike;
        public int allowDownload;  // 是否允许下载，0不允许  1允许
        public String qiniuMarkData;
        public String qiniuData;
        public int videoId;
        public int userType;

        public List<String> categoryTagGroupInfoList;
        /**
         * isOpen starts as false, so it is never null unless set to null explicitly.
         */
        public Boolean isOpen = false;
        public boolean isZan = false;
        public boolean isCollect = false;

    }



}
