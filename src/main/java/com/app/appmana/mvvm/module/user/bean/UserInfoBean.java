/*
 * Holds one user's profile: identity and contact fields, a gender code, career data, follower
 * counts, visibility flags and a set of social link strings. All members are public fields with no
 * logic, and every number is a primitive that reads 0 when not set.
 */
package com.app.appmana.mvvm.module.user.bean;

/**
 * 个人资料Bean类
 */
public class UserInfoBean {

    public int userId;
    public String name;
    public String nickname;
    public String phone;
    public String areaCode;
    public String email;
    public int gender;
    public String avatar;
    public String thumb;
    public String introduce;
    public String birthday;
    public String nationality;
    public String country;
    public String area;
    public String career;
    public String companyName;
    public String field;
    public String school;
    public String signature;
    public int isCertification;
    public int isGraduation;
    public String wechatLink;
    public int followCount;
    public int fansCount;
    public int userType;
    /**
     * qqVisible and wechatVisible are ints, not booleans, and this class defines no constants for
     * their values.
     */
    public int qqVisible;
    public int wechatVisible;
    public int videoCount;
    public String enIntroduce;
    public String facebookLink;
    public String homeLink;
    public String instagramLink;
    public String qqLink;
    public String twitterLink;
    public String weiboLink;

    /**
     * isFollow is a primitive boolean, so a value that was never set reads as false.
     */
    public boolean isFollow;

    //判定是否是自定义上传的头像
    public int thumbType;
}
