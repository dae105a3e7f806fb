/*
 * One file entry; type is an int code, and id and userId are longs.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitResumeFileBean {

    //1为音频，2视频，3场景照，4演出/合作客户，5演讲发表/参展，6荣誉证书
    public int type;
    public String path;
    public String name;
    public long id;
    public long userId;

}
