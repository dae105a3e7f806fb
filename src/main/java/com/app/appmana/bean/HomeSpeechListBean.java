package com.app.appmana.bean;

public class HomeSpeechListBean {
    public String id;
    public String videoId; // 视频id
    public String title; // 标题
    public String icon; // 封面
    public String name; // 标题
    public String guestTitle; // 英文标题
    public long duration; // 视频时长
    /**
     * A string rank; parse it before sorting, since "10" sorts before "9" as text.
     */
    public String rank; // 排序大小，越大越靠前
    public String jumpTo; // 跳转到 0 原生主页，1 web 浏览器，2 vip 信息页，3 周报页，4 合成图
    public String status; // 是否有效，0否，1是
    public String createTime;
    public String updateTime;
}
