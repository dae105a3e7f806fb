/*
 * One Serializable row model is shared by many list sections. The type field holds one of the int
 * codes declared here, and the numbered comments above the fields pair each code with the field it
 * goes with. For example, code 1 goes with bannerBeans and code 1002 with
 * recommendLookOrderListBeans. A new code needs a distinct value, because the row is told apart by
 * type alone.
 */
package com.app.appmana.mvvm.module.home.model;

import com.app.appmana.bean.BannerBean;
import com.app.appmana.bean.DiscoverNavigationBean;
import com.app.appmana.bean.DiscoverRecommendBean;
import com.app.appmana.bean.FansVideoBean2;
import com.app.appmana.bean.FocusActicleBean;
import com.app.appmana.bean.FocusLookOrderBean;
import com.app.appmana.bean.GroupListBean;
import com.app.appmana.bean.HomeCateListBean;
import com.app.appmana.bean.HomeLiveListBean;
import com.app.appmana.bean.HomeSpeechListBean;
import com.app.appmana.bean.HotAuthorBean;
import com.app.appmana.bean.HotTopicBean;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.bean.RecommendAuthorBean;
import com.app.appmana.bean.RecommendCategoryBean;
import com.app.appmana.bean.RecommendEventListItemBean;
import com.app.appmana.bean.RecommendTuiJianBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.douyin.HomeNewFocusBean;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {

    /**
     * Discover codes use the 1000 range and focus codes the 20000 range, so they stay clear of the
     * small codes below.
     */
    public static final int TYPE_DISCOVER_TITLE_LIST = 1000;
    public static final int TYPE_DISCOVER_ADVERT = 1001;
    public static final int TYPE_DISCOVER_LOOK_ORDER = 1002;
    public static final int TYPE_DISCOVER_LOOK_PRODUCTION = 1003;
    public static final int TYPE_FOUCS_NO_LOGIN = 20001;
    public static final int TYPE_FOUCS_LIST = 20002;
    public static final int TYPE_FOUCS_VIDEO_LIST = 20003;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_NINE = 9;
    public static final int TYPE_TEN = 10;
    public static final int TYPE_ELEVEN = 11;
    public static final int TYPE_TWELVE = 12;
    /**
     * Set to 20 rather than the next number in sequence, because 13 is already TYPE_CHANNEL.
     */
    public static final int TYPE_TWELVE_ACTICLE = 20;
    public static final int TYPE_CHANNEL = 13;
    public static final int TYPE_UPLOAD_CHANNEL = 14;
    public static final int TYPE_WONDER_CHANNEL = 15;
    public static final int TYPE_HOME_SPEECH = 16;
    public static final int TYPE_TUIJIAN_DISCOVER = 17;
    public static final int HOME_HOT_VIDEO = 18;
    public static final int HOME_OTHER_VIDEO = 100;
    /**
     * 0 is also the default for an int, so a fresh RecommendBean reads as COMMON until type is
     * set.
     */
    public static final int COMMON = 0;
    public static final int FOCUS_COLLECT_LOOK_ORDER = 30;//关注--看单列表
    public static final int FOCUS_COLLECT_VIDEO_LOOK_ORDER = 31;//关注--视频列表

    /**
     * Compared against the constants above; every constant value is distinct, from 0 up to 20003.
     */
    public int type;
    public int domainType;
    public String commonTitle;
    public int commonTitleId;
    public String title;
    public String titleEn;
    public String moreLink;
    public String moreLinkEn;
    public int ywType;
    public int showViewCount;
    //1
    public List<BannerBean> bannerBeans;
    //2
    public List<SearchAllResultTypeTwoBean> recommendzuoListBeans;
    //1002
    public List<DiscoverRecommendBean> recommendLookOrderListBeans;
    //3
    public List<HomeLiveListBean> liveListBeans;
    //4
    public List<HomeCateListBean> cateListBeans;
    //5
    public List<HomeSpeechListBean> speechListBeans;
    //6
    public List<HotAuthorBean> authorBeans;
    //7
    public HotVideoItemBean hotVideoItemBean;
    //12
    public List<DiscoverNavigationBean> recommendtitleListBeans;
    //1001/广告
    public List<ScreenAdvertBean> AdvertBannerBeans;
    //1003
    public List<GroupListBean.TopicDomainPageListBean.Beans> groupListItemBeans;
    //8
    public List<HotTopicBean> hotTopicBeans;
    //9
    public List<RecommendAuthorBean> recommendAuthorBeans;
    //13 -- 看单地图频道
    public List<RecommendChannelBean> recommendChannelBeans;
    //17/推荐页面下面的发现
    public List<RecommendTuiJianBean> recommendTuiJianBeans;
    /**
     * These two lists and the fields below carry no code comment, so the code that goes with them
     * is not recorded here.
     */
    public List<RecommendCategoryBean> recommendCategoryBeans;
    public List<RecommendEventListItemBean> recommendEventBeans;

    //广场视频
    public NewVideoBean.ListBean newVideoBeans;

    public List<HomeNewFocusBean.HomeNewFocusInfo> recommendNewFoucsListBeans;
    public FocusLookOrderBean foucsLookOrderBean;
    public FocusActicleBean foucsAticleItemBean;
    public FansVideoBean2.FansVideoBean2Data.ListBean.TopicBean topicItem;
    public FansVideoBean2.FansVideoBean2Data.ListBean.SubjectBean subjectItem;
    /**
     * Boxed Long, so an absent time stays null rather than reading as 0.
     */
    public Long createTime;
    public String userCount;

    /**
     * Every list field starts as null and none is created here, so check for null before reading a
     * list that was never set.
     */
    public RecommendBean() {
    }

}
