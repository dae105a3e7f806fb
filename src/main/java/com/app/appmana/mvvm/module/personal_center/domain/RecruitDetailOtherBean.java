/*
 * Page counters and flags with a list of RecruitDetailOtherInfo entries, all public fields with no
 * logic.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class RecruitDetailOtherBean {
    public int totalRecord;
    public int pageSize;
    public int totalPage;
    public int pageIndex;
    public int lastPage;
    public int nextPage;
    public int firstPage;
    public int prevPage;
    public int startRowIndex;
    public int endRowIndex;
    public boolean hasPrePage;
    public boolean hasNextPage;
    public List<Integer> pageArray;
    public List<RecruitDetailOtherInfo> list;

    /**
     * Declared as an inner, non-static class, so each instance keeps a reference to an enclosing
     * RecruitDetailOtherBean, and code outside must create it through an outer instance.
     */
    public class RecruitDetailOtherInfo {
        public int id;

        public String positionName;

        public int education;

        public int experience;

        public int workAddressId;

        public int negotiable;

        /**
         * Salary bounds are Strings here.
         */
        public String salaryBegin;

        public String salaryEnd;

        public String positionDes;

        public int recruitNature;

        public String cityName;

        public String status;

        public long createTime;

        public long updateTime;
    }


}
