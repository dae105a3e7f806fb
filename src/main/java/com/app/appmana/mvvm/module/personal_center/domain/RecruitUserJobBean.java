/*
 * Page counters and flags with a list of RecruitUserJobInfo entries; public fields with no logic.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class RecruitUserJobBean {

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
    public List<RecruitUserJobInfo> list;


    /**
     * Inner non-static class, so each entry keeps a reference to an enclosing RecruitUserJobBean
     * and must be created from one; its status and salary bounds are Strings.
     */
    public class RecruitUserJobInfo {

        public int id;
        public String status;
        public int education;
        public int experience;
        public int workAddressId;
        public int negotiable;
        public String salaryBegin;
        public String salaryEnd;
        public String positionName;
        public String positionDes;
        public int recruitNature;
        public long auditTime;
        public long updateTime;
        public long createTime;
        public String cityName;
    }
}
