/*
 * Holds one person search result: profile text, avatar, career, school, location, birthday,
 * follower and video counts, and whether the viewer follows them. It is Serializable, so it can be
 * passed in an Intent or Bundle.
 */
package com.app.appmana.mvvm.module.searh.bean;

import java.io.Serializable;

public class SearchAllResultTypeOneBean implements Serializable {
    public String thumb;//封面
    public String nickname;
    public String introduce;//个人介绍
    public int videoCount;
    public float hot;
    public String avatar;
    public int gender;
    public String career;
    public int fansCount;
    public String field;//背景（领域，教育背景）
    public String companyName;
    public String enIntroduce;//个人简介（英文）
    public long birthday;//生日
    public String country;//所在国家
    public String area;//所在区域（省、洲）
    public String status;//认证状态
    public long userId;//用户ID
    public String school;
    public boolean isFollow;
}
