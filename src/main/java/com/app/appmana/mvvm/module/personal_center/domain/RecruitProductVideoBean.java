/*
 * Public fields for one video entry, with counts, flags, tag and profession lists, and creator
 * entries; it has no logic. Boxed fields such as likeCount, isLike and userId stay null when
 * unset, so reading them as primitives needs a null check.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import com.app.appmana.bean.videoTagGroupBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;

import java.util.List;

public class RecruitProductVideoBean {

    public int id;
    public int topSize;
    public String title;
    public String enTitle;
    public String equipment;
    public String url;
    public int showHeat;
    public QiniuData data;
    public String date;
    public int editStatus;
    public Long userId;
    public String avatar;
    public Integer likeCount;
    public Boolean isLike;
    public Integer collectionCount;
    public Boolean isCollection;
    public Boolean isFollow;
    /**
     * qiniuData and qiniuMarkData are raw Strings held alongside the data object; nothing here
     * keeps them in step.
     */
    public String qiniuData;
    public String qiniuMarkData;
    public String thumb;
    public String nickName;
    public String videoTagStr;
    public String professionIds;
    public String industryIds;
    /**
     * These lists use VideoBean.ListBean1, not the ListBean1 declared below.
     */
    public List<VideoBean.ListBean1> professionList;
    public List<VideoBean.ListBean1> otherProfessionList;
    public List<VideoBean.ListBean1> industryList;
    public List<VideoBean.ListBean1> otherIndustryList;
    public int isOriginal;//1:原创 0:转载
    public List<CreatorBean> creatorList;
    public String introduction;
    public String enIntroduction;
    public String country;
    public String area;
    public List<videoTagGroupBean> videoTagGroupDetailResponses;
    public int allowDownload;  //是否允许下载 0 不允许  1 允许
    public List<String> videoTagGroupList;
    public Integer commentCount;
    public Long createTime;
    public Integer viewCount;
    public String introductionText;
    public String enIntroductionText;

    /**
     * Inner non-static class, so each instance holds a reference to an enclosing
     * RecruitProductVideoBean.
     */
    public class ListBean1 {
        public Long id;
        public String title;
        public String titleEn;
    }

    /**
     * Also non-static, so each creatorList entry needs an outer instance when it is created.
     */
    public class CreatorBean {
        public String nickName;
        public String avatar;
        public Long userId;
        public Integer videoCount;
        public Integer fansCount;
        public Integer likeCount;
        public Boolean isFollow;
        public String roleName;
    }
}
