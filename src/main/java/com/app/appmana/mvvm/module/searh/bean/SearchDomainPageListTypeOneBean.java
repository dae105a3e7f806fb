/*
 * Holds one user or organization entry in a domain search page, with profile, location, counts and
 * the viewer's follow state.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class SearchDomainPageListTypeOneBean {
    public int id;
    public String thumb;
    public String thumbType;
    public String nickname;
    public String introduce;
    public int videoCount;
    public float hot;
    public int type;
    public String avatar;
    public int gender;
    public String area;
    public int status;
    public String career;
    public int fansCount;
    public String field;
    public String companyName;
    public String enIntroduce;
    public String country;
    public int userId;
    public String school;
    public boolean isFollow;
    /**
     * userType decides the kind of account: 0 for a person, 1 for an organization.
     */
    public int userType;//0个人用户，1机构用户
}
