/*
 * Flat profile record made of text fields, link strings, counts and four boolean flags. All of
 * them are public, and the class has no logic.
 */
package com.app.appmana.bean;

public class PersonalHomePageBean {

    public String avatar;
    public String company;
    public String nickname;
    public String facebookLink;
    public String qqLink;
    public String wechatLink;
    public String twitterLink;
    public String weiboLink;
    public String career;
    public int userType;
    public String area;
    public String introduce;
    public String field;
    /**
     * birthday is a long, not a date object, and reads 0 when unset.
     */
    public long birthday;
    public int gender;
    public String school;
    public String instagramLink;
    public String country;
    public String signature;
    public String homeLink;
    public int userId;
    public int fansCount;
    public int followCount;
    /**
     * These flags are primitives, so missing values read as false rather than null.
     */
    public boolean isFollow;
    public boolean isArtist;
    public boolean isCompanyCertification;
    public boolean isPersonalCertification;

}
