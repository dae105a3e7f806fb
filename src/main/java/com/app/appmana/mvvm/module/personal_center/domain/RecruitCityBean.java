/*
 * Public String and int fields for one city record; createTime and updateTime are Strings, not
 * numeric timestamps.
 */
package com.app.appmana.mvvm.module.personal_center.domain;

public class RecruitCityBean {

    public int id;
    public String cityName;
    public String provinceName;
    public String py1;
    public String py2;
    public String sort;
    public String createTime;
    public String updateTime;
    public String tranmemo;


}
