/*
 * Plain holder for one city record: province and city names, a sort value and string timestamps.
 */
package com.app.appmana.mvvm.module.home.model;

public class ChannelCityBean {

    public int id;
    public String provinceName;
    public String cityName;
    public int sort;
    public String py1;
    public String createTime;
    public String updateTime;



}
