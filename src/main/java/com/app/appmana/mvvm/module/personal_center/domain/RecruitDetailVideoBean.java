/*
 * Holds url and title Strings and a long path, which defaults to 0.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitDetailVideoBean {
    //视频链接地址
    public String url;
    //视频标题
    public String title;
    //视频的时间长度
    public long path;
}
