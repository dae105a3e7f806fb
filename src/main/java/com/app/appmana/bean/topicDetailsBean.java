/*
 * Topic detail record with identity, artwork, owner info, counters and follow state. It also holds
 * a profession list and an industry list of id/title pairs, each defined as a static nested class.
 */
package com.app.appmana.bean;

import java.util.List;

public class topicDetailsBean {

    public int id;
    public int userId;
    public String title;
    public String banner;
    public String thumb;
    public String date;
    /**
     * Numeric code for thumbnail type, parallel to UserInfoBean.thumbType.
     */
    public int thumbType;
    public String introduction;
    public int memberCount;  // 会员数量
    public int videoCount;   // 视频数量
    public String country;
    public String area;
    public String field;
    public int userType;
    public String avatar;
    public String nickName;
    public String titleInitial;
    public int recommendVideoCount;
    /**
     * Primitive, so a missing value reads as false rather than null.
     */
    public boolean isFollow;
    public List<ProfessionListBean> professionList;
    public List<IndustryListBean> industryList;

    public static class ProfessionListBean {

        public int id;
        public String title;
    }

    /**
     * Same id/title shape as ProfessionListBean, kept as a separate type.
     */
    public static class IndustryListBean {

        public int id;
        public String title;
    }
}
