/*
 * Paged feed of recommended items: each HomeDouyinTuiJianInfo is a video entry with metrics and
 * ranking scores. An entry may also carry an attached live listing, an activity, or an operations
 * placement, each as its own nested type. The last four entry fields are not set from the data
 * shape and start with fixed defaults. They serve as per-item UI state that callers toggle. All
 * nested types are non-static inner classes of this page object.
 */
package com.app.appmana.bean;

import com.app.appmana.douyin.DouyinLiveDetailBean;

import java.util.List;

public class UserVideoDouyinBean {

    public int pageIndex;
    public boolean hasNextPage;
    public List<HomeDouyinTuiJianInfo> list;

    /**
     * One feed entry. Counters are ints, but the score fields are Strings and must be parsed
     * before numeric comparison or sorting.
     */
    public class HomeDouyinTuiJianInfo {

        public int id;
        public int videoId;
        public int type;
        public String thumb;
        public String title;
        public String qiniuData;
        public String videoUploadTime;
        /**
         * Floats, so the aspect ratio keeps its fraction. For example, 1080 / 1920 gives 0.5625
         * for a portrait video.
         */
        public float videoWidth;
        public float videoHeight;
        public String createTime;
        public String updateTime;
        public int monthExist;
        public int weekExist;
        public int totalExist;
        public String userAvatar;
        public String userNickName;
        public String shareCountScore;
        public String collectionCountScore;
        public String playCountScore;
        public String timeScore;
        public String likeCountScore;
        public String playAllScore;
        public String isSeven;
        public String score;
        public String correlationScore;
        public int viewCount;
        public int playCount;
        public int commentCount;
        public int likeCount;
        public int collectionCount;
        public String titleEn;
        public int allowDownload;

        /**
         * Optional nested payloads; any of them may be absent, so callers check for null before
         * reading them.
         */
        public byteDanceLiveListResponseInfo byteDanceLiveListResponse;
        /**
         * Boxed Long here, while userId inside the nested likeUserInfo and DouyinLiveDetailInfo
         * types is an int.
         */
        public Long userId;
        public String qiniuMarkData;

        public List<likeUserInfo> likeUser;

        public activityResponseInfo activityResponse;

        public operationsManagementResponseInfo operationsManagementResponse;

        /**
         * isOpen is a boxed Boolean and the other three are primitives. All four start false here,
         * so unset entries read as false instead of null.
         */
        public Boolean isOpen = false;
        public boolean isFollow = false;
        public boolean isZan = false;
        public boolean isCollect = false;
    }

    /**
     * Live listing attached to a feed entry. Here isSub is an int and liveStartTime a nullable
     * Long, while the live bean in UserInfoHomeLiveJoinBean uses a String and a long.
     */
    public class byteDanceLiveListResponseInfo {
        public String id;
        public int activityId;
        public String title;
        public String price;
        public String reason;
        public String status;

        public int isSub;
        public String verticalThumb;
        public String horizontalThumb;
        public Long liveStartTime;
        public int liveStatus;
        public String createTime;
        /**
         * Guests of the live listing, one DouyinLiveDetailInfo each.
         */
        public List<DouyinLiveDetailInfo> guestResponse;
    }

    public class DouyinLiveDetailInfo {

        public String guestTitle;
        public String nickName;
        public String icon;
        public int userId;
    }

    public class likeUserInfo {
        public int userId;
        public String userAvatar;
        public String userNickName;
    }

    /**
     * Activity attached to a feed entry. holdStartTime and holdEndTime are boxed Longs, and
     * isCollect is a boxed Boolean, so all three can be null.
     */
    public  class activityResponseInfo {
        public int id;
        public String title;
        public int userId;
        public String nickname;
        public String city;
        public String cityName;
        public String place;
        public String price;
        public String thumb;
        public String avatar;
        public String introduction;
        public String tags;
        public int category;
        public int status;
        public Long holdEndTime;
        public Long holdStartTime;
        public Boolean isCollect;
        public int collectCount;
        public int joinType;

    }

    /**
     * Operations placement attached to a feed entry. The last four fields embed an optional video,
     * activity detail, live detail and extra display data.
     */
    public class operationsManagementResponseInfo {
        public int id;
        public String image;
        public String link;
        public String title;
        public String subTitle;
        public int locationId;
        public int type;
        public int status;
        public int sort;
        public String createTime;
        public String updateTime;
        public String qiniuData;
        public int maType;
        public String enTitle;
        public String enSubTitle;
        /**
         * maId and strMaId are both Strings, kept side by side as delivered.
         */
        public String maId;
        public String strMaId;
        public String maTemplate;
        public String opStartTime;
        public String opEndTime;
        public String remark;
        public VideoBean videoBean;
        public ActivityDetailBean activityDetailBean;
        public DouyinLiveDetailBean liveDetailBean;
        public otherDataInfo otherData;

    }

    /**
     * Extra display data for a placement: the poster's avatar and nickname plus a list of category
     * tag strings.
     */
    public class otherDataInfo {
        public String userAvatar;
        public String userNickName;
        public List<String> categoryTags;
    }
}
