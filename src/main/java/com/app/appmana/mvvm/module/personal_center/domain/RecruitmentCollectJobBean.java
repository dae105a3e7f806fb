/*
 * Holds one page of collected job postings with its paging data, laid out like RecruitmentBean.
 * Its RecruitmentInfo differs in two ways: it has a long id, and it has no status field.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class RecruitmentCollectJobBean {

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
     * This type is separate from RecruitmentBean.RecruitmentInfo despite the shared name, so a
     * value of one cannot be assigned to the other. Being non-static, it also needs an enclosing
     * instance when created with new.
     */
    public class RecruitmentInfo {

        public int recruitStatus;
        public int education;
        public long recruitId;
        public int experience;
        public long id;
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
    }

}
