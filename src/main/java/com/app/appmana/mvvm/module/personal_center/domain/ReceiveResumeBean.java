/*
 * Page counters and flags with a list of ListBean rows, each a flat summary of one applicant entry
 * with contact, work and salary fields.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

import java.util.List;

public class ReceiveResumeBean {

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
    public List<ListBean> list;

    /**
     * Static rows that hold only primitive and String fields, so numeric fields read 0 when
     * absent; salaryBegin and salaryEnd are Strings, not numbers.
     */
    public static class ListBean {
        public long userId;
        public int onLineResume;
        public String resumeName;
        public String resumePath;
        public int status;
        public String name;
        public String avatar;
        /**
         * workCompanyNames is a single String and workCompanyNamesList is a list; nothing here
         * derives one from the other, so each must be filled separately.
         */
        public String workCompanyNames;
        public int recruitId;
        public String area;
        public int gender;
        public String schoolName;
        public int workYears;
        public String cityName;
        public long applyTime;
        public long beginWorkTime;
        public String areaName;
        public int unRead;
        public String email;
        public int id;
        public String mobile;
        public long birthday;
        public String linkPath;
        public String positionName;
        public String salaryEnd;
        public String salaryBegin;
        public int negotiable;
        public int education;
        public String wechatLink;
        public List<String> workCompanyNamesList;
    }
}
