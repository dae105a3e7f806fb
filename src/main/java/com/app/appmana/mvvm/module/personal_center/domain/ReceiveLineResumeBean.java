/*
 * Groups the sections of one online resume into nested types held by public fields: a product show
 * block, base info, advantage, and lists for education, work and project experience, expectations
 * and files. Each section is a separate static class, so callers fill or read them independently,
 * and any section may be null.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.io.Serializable;
import java.util.List;

public class ReceiveLineResumeBean {


    public RecruitResumeProductShowInfo recruitResumeProductShowResponse;

    /**
     * videoIds is a single String and videoDomains is a list of RecruitProductVideoBean; nothing
     * here ties one to the other.
     */
    public static class RecruitResumeProductShowInfo{
        public long id;
        public String videoIds;
        public List<RecruitProductVideoBean> videoDomains;
    }


    /**
     * Serializable, so this block can travel alone through Java serialization; birthday and
     * beginWorkTime are longs that default to 0.
     */
    public static class RecruitResumeBaseInfo implements Serializable {
        public String name;
        public int gender;
        public String mobile;
        public String email;
        public long beginWorkTime;
        public String wechatLink;
        public String avatar;
        public String cityName;
        public long birthday;
        public String jobStatus;
        public String education;
        public String idType;
        public String country;
        public String area;
        public String areaName;
    }

    public RecruitResumeBaseInfo recruitResumeBaseResponse;

    public static class RecruitResumeAdvantageInfo{
        public int id;
        public String advantage;
    }

    public RecruitResumeAdvantageInfo recruitResumeAdvantageResponse;

    /**
     * education is an int here, unlike the String education field in RecruitResumeBaseInfo.
     */
    public static class RecruitResumeEducationExeInfo{
        public int id;
        public String major;
        public long schoolEndTime;
        public long schoolStartTime;
        public int education;
        public String schoolName;
    }

    public List<RecruitResumeEducationExeInfo> recruitResumeEducationExperienceResponses;

    public static class RecruitResumeProjectExeInfo{
        public long projectCycleEnd;
        public int id;
        public String projectName;
        public long projectCycleBegin;
        public String projectDes;
        public String projectLink;
        public String projectRole;
        public String projectPerformance;
    }

    public static class RecruitResumeExeInfo{
        public long workEndTime;
        public int id;
        public String companyName;
        public String positionName;
        public long workBeginTime;
        public String workContent;
    }

    public List<RecruitResumeExeInfo> recruitResumeWorkExperienceResponses;

    //求职期望
    public static class RecruitResumeExpectationInfo implements Serializable {
        public int id;
        public String salaryEnd;
        public String positionName;
        public int cityId;
        public String cityName;
        public String salaryBegin;
        public int negotiable;
    }

    /**
     * Expectation entries are Serializable, while the education, work and project entries are not.
     */
    public List<RecruitResumeExpectationInfo> recruitResumeExpectationResponses;

    public List<RecruitResumeFileBean> recruitResumeFileResponse;

    public List<RecruitResumeProjectExeInfo> recruitResumeProjectExperienceResponses;
}
