package com.app.appmana.mvvm.module.personal_center.domain;

/**
 * Counts default to 0, and allCount is not computed from the others here.
 */
public class RecruitCountBean {
    //全部
    public int allCount;
    //在线
    public int upCount;
    //下线
    public int downCount;
    //待审核
    public int pendingCount;
    //未通过
    public int refuseCount;
}
