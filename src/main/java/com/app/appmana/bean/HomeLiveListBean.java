package com.app.appmana.bean;

public class HomeLiveListBean {
    public String activityId; // 活动id
    public String id; // 首页直播数据id
    public String intro; // 直播简介
    public String price; // 直播价格
    public String title; // 直播名
    public long liveStartTime; // 直播时间
    public String horizontalThumb; // 横屏封面
    public String verticalThumb; // 竖屏封面
    public int status; // 是否有效，0否，1是
    public int liveStatus; // 直播状态，0回顾，1直播
    public String createTime;
    /**
     * isSub is a String while status and liveStatus are ints, so compare its text.
     */
    public String isSub;
}
