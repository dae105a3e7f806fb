/*
 * Section record with titles, more-link fields and a topicDomains list of nested
 * RecommemdTuiJianInfo entries.
 */
package com.app.appmana.bean;

import java.util.List;

public class RecommendTuiJianBean {

    public int id;
    public String moreLink;
    public String moreLinkEn;
    public String title;
    public String titleEn;
    public List<RecommemdTuiJianInfo> topicDomains;

    /**
     * Non-static inner class, so each instance is tied to an enclosing RecommendTuiJianBean.
     * Outside that class it can only be created as outer.new RecommemdTuiJianInfo().
     */
    public class RecommemdTuiJianInfo {

        public String banner;
        public String createTime;
        public String enIntroduction;
        public String enTitle;
        public int id;
        public String industryIds;
        public String introduction;
        public int memberCount;
        public int videoCount;
        public int activityCount;
        public String professionIds;
        /**
         * rank and both time fields are strings, while userId is a long.
         */
        public String rank;
        public int status;
        public String tags;
        public String thumb;
        public int thumbType;
        public String title;
        public String titleInitial;
        public String updateTime;
        public long userId;
        public int type;
        public boolean isFollow;
    }
}
