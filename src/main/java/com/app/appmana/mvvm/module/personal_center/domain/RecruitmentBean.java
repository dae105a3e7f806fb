/*
 * Holds one page of recruitment postings together with the paging data that came with it: the page
 * index and size, the neighbouring page numbers, whether earlier or later pages exist, the totals
 * and the row range. Each posting in list is a RecruitmentInfo.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class RecruitmentBean{
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int lastPage;
    public int nextPage;
    public int pageSize;
    public int prevPage;
    public int pageIndex;
    public int startRowIndex;
    public int totalRecord;
    public int totalPage;
    public int endRowIndex;
    public List<RecruitmentInfo> list;
    public List<Integer> pageArray;

    /**
     * This is an inner, non-static class, so Java code that creates a RecruitmentInfo with new
     * needs an enclosing RecruitmentBean instance.
     */
    public class RecruitmentInfo {
        public int recruitStatus;
        public int education;
        public long recruitId;
        public int experience;
        public int id;
        public int recruitNature;
        public long updateTime;
        public long userId;
        public String cityName;
        public String positionName;
        public String positionDes;
        public int negotiable;
        public long createTime;
        public String nickName;
        public long auditTime;
        public String salaryEnd;
        public String salaryBegin;
        public String avatar;
        public long recruitUserId;
        public long upTime;
        public long workAddressId;
        public String reason;
        public int status;
    }

}
