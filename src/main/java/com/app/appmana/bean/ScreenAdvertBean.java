/*
 * Advert record holding mostly string fields, two int type codes, and two optional start and end
 * times.
 */
package com.app.appmana.bean;

public class ScreenAdvertBean {

    public String createTime;
    public String enSubTitle;
    public String enTitle;
    /**
     * id and sort are strings, so numeric ordering needs parsing.
     */
    public String id;
    public String image;
    public String link;
    public String locationId;
    public String maId;
    public String maTemplate;
    public int maType;
    public String remark;
    public String sort;
    public String status;
    public String subTitle;
    public String title;
    public int type;
    public String updateTime;
    /**
     * Boxed Long, null when unset; unboxing without a check throws NullPointerException.
     */
    public Long opEndTime;
    public Long opStartTime;
}
