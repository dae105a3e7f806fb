/*
 * Holds one job listing found by search: position, company, city, salary range, education,
 * experience, status and the poster's details.
 */
package com.app.appmana.mvvm.module.searh.bean;

public class SearchRecruitListBean {
    public int education;
    public String status;
    public String salaryBegin;
    public String salaryEnd;
    public String positionType;
    public int userId;
    public String avatar;
    public String nickName;
    public int id;
    public String companyName;
    public String cityName;
    public String positionDes;
    public String positionName;
    public int recruitNature;
    public long updateTime;
    public long auditTime;
    /**
     * negotiable is an int flag next to the salary range strings.
     */
    public int negotiable;
    public int experience;
}
