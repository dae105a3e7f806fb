/*
 * One page of recruitment postings. The paging counters and flags sit at the top level, and the
 * postings are in list as RecruitChannelInfo.
 */
package com.app.appmana.mvvm.module.home.model;

import java.util.List;

public class RecruitChannelBean {

    public int totalRecord;
    public int totalPage;
    public int pageIndex;
    public int pageSize;
    public int startRowIndex;
    public int endRowIndex;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public int nextPage;
    public int lastPage;
    public int firstPage;
    public int prevPage;
    /**
     * A List of Integer, where DiscoverLookOrderBean uses an int array for the same field.
     */
    public List<Integer> pageArray;
    public List<RecruitChannelInfo> list;

    /**
     * An inner class that is not static, so each posting is tied to an enclosing page object.
     */
    public class RecruitChannelInfo {

        public int id;
        public int userId;
        public String positionName;
        public String companyName;
        public String cityName;
        public int recruitNature;
        /**
         * Salary bounds are strings, and negotiable is a separate int beside them.
         */
        public String salaryBegin;
        public String salaryEnd;
        public int negotiable;
        public String positionDes;
        public int experience;
        public int education;
        /**
         * Both times are longs, unlike the string timestamps in ChannelCityBean.
         */
        public long updateTime;
        public long auditTime;
        public String status;
        public String positionType;
        public String avatar;
        public String nickName;
    }
}
