/*
 * Holds one page of recommendation items under data, with pageIndex as the only paging field.
 * Beside its own video counts, like list and String scores, each item may carry nested activity,
 * live or operations objects. The nested types are non-static inner classes used purely as data
 * holders.
 */
package com.app.appmana.douyin;

import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;

import java.util.List;

public class HomeDouyinTuiJianBean {


    /**
     * The list field is called data here, not list as in the other paged beans in this package.
     */
    public List<HomeDouyinTuiJianInfo> data;
    public int pageIndex;

    /**
     * Each item may fill any of the three nested objects at the end, in addition to its own video
     * fields.
     */
    public class HomeDouyinTuiJianInfo {

        public int id;
        public Long userId;
        public String userNickName;
        public String userAvatar;
        public String title;
        public String updateTime;
        public String createTime;
        public int monthExist;
        public int weekExist;
        public int totalExist;
        public String isSeven;
        public int likeCount;
        public List<likeUserInfo> likeUser;
        public String videoUploadTime;
        public float videoWidth;
        public float videoHeight;
        public String qiniuMarkData;
        public String qiniuData;
        public int viewCount;
        public int collectionCount;
        public int playCount;
        public int type;
        public int commentCount;
        /**
         * The score fields are all Strings, so any ordering or arithmetic on them needs an
         * explicit numeric parse.
         */
        public String timeScore;
        public String likeCountScore;
        public String collectionCountScore;
        public String correlationScore;
        public String shareCountScore;
        public String playCountScore;
        public String playAllScore;
        public String score;
        public String thumb;
        public int videoId;
        public int allowDownload;
        /**
         * isOpen is initialised to false; the three primitive flags after it default to false
         * anyway.
         */
        public Boolean isOpen = false;
        public boolean isFollow = false;
        public boolean isZan = false;
        public boolean isCollect = false;

        public activityResponseInfo activityResponse;
        public byteDanceLiveListResponseInfo byteDanceLiveListResponse;
        public operationsManagementResponseInfo operationsManagementResponse;
    }

    /**
     * Activity details that can be attached to a recommendation item; holdStartTime and
     * holdEndTime are boxed Longs and stay null when unset.
     */
    public class activityResponseInfo {

        public int id;
        public String title;
        public String thumb;
        public String tags;
        public int collectCount;
        public int userId;
        public String place;
        public String introduction;
        public Long holdStartTime;
        public Long holdEndTime;
        public String price;
        public int joinType;
        public String city;
        public String cityName;
        public String nickname;
        public String avatar;
        public Boolean isCollect;
        public int status;
        public int category;
    }

    /**
     * Live entry whose id is a String; status is a String while liveStatus is an int.
     */
    public class byteDanceLiveListResponseInfo {

        public String id;
        public int activityId;
        public String title;
        public String horizontalThumb;
        public String verticalThumb;
        public Long liveStartTime;
        public int liveStatus;
        public String status;
        public String reason;
        public String price;
        public int isSub;
        public String createTime;
        /**
         * Guest entries for the live, each holding a user id, title, nickname and icon.
         */
        public List<DouyinLiveDetailInfo> guestResponse;
    }

    public class DouyinLiveDetailInfo {

        public int userId;
        public String guestTitle;
        public String nickName;
        public String icon;
    }

    /**源数据*/
    public class operationsManagementResponseInfo {

        /**
         * Besides its own display and scheduling fields, this holds one linked object per target
         * kind: live detail, activity detail, video, plus otherData.
         */
        public int id;
        public int type;
        public int locationId;//MA类型小程序类型:1首页-啪妹推荐2首页-啪妹轮播3首页-啪妹活动4首页-热推啪妹5首页-头像
        public int maType;//0:无跳转 1:直播间 2:视频 3:小程序 4:公众号
        public String title;
        public String subTitle;
        public String enTitle;
        public String enSubTitle;
        public String image;
        public String link;
        public String opStartTime;
        public String opEndTime;
        public int sort;//1 置顶 2 按时间排序 其中前两位小程序都是1，后面按照时间排序
        public int status;//10未发布 11：发布过  12 置顶 ,描述：1->推送,2->保存,3->定时
        public String remark;
        public String maId;
        public String strMaId;
        public String maTemplate;
        public String createTime;//创建时间
        public String updateTime;//更新时间
        /**
         * These three reference beans from outside this file, so their contents are not described
         * here.
         */
        public DouyinLiveDetailBean liveDetailBean;
        public ActivityDetailBean activityDetailBean;
        public VideoBean videoBean;
        public otherDataInfo otherData;
        public String qiniuData;
        /**
         * operationsLocationDomainInfo declares no fields, so an instance holds no values.
         */
        public operationsLocationDomainInfo operationsLocationDomain;

    }

    public class otherDataInfo {
        public String userAvatar;
        public String userNickName;
        public List<String> categoryTags;
    }


    public class operationsLocationDomainInfo {
    }


    /**
     * A user in an item's likeUser list.
     */
    public class likeUserInfo {
        public int userId;
        public String userNickName;
        public String userAvatar;
    }
}
